/*
 * Carries three values set from outside: a needToast int, a banana count and a toastMessage
 * string. needToast is an int with no range check, and toastMessage stays null until set.
 */
package com.ml.quyuan.mine.bean;

public class UserTaskCompletionToastBean {
    private int needToast;
    private int banana;
    private String toastMessage;

    public int getBanana() {
        return banana;
    }

    public void setBanana(int banana) {
        this.banana = banana;
    }

    public int getNeedToast() {
        return needToast;
    }

    public void setNeedToast(int needToast) {
        this.needToast = needToast;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }
}

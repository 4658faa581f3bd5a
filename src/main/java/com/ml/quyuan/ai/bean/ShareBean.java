/*
 * One user and AI message pair plus the selection flag that ShareAdapter reads to choose its icon.
 * ShareAdapter calls replaceAll on both contents, so they must be non-null by the time a row is
 * bound.
 */
package com.ml.quyuan.ai.bean;

public class ShareBean  {
    private int id;
    private String UserContent;
    private String AiContent;
    /**
     * Starts false, so a new pair shows the unselected icon until setSelect(true).
     */
    private boolean isSelect=false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUserContent() {
        return UserContent;
    }

    public void setUserContent(String userContent) {
        UserContent = userContent;
    }

    public String getAiContent() {
        return AiContent;
    }

    public void setAiContent(String aiContent) {
        AiContent = aiContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

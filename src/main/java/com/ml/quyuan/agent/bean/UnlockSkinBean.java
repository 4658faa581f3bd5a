/*
 * An image URL with a selection flag; both fields have setters, so entries can be built locally as
 * well as parsed.
 */
package com.ml.quyuan.agent.bean;

public class UnlockSkinBean {
    private String url;
    private boolean isSelect;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

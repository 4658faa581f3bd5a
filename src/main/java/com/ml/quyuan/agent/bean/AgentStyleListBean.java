package com.ml.quyuan.agent.bean;

/**
 * A picture style, or, where callers fill only styleName, an aspect ratio such as "16:9".
 */
public class AgentStyleListBean {
    private int id;
    private String styleName;
    private String styleImage;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getStyleImage() {
        return styleImage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

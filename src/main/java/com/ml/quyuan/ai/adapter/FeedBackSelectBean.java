package com.ml.quyuan.ai.adapter;

/**
 * One feedback reason in DialogFeedBack, with its checked state.
 */
public class FeedBackSelectBean {
    private String name;
    boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * One agent category: an id and name from the reply, plus an isSelect flag, the only field with a
 * setter.
 */
package com.ml.quyuan.agent.bean;

public class AgentSortBean {
    private int id;
    private String categoryName;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * One chat model offered for selection, with four texts from short name to full detail; isSelect
 * is the only field with a setter, so all other values come from the reply.
 */
package com.ml.quyuan.ai.bean;

public class ChatModelListBean {
    private int id;
    private String modelName;
    private String modelFullName;
    private String modelBrief;
    private String modelDetail;
    /**
     * An int code, not a boolean; the values it takes are not defined here.
     */
    private int isDeepThinking;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelFullName() {
        return modelFullName;
    }

    public String getModelBrief() {
        return modelBrief;
    }

    public String getModelDetail() {
        return modelDetail;
    }

    public int getIsDeepThinking() {
        return isDeepThinking;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * One voice category; AgentVoiceListActivity maps its id to a tab labelled with categoryName.
 */
package com.ml.quyuan.agent.bean;

public class VoiceCategoryBean {
    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

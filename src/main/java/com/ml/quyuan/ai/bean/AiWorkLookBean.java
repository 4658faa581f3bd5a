/*
 * Serializable holder for one AI creation task: cover, user prompt, result URL, status, cost,
 * category and trial flag. It has plain getters and setters with no validation, and implementing
 * Serializable lets it travel in an Intent extra or a Bundle.
 */
package com.ml.quyuan.ai.bean;

import java.io.Serializable;

public class AiWorkLookBean implements Serializable {

    private boolean trial;
    private String coverUrl;
    /**
     * Whole-unit cost; an int field defaults to 0 when the value is never set.
     */
    private int costBanana;
    private int creationCategory;

    private int taskId;
    private String prompt;//用户输入提示词
    /**
     * One URL whether the result is an image or a video; nothing in this class records which.
     */
    private String imageOrVideoUrl;
    /**
     * Status code stored as a raw int; its values are not interpreted in this class.
     */
    private int taskStatus ;
    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCostBanana() {
        return costBanana;
    }

    public void setCostBanana(int costBanana) {
        this.costBanana = costBanana;
    }

    public int getCreationCategory() {
        return creationCategory;
    }

    public void setCreationCategory(int creationCategory) {
        this.creationCategory = creationCategory;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImageOrVideoUrl() {
        return imageOrVideoUrl;
    }

    public void setImageOrVideoUrl(String imageOrVideoUrl) {
        this.imageOrVideoUrl = imageOrVideoUrl;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}

/*
 * A snapshot of a task: an overall status, a tip message and a list of results, each with its own
 * status, media URL, cover and cost. Both levels are Serializable, so the whole snapshot, results
 * included, goes through default Java serialization.
 */
package com.ml.quyuan.ai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * State of a generation task. taskStatus 3 is success, -1, -2 and -3 are failures, anything else
 * is still running.
 */
public class TextToImageTaskBean implements Serializable {
    private int taskStatus;
    /**
     * Null when the reply has no message.
     */
    private String tipMessage;
    private List<ResultListBean> resultList;

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean implements Serializable {
        private int taskId;
        private String prompt;
        /**
         * Separate from the task-level status, so it can differ from one result to the next.
         */
        private int taskStatus;
        private String imageOrVideoUrl;
        private int creationCategory;
        /**
         * Cost of this result alone, kept per entry rather than on the task.
         */
        private int costBanana;
        private String coverUrl;
        private boolean trial;

        public int getTaskId() {
            return taskId;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public String getImageOrVideoUrl() {
            return imageOrVideoUrl;
        }

        public int getCreationCategory() {
            return creationCategory;
        }

        public int getCostBanana() {
            return costBanana;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public boolean isTrial() {
            return trial;
        }
    }
}

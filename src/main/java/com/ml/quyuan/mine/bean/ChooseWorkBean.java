/*
 * Carries a page of records, each with a task id, a category, one image-or-video URL, a cover URL
 * and a prompt. Only RecordsBean is Serializable, so a single record, not the whole page, can be
 * passed between screens; records is null when never assigned.
 */
package com.ml.quyuan.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseWorkBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private int taskId;
        private int creationCategory;
        private String imageOrVideoUrl;
        private String coverUrl;
        private String prompt;

        public int getTaskId() {
            return taskId;
        }

        public int getCreationCategory() {
            return creationCategory;
        }

        public String getImageOrVideoUrl() {
            return imageOrVideoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPrompt() {
            return prompt;
        }
    }
}

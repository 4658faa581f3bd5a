/*
 * Carries one page of records as a serializable tree: the outer object holds the paging counters
 * and a list of RecordsBean, and each record holds a list of CreationResultVOListBean items. Every
 * class in the tree implements Serializable, so the whole page can go through Java serialization
 * as long as the list implementations placed in it are serializable too. Apart from three boolean
 * fields on RecordsBean that start out false, every value is whatever a caller last passed to a
 * setter. No method computes, validates or copies anything.
 */
package com.ml.quyuan.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MyCreatePageBean implements Serializable {
    /**
     * The four counters are stored independently; nothing here checks that pages, current, size
     * and total agree with each other or with the length of records.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * Null until setRecords is called, so callers must check before iterating.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * returned by getRecords, show up in this bean.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One entry of the page; it must be Serializable for the outer bean to serialize, because the
     * records list holds these objects.
     */
    public static class RecordsBean implements Serializable {
        private String prompt;
        private String imageOrVideoUrl;
        /**
         * Kept as one String; no method here splits or parses it.
         */
        private String taskIdList;
        private int taskType;
        private int taskStatus;
        private String tipMessage;
        private int totalCount;
        private int creationCategory;
        /**
         * These three flags are the only fields with explicit initial values, so a freshly built
         * record starts unselected, not long-pressed and not playing.
         */
        private boolean isSelect = false;
        private boolean isLongTouch = false;
        private boolean isPlay = false;
        private String coverUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * The accessor pair names the property play while the field is isPlay; select and
         * longTouch follow the same pattern, so JavaBeans introspection sees play, select and
         * longTouch.
         */
        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public int getCreationCategory() {
            return creationCategory;
        }

        public void setCreationCategory(int creationCategory) {
            this.creationCategory = creationCategory;
        }

        public boolean isLongTouch() {
            return isLongTouch;
        }

        public void setLongTouch(boolean longTouch) {
            isLongTouch = longTouch;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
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

        public String getTaskIdList() {
            return taskIdList;
        }

        public void setTaskIdList(String taskIdList) {
            this.taskIdList = taskIdList;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTipMessage() {
            return tipMessage;
        }

        public void setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
        }

        public List<CreationResultVOListBean> getCreationResultVOList() {
            return creationResultVOList;
        }

        public void setCreationResultVOList(List<CreationResultVOListBean> creationResultVOList) {
            this.creationResultVOList = creationResultVOList;
        }

        /**
         * Declared after its accessors, which makes no difference in Java; like records on the
         * outer bean, it is null until set and is stored by reference.
         */
        private List<CreationResultVOListBean> creationResultVOList;

        /**
         * Nested item of a record; it repeats prompt, imageOrVideoUrl, taskStatus, coverUrl and
         * creationCategory, and these are separate fields not kept in step with the enclosing
         * RecordsBean.
         */
        public static class CreationResultVOListBean implements Serializable {
            private String prompt;
            private String imageOrVideoUrl;
            private int costBanana;
            /**
             * Unlike taskIdList on RecordsBean, this is a single int.
             */
            private int taskId;
            private int taskStatus;
            private String coverUrl;
            /**
             * Read through isTrial and false until set.
             */
            private boolean trial;
            private int creationCategory;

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
    }
}

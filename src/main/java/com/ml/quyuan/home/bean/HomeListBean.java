/*
 * Holds one page of published creations as a list of RecordsBean values. Neither class has a
 * constructor, and most fields have no setter, so each value is whatever was assigned when the
 * object was populated; records stays null if nothing set it. Only RecordsBean is Serializable, so
 * single records can travel in Intent extras or Bundles while the page wrapper cannot.
 */
package com.ml.quyuan.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A published creation. creationCategory 1 is a picture, 2 a video, 3 music.
     */
    public static class RecordsBean implements Serializable {
        private int id;
        private int creationCategory;
        private int creationType;
        private String creationUrl;
        private String coverUrl;
        /**
         * coverWide and coverHigh are plain ints with no checks, and missing values stay 0, so any
         * ratio computed from them must guard against dividing by zero.
         */
        private int coverWide;
        private int coverHigh;
        private String introduction;
        private String prompt;
        private int styleId;
        private String ratio;
        private String nickname;
        private String avatarUrl;
        private int thumbupCount;
        /**
         * Kept as an int rather than a boolean. It and thumbupCount both have setters, so both can
         * be changed in place on a loaded record without fetching the page again.
         */
        private int isThumbup;
        private int isMyCreation;
        private int isLocal;
        private int auditStatus;
        /**
         * Unlike the int flags above, this is a boolean, and its setter lets it be changed on a
         * record after loading.
         */
        private boolean isCanclePublish;

        public int getId() {
            return id;
        }

        public int getCreationCategory() {
            return creationCategory;
        }

        public int getCreationType() {
            return creationType;
        }

        public String getCreationUrl() {
            return creationUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getCoverWide() {
            return coverWide;
        }

        public int getCoverHigh() {
            return coverHigh;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getStyleId() {
            return styleId;
        }

        public String getRatio() {
            return ratio;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getThumbupCount() {
            return thumbupCount;
        }

        public void setThumbupCount(int thumbupCount) {
            this.thumbupCount = thumbupCount;
        }

        public int getIsThumbup() {
            return isThumbup;
        }

        public void setIsThumbup(int isThumbup) {
            this.isThumbup = isThumbup;
        }

        public int getIsMyCreation() {
            return isMyCreation;
        }

        public int getIsLocal() {
            return isLocal;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public boolean isCanclePublish() {
            return isCanclePublish;
        }

        public void setCanclePublish(boolean canclePublish) {
            isCanclePublish = canclePublish;
        }
    }
}

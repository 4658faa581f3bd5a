package com.ml.quyuan.ai.bean;

import java.util.ArrayList;
import java.util.List;

public class PhotoSingBean {
    private int costBananaPerCreate;
    private List<String> imageList;
    private ArrayList<InspirationTemplates> inspirationTemplates;

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public ArrayList<InspirationTemplates> getInspirationTemplates() {
        return inspirationTemplates;
    }

    public static class InspirationTemplates {
        private int templateId;
        private String templateName;
        private String coverUrl;
        private String templateVideo;
        private boolean isSelect;

        public int getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTemplateVideo() {
            return templateVideo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

/*
 * Holds a per-creation cost, a list of image strings and a list of templates, all read-only.
 * InspirationTemplates is Serializable and its fields are only strings, ints and a boolean, so
 * default Java serialization covers a whole template. PhotoSingBean reuses this class as the base
 * of its own template type.
 */
package com.ml.quyuan.ai.bean;

import java.io.Serializable;
import java.util.List;

public class ImageToVideoDanceBean {
    private int costBananaPerCreate;
    private List<String> imageList;
    private List<InspirationTemplates> inspirationTemplates;

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<InspirationTemplates> getInspirationTemplates() {
        return inspirationTemplates;
    }

    public static class InspirationTemplates implements Serializable {
        private int templateId;
        private String templateName;
        private String coverUrl;
        private String templateVideo;
        /**
         * The only field with a setter; not transient, so a chosen state travels with a serialized
         * template.
         */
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

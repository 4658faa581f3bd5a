/*
 * Carries a text-to-video options response: a top-level cost per creation, recommended labels each
 * pairing a display name with a prompt, and resolution options each with its own cost and selected
 * flag.
 */
package com.ml.quyuan.ai.bean;

import java.util.List;

public class TextToVideoTagBean {
    private int costBananaPerCreate;
    private List<RecommendLabelListBean> recommendLabelList;
    /**
     * The top-level cost and each option's cost are separate fields; nothing here relates them.
     */
    private List<Image2VideoInfoListBean> image2VideoInfoVOList;

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public List<RecommendLabelListBean> getRecommendLabelList() {
        return recommendLabelList;
    }

    public List<Image2VideoInfoListBean> getImage2VideoInfoVOList() {
        return image2VideoInfoVOList;
    }

    public static class RecommendLabelListBean {
        private String labelName;
        private String prompt;

        public String getLabelName() {
            return labelName;
        }

        public String getPrompt() {
            return prompt;
        }
    }

    public static class Image2VideoInfoListBean {
        private int resolution;
        private String resolutionName;
        private int costBananaPerCreate;
        private boolean isSelected;

        public int getResolution() {
            return resolution;
        }

        public String getResolutionName() {
            return resolutionName;
        }

        public int getCostBananaPerCreate() {
            return costBananaPerCreate;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Changes only this entry; nothing here keeps a single option selected, so a caller
         * marking one must clear the others.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}

/*
 * Groups what a voice-based creation screen needs: cost per creation, example image and video URLs
 * with a cover for the video, and a list of voice options. Each option has an id, avatar, timbre,
 * gender and selection flag. Everything is plain getters and setters.
 */
package com.ml.quyuan.ai.bean;

import java.util.ArrayList;

public class VoiceTagBean {
    private int costBananaPerCreate;
    private String  videoExampleUrl;
    private String  imageExampleUrl;
    private String  videoExampleCoverUrl;
    /**
     * Stored and returned by reference; null if it is never set.
     */
    private ArrayList<VoiceVOList> voiceVOList;

    public String getVideoExampleCoverUrl() {
        return videoExampleCoverUrl;
    }

    public void setVideoExampleCoverUrl(String videoExampleCoverUrl) {
        this.videoExampleCoverUrl = videoExampleCoverUrl;
    }

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public void setCostBananaPerCreate(int costBananaPerCreate) {
        this.costBananaPerCreate = costBananaPerCreate;
    }

    public String getVideoExampleUrl() {
        return videoExampleUrl;
    }

    public void setVideoExampleUrl(String videoExampleUrl) {
        this.videoExampleUrl = videoExampleUrl;
    }

    public String getImageExampleUrl() {
        return imageExampleUrl;
    }

    public void setImageExampleUrl(String imageExampleUrl) {
        this.imageExampleUrl = imageExampleUrl;
    }

    public ArrayList<VoiceVOList> getVoiceVOList() {
        return voiceVOList;
    }

    public void setVoiceVOList(ArrayList<VoiceVOList> voiceVOList) {
        this.voiceVOList = voiceVOList;
    }

    /**
     * Each VoiceVOList instance describes one voice option. It is static, so it can be created
     * without an outer VoiceTagBean.
     */
    public static class VoiceVOList {

        private int id;
        private String avatarUrl;//头像
        private String voiceTimbre;//音色
        /**
         * Gender is a raw int code that is not interpreted in this class.
         */
        private int gender;
        /**
         * Defaults to false. The isSelect/setSelect pair follows the JavaBean convention for a
         * boolean property named select.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getVoiceTimbre() {
            return voiceTimbre;
        }

        public void setVoiceTimbre(String voiceTimbre) {
            this.voiceTimbre = voiceTimbre;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

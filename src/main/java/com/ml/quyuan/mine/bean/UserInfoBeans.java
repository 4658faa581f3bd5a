/*
 * Groups a nested UserInfoBean profile with a QR image URL, a daily sign flag and several int
 * counters. The outer object and its UserInfoBean each declare their own chatIdWithFunApe, so two
 * separate values exist and setting one leaves the other unchanged. Each field keeps what its
 * setter received; ints start at 0 and references at null, so getUserInfo returns null until
 * setUserInfo has run. Two fields of the nested class are public and can be changed without going
 * through a setter.
 */
package com.ml.quyuan.mine.bean;

public class UserInfoBeans {
    /**
     * Null until set; callers reading profile fields need to check it first.
     */
    private UserInfoBean userInfo;
    private String qrCodeImageUrl;
    private int todaySigned;
    /**
     * Independent of UserInfoBean.chatIdWithFunApe; nothing here copies one into the other.
     */
    private int chatIdWithFunApe;
    /**
     * New counts are stored alongside their totals with no check that newConnectionNum stays at or
     * below connectionNum, or newFollowerNum at or below followerNum.
     */
    private int connectionNum;
    private int newConnectionNum;
    private int followerNum;
    private int newFollowerNum;
    private int followingNum;
    private int myAgentNum;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getQrCodeImageUrl() {
        return qrCodeImageUrl;
    }

    public void setQrCodeImageUrl(String qrCodeImageUrl) {
        this.qrCodeImageUrl = qrCodeImageUrl;
    }

    public int getTodaySigned() {
        return todaySigned;
    }

    public void setTodaySigned(int todaySigned) {
        this.todaySigned = todaySigned;
    }

    public int getChatIdWithFunApe() {
        return chatIdWithFunApe;
    }

    public void setChatIdWithFunApe(int chatIdWithFunApe) {
        this.chatIdWithFunApe = chatIdWithFunApe;
    }

    public int getConnectionNum() {
        return connectionNum;
    }

    public void setConnectionNum(int connectionNum) {
        this.connectionNum = connectionNum;
    }

    public int getNewConnectionNum() {
        return newConnectionNum;
    }

    public void setNewConnectionNum(int newConnectionNum) {
        this.newConnectionNum = newConnectionNum;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public int getNewFollowerNum() {
        return newFollowerNum;
    }

    public void setNewFollowerNum(int newFollowerNum) {
        this.newFollowerNum = newFollowerNum;
    }

    public int getFollowingNum() {
        return followingNum;
    }

    public void setFollowingNum(int followingNum) {
        this.followingNum = followingNum;
    }

    public int getMyAgentNum() {
        return myAgentNum;
    }

    public void setMyAgentNum(int myAgentNum) {
        this.myAgentNum = myAgentNum;
    }
    
    /**
     * Profile record; every field except the last two is private and reached only through
     * accessors.
     */
    public static class UserInfoBean {
        private int id;
        private String phone;
        private String nickname;
        private String avatar;
        private int memberStatus;
        /**
         * Kept as a String; this class does not parse it or compare it as a time.
         */
        private String memberExpireTime;
        private int bananaScore;
        private int chatIdWithFunApe;
        private int modelId;
        private String modelName;
        private String modelFullName;
        /**
         * An int flag with an is-prefixed name; its accessors are getIsDeepThinking and
         * setIsDeepThinking rather than a boolean-style isDeepThinking().
         */
        private int isDeepThinking;
        /**
         * Public, unlike the fields above, so code can assign it and teenagerModePassword directly
         * and skip their setters; both routes write the same field.
         */
        public int teenagerMode;
        public String teenagerModePassword;

        public int getTeenagerMode() {
            return teenagerMode;
        }

        public void setTeenagerMode(int teenagerMode) {
            this.teenagerMode = teenagerMode;
        }

        public String getTeenagerModePassword() {
            return teenagerModePassword;
        }

        public void setTeenagerModePassword(String teenagerModePassword) {
            this.teenagerModePassword = teenagerModePassword;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getMemberExpireTime() {
            return memberExpireTime;
        }

        public void setMemberExpireTime(String memberExpireTime) {
            this.memberExpireTime = memberExpireTime;
        }

        public int getBananaScore() {
            return bananaScore;
        }

        public void setBananaScore(int bananaScore) {
            this.bananaScore = bananaScore;
        }

        public int getChatIdWithFunApe() {
            return chatIdWithFunApe;
        }

        public void setChatIdWithFunApe(int chatIdWithFunApe) {
            this.chatIdWithFunApe = chatIdWithFunApe;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelFullName() {
            return modelFullName;
        }

        public void setModelFullName(String modelFullName) {
            this.modelFullName = modelFullName;
        }

        public int getIsDeepThinking() {
            return isDeepThinking;
        }

        public void setIsDeepThinking(int isDeepThinking) {
            this.isDeepThinking = isDeepThinking;
        }
    }
}

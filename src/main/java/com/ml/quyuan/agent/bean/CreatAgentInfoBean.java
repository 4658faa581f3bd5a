/*
 * Holds one agent's profile, its review and shelf state, the user's banana balance and creation
 * limits, and voice and style choices as plain fields with getters and setters and no logic of its
 * own. AgentChatPresenter.getAgentDetail receives one inside a BaseResponseBean and passes it to
 * the view unchanged. Every field starts at Java's default, 0 for ints and null for Strings and
 * the list, so a 0 or null read back may mean the value was never set.
 */
package com.ml.quyuan.agent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so Java derives the version from the class
 * shape, and adding, removing or retyping a field makes earlier serialized copies fail with
 * InvalidClassException.
 */
public class CreatAgentInfoBean implements Serializable {
    private int id;
    private String name;
    private String avatarUrl;
    private String backgroundUrl;
    private String brief;
    private String characterSet;
    private int categoryId;
    private String categoryName;
    private String greeting;
    /**
     * Serializing the bean also serializes this list, which works only if the List implementation
     * actually stored here is itself serializable.
     */
    private List<String> recommendTopicList;
    private String authorName;
    private String popularityStr;
    /**
     * Kept as an int with no range check; the shown presenters never write it, and followAgent
     * hands its own newState to the view instead.
     */
    private int userFollowed;
    //可见度
    private int visibility;
    //用户输入
    private String userInput;

    /**
     * The status code and verifyFailReason are independent fields, so nothing here clears the
     * reason when the status changes.
     */
    private int verifyStatus;
    private String verifyFailReason;
    /**
     * deleted, shelfStatus and selfCreate are int codes whose meanings come from whoever fills the
     * bean, as no constants or checks exist here.
     */
    private int deleted;
    private int shelfStatus;
    private int selfCreate;
    /**
     * Held as a String, the type getChatIdByAgentId delivers, while agentChat and reChat take
     * chatId as an int, so moving it into those calls needs a conversion.
     */
    private String chatId;
    /**
     * Two daily limits are carried side by side, and this class does not choose between them.
     */
    private int memberDailyCreateAgentLimit;
    private int nonMemberDailyCreateAgentLimit;
    //香蕉余额
    private int bananaScore;
    //会员状态
    private int memberStatus;

    //解锁一次需要消耗的香蕉
    private int unlockCreateAgentOnceCostBanana;

    /**
     * Held as a String rather than a boolean or int, so checks on it are string comparisons and
     * null means it was never set.
     */
    private String showSkinEntrance;

    /**
     * voiceName, voiceId and voiceParam are set separately, so changing one leaves the other two
     * as they were.
     */
    private String voiceName;

    private int voiceId;
    private String voiceParam;

    private int styleId;

    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getVoiceParam() {
        return voiceParam;
    }

    public void setVoiceParam(String voiceParam) {
        this.voiceParam = voiceParam;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getShowSkinEntrance() {
        return showSkinEntrance;
    }

    public void setShowSkinEntrance(String showSkinEntrance) {
        this.showSkinEntrance = showSkinEntrance;
    }

    public int getUnlockCreateAgentOnceCostBanana() {
        return unlockCreateAgentOnceCostBanana;
    }

    public void setUnlockCreateAgentOnceCostBanana(int unlockCreateAgentOnceCostBanana) {
        this.unlockCreateAgentOnceCostBanana = unlockCreateAgentOnceCostBanana;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getBananaScore() {
        return bananaScore;
    }

    public void setBananaScore(int bananaScore) {
        this.bananaScore = bananaScore;
    }

    public int getMemberDailyCreateAgentLimit() {
        return memberDailyCreateAgentLimit;
    }

    public void setMemberDailyCreateAgentLimit(int memberDailyCreateAgentLimit) {
        this.memberDailyCreateAgentLimit = memberDailyCreateAgentLimit;
    }

    public int getNonMemberDailyCreateAgentLimit() {
        return nonMemberDailyCreateAgentLimit;
    }

    public void setNonMemberDailyCreateAgentLimit(int nonMemberDailyCreateAgentLimit) {
        this.nonMemberDailyCreateAgentLimit = nonMemberDailyCreateAgentLimit;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getSelfCreate() {
        return selfCreate;
    }

    public void setSelfCreate(int selfCreate) {
        this.selfCreate = selfCreate;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyFailReason() {
        return verifyFailReason;
    }

    public void setVerifyFailReason(String verifyFailReason) {
        this.verifyFailReason = verifyFailReason;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getUserFollowed() {
        return userFollowed;
    }

    public void setUserFollowed(int userFollowed) {
        this.userFollowed = userFollowed;
    }

    public String getPopularityStr() {
        return popularityStr;
    }

    public void setPopularityStr(String popularityStr) {
        this.popularityStr = popularityStr;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCharacterSet() {
        return characterSet;
    }

    public void setCharacterSet(String characterSet) {
        this.characterSet = characterSet;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it show up for every holder
     * of the bean.
     */
    public List<String> getRecommendTopicList() {
        return recommendTopicList;
    }

    /**
     * Stores the caller's reference directly and accepts null.
     */
    public void setRecommendTopicList(List<String> recommendTopicList) {
        this.recommendTopicList = recommendTopicList;
    }
}

/*
 * Holds one page of the AI chat list as returned by the server. The page fields total, size,
 * current and pages describe where this page sits in the full list, and records holds its entries.
 * Each RecordsBean describes one conversation: its avatar, title and subtitle, type, pinned and
 * followed flags, the agent and model it uses, and its time display text. All members are plain
 * getters and setters.
 */
package com.ml.quyuan.home.bean;

import java.util.List;

/**
 * AI聊天列表bean
 */
public class HomeAiChatListBean {

    /**
     * Paging counters copied as received; this class does not check them against each other or
     * against the size of records.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * Stays null until setRecords is called, so callers must handle a null as well as an empty
     * list.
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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One chat entry. The int flags use the coded values noted beside each field; for example,
     * chatIsFollowed 1 means not subscribed and 2 means subscribed.
     */
    public static class RecordsBean {

        //ai-chattype chatType=1 时有值
        private Integer id;
        //头像
        private String chatAvatar;
        //标题
        private String chatTitle;
        //副标题
        private String chatSubtitle;
        //会话类型（1.AI聊天  2.C端用户聊天 3.C端用户与AI聊天）
        private int chatType;
        //是否固定顶部
        private int chatIsPinned;
        //是否已经订阅关注[1.未订阅  2已订阅]
        private int chatIsFollowed;
        //智能体id
        private int agentId;
        //模型id
        private int modelId;
        //模型名称
        private String modelName;
        //模型全称
        private String modelFullName;
        private int chatDaysAgo;
        //时间显示文本
        private String dayText;
        //是否深度思考模式   1是  0否
        private Integer isDeepThinking;

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getDayText() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        /**
         * May return null. Comparing the result directly with an int unboxes it and throws
         * NullPointerException when it is null.
         */
        public Integer getIsDeepThinking() {
            return isDeepThinking;
        }

        public void setIsDeepThinking(Integer isDeepThinking) {
            this.isDeepThinking = isDeepThinking;
        }

        public int getChatIsFollowed() {
            return chatIsFollowed;
        }

        public void setChatIsFollowed(int chatIsFollowed) {
            this.chatIsFollowed = chatIsFollowed;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getChatDaysAgo() {
            return chatDaysAgo;
        }

        public void setChatDaysAgo(int chatDaysAgo) {
            this.chatDaysAgo = chatDaysAgo;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelFullName() {
            return modelFullName;
        }

        public void setModelFullName(String modelFullName) {
            this.modelFullName = modelFullName;
        }

        /**
         * May return null, for example for entries whose chatType is not 1, so the same unboxing
         * caution applies.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getChatAvatar() {
            return chatAvatar;
        }

        public void setChatAvatar(String chatAvatar) {
            this.chatAvatar = chatAvatar;
        }

        public String getChatTitle() {
            return chatTitle;
        }

        public void setChatTitle(String chatTitle) {
            this.chatTitle = chatTitle;
        }

        public String getChatSubtitle() {
            return chatSubtitle;
        }

        public void setChatSubtitle(String chatSubtitle) {
            this.chatSubtitle = chatSubtitle;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public int getChatIsPinned() {
            return chatIsPinned;
        }

        public void setChatIsPinned(int chatIsPinned) {
            this.chatIsPinned = chatIsPinned;
        }
    }
}

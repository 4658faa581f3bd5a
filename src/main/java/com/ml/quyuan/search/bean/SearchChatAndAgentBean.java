/*
 * Carries a search result count and one page of hits in a single record type that can describe
 * either an agent or a chat. total is a separate int, so nothing ties it to records.size(). Fields
 * a given hit does not use keep null or 0, and all fields are read-only.
 */
package com.ml.quyuan.search.bean;

import java.util.List;

public class SearchChatAndAgentBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One search hit: an agent (name, brief ...) or a chat (chatType, chatTitle ...), depending
     * on the search.
     */
    public static class RecordsBean {
        /**
         * id through popularityStr hold the agent side of a hit; popularityStr is a String, so it
         * is displayed as is rather than computed.
         */
        private int id;
        private String name;
        private String avatarUrl;
        private String brief;
        private String authorName;
        private String popularityStr;
        /**
         * agentId and the chat and model fields below it hold the chat side of a hit;
         * isDeepThinking is an int rather than a boolean.
         */
        private int agentId;
        private int chatType;
        private String chatAvatar;
        private String chatTitle;
        private String chatSubtitle;
        private int modelId;
        private String modelName;
        private String modelFullName;
        private int isDeepThinking;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBrief() {
            return brief;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getPopularityStr() {
            return popularityStr;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getChatType() {
            return chatType;
        }

        public String getChatAvatar() {
            return chatAvatar;
        }

        public String getChatTitle() {
            return chatTitle;
        }

        public String getChatSubtitle() {
            return chatSubtitle;
        }

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelFullName() {
            return modelFullName;
        }

        public int getIsDeepThinking() {
            return isDeepThinking;
        }
    }
}

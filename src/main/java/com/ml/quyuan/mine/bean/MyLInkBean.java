/*
 * Holds a page of records, each naming an agent with its background image, a user's avatar and
 * nickname, and two time strings. There are getters only and no parsing, so every value is
 * returned exactly as stored, and records is null if never assigned.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

/**
 * A page of users who connected to, or followed, one of my agents.
 */
public class MyLInkBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int agentId;
        private String agentName;
        private String backgroundUrl;
        private String userAvatar;
        private String userNickname;
        /**
         * connectTime and createTime are separate strings; nothing here orders or compares them.
         */
        private String connectTime;
        private String createTime;

        public int getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getConnectTime() {
            return connectTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

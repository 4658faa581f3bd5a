/*
 * Holds a page of agent records parsed from a server reply; records stays null when the reply has
 * none.
 */
package com.ml.quyuan.agent.bean;

import java.util.List;

public class AgentListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One agent entry with only getters and no constructor arguments, so its values come from
     * whatever fills the fields directly, such as a JSON parser; visibility is a raw int whose
     * codes are not defined here.
     */
    public static class RecordsBean {
        private int id;
        private String name;
        private String brief;
        private String backgroundUrl;
        private String authorName;
        private String popularityStr;
        private int visibility;
        private String verifyStatusStr;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getPopularityStr() {
            return popularityStr;
        }

        public int getVisibility() {
            return visibility;
        }

        public String getVerifyStatusStr() {
            return verifyStatusStr;
        }
    }
}

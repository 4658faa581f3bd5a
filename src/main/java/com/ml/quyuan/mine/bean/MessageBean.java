/*
 * A page of messages, each holding a title, content and creation time as plain strings; records is
 * null until assigned, and times are not parsed here.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class MessageBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String title;
        private String content;
        private String createdTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}

/*
 * A page of records, each holding a changeReason, a changeTime string and an int changeAmount;
 * nothing here sums the amounts or checks their sign.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class UserBananaRecordBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String changeReason;
        private String changeTime;
        private int changeAmount;

        public String getChangeReason() {
            return changeReason;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public int getChangeAmount() {
            return changeAmount;
        }
    }
}

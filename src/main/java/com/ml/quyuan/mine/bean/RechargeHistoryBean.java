/*
 * A page of recharge records, each with a name, a payment time and an amount, all kept as Strings
 * exactly as received; records is null if never assigned.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class RechargeHistoryBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String orderName;
        private String paymentTime;
        private String orderAmount;

        public String getOrderName() {
            return orderName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}

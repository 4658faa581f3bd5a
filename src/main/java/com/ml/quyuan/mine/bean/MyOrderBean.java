/*
 * A page of orders, each with a remark, a creation time and an amount. The amount is a String, so
 * it is shown as received and must be parsed before any arithmetic.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class MyOrderBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String remark;
        private String createTime;
        private String orderAmount;

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}

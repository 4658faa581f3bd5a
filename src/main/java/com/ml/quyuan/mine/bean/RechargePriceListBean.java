/*
 * Combines the user's bananaScore, memberStatus and canDoubleCharge flag, all ints, with a list of
 * recharge options. Each option pairs a String amount with an int banana count, an appleId and an
 * icon. As a result, amount needs parsing before any arithmetic, while banana can be used
 * directly.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class RechargePriceListBean {
    private int bananaScore;
    private int memberStatus;
    private int canDoubleCharge;
    private List<ChargePriceListBean> chargePriceList;

    public int getBananaScore() {
        return bananaScore;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getCanDoubleCharge() {
        return canDoubleCharge;
    }

    public List<ChargePriceListBean> getChargePriceList() {
        return chargePriceList;
    }

    public static class ChargePriceListBean {
        private String amount;
        private int banana;
        private String appleId;
        private String icon;

        public String getAmount() {
            return amount;
        }

        public int getBanana() {
            return banana;
        }

        public String getAppleId() {
            return appleId;
        }

        public String getIcon() {
            return icon;
        }
    }
}

/*
 * Pairs today's sign state, a running day count and a bananaScore with a list of per-day
 * SignRewardListBean entries. The flags are plain ints with no range check. The list is stored by
 * reference and stays null until set.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class SignStatusAndDaysBean {
    private int todaySign;
    private int continuousDays;
    private int bananaScore;
    /**
     * The getter and setter hand over the same list object and never copy it, so edits made
     * through either one are visible to every holder of the list.
     */
    private List<SignRewardListBean> signRewardList;

    public int getTodaySign() {
        return todaySign;
    }

    public void setTodaySign(int todaySign) {
        this.todaySign = todaySign;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getBananaScore() {
        return bananaScore;
    }

    public void setBananaScore(int bananaScore) {
        this.bananaScore = bananaScore;
    }

    public List<SignRewardListBean> getSignRewardList() {
        return signRewardList;
    }

    public void setSignRewardList(List<SignRewardListBean> signRewardList) {
        this.signRewardList = signRewardList;
    }

    public static class SignRewardListBean {
        private int day;
        private int score;
        /**
         * An int, not a boolean, so any value set is kept as is.
         */
        private int haveSign;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getHaveSign() {
            return haveSign;
        }

        public void setHaveSign(int haveSign) {
            this.haveSign = haveSign;
        }
    }
}

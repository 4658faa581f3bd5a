/*
 * Holds two ints, continuousDays and rewardPoints, each starting at 0 and stored unchanged by its
 * setter, with no range check on either value.
 */
package com.ml.quyuan.mine.bean;

public class SignBean {
    private int continuousDays;
    private int rewardPoints;

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}

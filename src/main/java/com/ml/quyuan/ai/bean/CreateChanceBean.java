/*
 * Carries the remaining free creation count and the cost per creation. Both are ints and read as 0
 * if they are never set.
 */
package com.ml.quyuan.ai.bean;

public class CreateChanceBean {
    private int freeChance;
    private int costBananaPerCreate;

    public int getFreeChance() {
        return freeChance;
    }

    public void setFreeChance(int freeChance) {
        this.freeChance = freeChance;
    }

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public void setCostBananaPerCreate(int costBananaPerCreate) {
        this.costBananaPerCreate = costBananaPerCreate;
    }
}

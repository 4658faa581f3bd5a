/*
 * Holds gacha settings as plain fields, with no checks or arithmetic linking the free chances, the
 * per-gacha cost, the maximum count and the skin URL list.
 */
package com.ml.quyuan.agent.bean;

import java.util.List;

/**
 * Unlike the other two beans it is neither Serializable nor Parcelable, so it cannot go into an
 * Intent or Bundle as is.
 */
public class GachaSkinCostBean {
    private int freeChance;
    private int bananaCostPerGacha;
    private int maxGachaCount;
    private List<String> skinUrlList;

    public int getFreeChance() {
        return freeChance;
    }

    public void setFreeChance(int freeChance) {
        this.freeChance = freeChance;
    }

    public int getBananaCostPerGacha() {
        return bananaCostPerGacha;
    }

    public void setBananaCostPerGacha(int bananaCostPerGacha) {
        this.bananaCostPerGacha = bananaCostPerGacha;
    }

    public int getMaxGachaCount() {
        return maxGachaCount;
    }

    public void setMaxGachaCount(int maxGachaCount) {
        this.maxGachaCount = maxGachaCount;
    }

    public List<String> getSkinUrlList() {
        return skinUrlList;
    }

    public void setSkinUrlList(List<String> skinUrlList) {
        this.skinUrlList = skinUrlList;
    }
}

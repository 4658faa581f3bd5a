/*
 * Three read-only counts about an agent's skins; each is 0 when its field is absent.
 */
package com.ml.quyuan.agent.bean;

public class AgentSkinNunBean {
    private int totalNum;
    private int maxNum;
    private int todayLeftNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getTodayLeftNum() {
        return todayLeftNum;
    }
}

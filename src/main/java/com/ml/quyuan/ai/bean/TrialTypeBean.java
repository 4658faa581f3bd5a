/*
 * Describes a user's trial setup: member status, trial type, remaining free chances and a list of
 * numbered trial prompts. Status and type are raw int codes that are not interpreted here.
 */
package com.ml.quyuan.ai.bean;

import java.util.ArrayList;

public class TrialTypeBean {
    private int memberStatus;
    private int trialType;
    private int freeChance;
    /**
     * Stored and returned by reference, so changes a caller makes to the list show up in the bean.
     * It is null if the list is never set.
     */
    private ArrayList<TrialConfigsBean> trialConfigs;

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getTrialType() {
        return trialType;
    }

    public void setTrialType(int trialType) {
        this.trialType = trialType;
    }

    public int getFreeChance() {
        return freeChance;
    }

    public void setFreeChance(int freeChance) {
        this.freeChance = freeChance;
    }

    public ArrayList<TrialConfigsBean> getTrialConfigs() {
        return trialConfigs;
    }

    public void setTrialConfigs(ArrayList<TrialConfigsBean> trialConfigs) {
        this.trialConfigs = trialConfigs;
    }

    /**
     * Static nested class, so an instance holds no reference to a TrialTypeBean. Each one pairs a
     * trialNo with its prompt text.
     */
    public static class TrialConfigsBean {
        private int trialNo;
        private String prompt;

        public int getTrialNo() {
            return trialNo;
        }

        public void setTrialNo(int trialNo) {
            this.trialNo = trialNo;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }
}

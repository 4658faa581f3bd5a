/*
 * Holds todayMaxBanana and a list of tasks, each with a code, a name, progress text, a reward, a
 * status and button text. All of it is read-only. Progress is a String, so it is shown as received
 * rather than computed, and no cap against todayMaxBanana is enforced here.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class UserTaskListBean {
    private int todayMaxBanana;
    private List<TaskListBean> taskList;

    public int getTodayMaxBanana() {
        return todayMaxBanana;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {
        private String taskCode;
        private String taskName;
        private String progress;
        private int rewardBanana;
        private int status;
        private String btnText;

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getProgress() {
            return progress;
        }

        public int getRewardBanana() {
            return rewardBanana;
        }

        public int getStatus() {
            return status;
        }

        public String getBtnText() {
            return btnText;
        }
    }
}

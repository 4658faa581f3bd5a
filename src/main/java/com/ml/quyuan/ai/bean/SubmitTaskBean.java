/*
 * Holds only the task id from a submission reply; 0 when the field is absent.
 */
package com.ml.quyuan.ai.bean;

public class SubmitTaskBean {
    private int taskId;

    public int getTaskId() {
        return taskId;
    }
}

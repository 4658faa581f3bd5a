/*
 * Holds the feedback type names as one string list, null when absent.
 */
package com.ml.quyuan.ai.bean;

import java.util.List;

public class FeedBackBean {
    private List<String> feedbackTypeList;

    public List<String> getFeedbackTypeList() {
        return feedbackTypeList;
    }
}

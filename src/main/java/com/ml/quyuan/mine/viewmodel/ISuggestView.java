/*
 * Callback contract for feedback: receives the uploaded file URLs and the untyped result of
 * submitting a suggestion.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;

import java.util.List;

public interface ISuggestView extends IBaseView {

    /**
     * 上传文件
     *
     * @param result
     */
    void uploadFiles(List<String> result);


    /**
     * 投诉反馈
     *
     * @param obj
     */
    void submitSuggestion(Object obj);
}

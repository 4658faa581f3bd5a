/*
 * Callbacks a picture animation screen implements to receive uploaded file URLs, failure messages,
 * the task submission response, task status, generated prompt text and old-picture tag info.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;

import java.util.List;

public interface IAiPicRunView extends IBaseView {
    void uploadFiles(List<String> url);
    void fail(String msg);

    void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data);

    void getTaskStatus(TextToImageTaskBean textToImageTaskBean);
    void getAICreatingPrompt(String content);
    void getOldPicInfo(TextToVideoTagBean tagInfo);
}

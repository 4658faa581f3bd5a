/*
 * Callbacks a photo coloring screen implements for coloring info success or failure, uploaded file
 * URLs and upload failure messages, the task submission response and task status polling results.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.ai.bean.PhotoColoringBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;

import java.util.List;

public interface IAiBlackWhiteView extends IBaseView {
    void getPhotoColoringInfoSucess(PhotoColoringBean bean);
    void getPhotoColoringInfoFail(String msg);
    void uploadFiles(List<String> url);
    void uploadFilesFail(String msg);
    void uploadail(String msg);

    void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data);

    void getTaskStatus(TextToImageTaskBean textToImageTaskBean);
}

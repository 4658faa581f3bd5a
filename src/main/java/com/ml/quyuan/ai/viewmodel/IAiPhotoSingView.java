/*
 * Callbacks a photo singing screen implements for image detection, file upload and info loading,
 * each with a success and a failure variant, plus the task submission response and task status.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.ai.bean.DetectImageBean;
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;

import java.util.List;

public interface IAiPhotoSingView extends IBaseView {
    void detectImageSucess(DetectImageBean bean);
    void detectImageFail(String msg);
    void uploadFiles(List<String> url);
    void uploadFilesFail(String msg);

    void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data);

    void getTaskStatus(TextToImageTaskBean textToImageTaskBean);
    void getInfoSucess(PhotoSingBean tagInfo);
    void getInfoFail(String msg);
}

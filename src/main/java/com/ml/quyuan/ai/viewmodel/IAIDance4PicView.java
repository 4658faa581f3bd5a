/*
 * Callbacks a dance-from-picture screen implements to receive results of file upload, image
 * detection, task submission, task status polling and dance template info, each delivered as an
 * argument.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;

import java.util.List;

public interface IAIDance4PicView extends IBaseView {
    void uploadFiles(List<String> url);
    void detectImageSuccess(Void aVoid);
    void detectImageFail(String msg);

    void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data);

    void getTaskStatus(TextToImageTaskBean textToImageTaskBean);
    void getImage2DanceInfo(ImageToVideoDanceBean bean);
}

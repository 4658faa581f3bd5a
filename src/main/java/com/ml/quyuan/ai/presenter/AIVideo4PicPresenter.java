/*
 * Presenter for the picture-to-video screen, using the same request pattern as the other AI
 * presenters. It fetches screen info, uploads one local image to OSS, asks for a prompt for an
 * image URL, submits a generation task and fetches its status. Each result goes back to
 * IAIVideo4PicView. A failure to load info goes to generateVideoInfoFail; every other failure goes
 * to fail with its message. Unlike AIPicRunPresenter, the caller chooses the task type and
 * resolution.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.viewmodel.IAIVideo4PicView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AIVideo4PicPresenter extends BasePresenter<IAIVideo4PicView> {
    public void getText2VideoInfo(int isFullBodyImage) {
        // isFullBodyImage is passed through to the request unchanged.
        UsersNet.getText2VideoInfo(isFullBodyImage).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToVideoTagBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToVideoTagBean> response) {
                        getView().getPic2VideoInfo(response.getData());
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().generateVideoInfoFail(s);
                    }
                });
    }

    public void uploadFiles(String path) {
        // The single path is wrapped in a list because the OSS service uploads lists; the returned
        // URL list is cast without a check and passed on.
        List<String> list = new ArrayList<>();
        list.add(path);
        // oss上传
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        ossService.uploadFiles(mSubscriptionList, list, new ICallBack() {
            @Override
            public void onSuccess(Object o) {
                List<String> listUrl = (List<String>) o;
                getView().uploadFiles(listUrl);
            }

            @Override
            public void onFail(String s) {
                getView().fail(s);

            }
        });
    }

    public void submitText2ImageVideoTask(int taskType, String prompt, String imageUrl, int resolution) {
        // Only creationCategory is fixed at 2. taskType, prompt, imageUrl and resolution come from
        // the caller without checks and go into a new map on each call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskType", taskType);
        params.put("creationCategory", 2);
        params.put("prompt", prompt);
        params.put("imageUrl", imageUrl);
        params.put("resolution", resolution);
        UsersNet.submitText2ImageVideoTask(params).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> response) {
                        getView().submitText2ImageVideoTask(response);
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().fail(s);
                    }
                });
    }

    public void getTaskStatus(int id) {
        // Makes one status request per call, and a failure is reported through fail; any polling
        // is the view's job.
        UsersNet.getTaskStatus(id).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToImageTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToImageTaskBean> response) {
                        getView().getTaskStatus(response.getData());
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().fail(s);
                    }
                });
    }

    public void getAICreatingPrompt(String imageUrl){
        // The prompt arrives as the response's string data, and a failure is reported through fail
        // with its message.
        UsersNet.getAICreatingPrompt(imageUrl).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> response) {
                        getView().getAICreatingPrompt(response.getData());
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().fail(message);
                    }
                });

    }
}

/*
 * Presenter that loads screen info, uploads one local picture through the OSS service, asks the
 * backend for a prompt for an image URL, submits a task of type 7 and fetches task status. Each
 * result goes back to IAiPicRunView. All requests switch schedulers through RxHelper and register
 * in BasePresenter's mSubscriptionList. Apart from getOldPicInfo, whose failure only hides
 * loading, each failure is reported through fail with its message. The methods are separate calls
 * that the view puts in order.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.viewmodel.IAiPicRunView;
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

public class AIPicRunPresenter extends BasePresenter<IAiPicRunView> {
    public void getOldPicInfo() {
        // On failure the view only hides loading, unlike the other methods here.
        UsersNet.getOldPicInfo().compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToVideoTagBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToVideoTagBean> response) {
                        getView().getOldPicInfo(response.getData());
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().hideLoading();
                    }
                });
    }

    public void uploadFiles(String oldPicUrl) {
        // The single path is wrapped in a list because the OSS service takes a list; the URL list
        // it returns is passed on unchanged.
        List<String> list = new ArrayList<>();
        list.add(oldPicUrl);
        // oss上传
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        // The service is looked up by its ARouter path on each call, and its untyped result is
        // cast without a check.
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

    public void getAICreatingPrompt(String imageUrl) {
        // The prompt arrives as the response's string data and goes to the view as it is.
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

    public void submitText2ImageVideoTask(String prompt, String imageUrl) {
        // A new map is built on each call, so no caller state changes. taskType 7 and
        // creationCategory 2 are fixed here, while prompt and imageUrl come from the caller
        // without checks.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskType", 7);
        params.put("creationCategory", 2);
        params.put("prompt",prompt);
        params.put("imageUrl", imageUrl);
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

}

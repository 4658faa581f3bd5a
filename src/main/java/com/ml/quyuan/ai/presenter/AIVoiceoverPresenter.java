/*
 * Wraps the voiceover screen's server calls and passes each result or error to the
 * IAIVoiceoverView from getView(). Network methods take a request from UsersNet, apply
 * RxHelper.switchSchedulers() and subscribe with an RxSubscribe given the presenter's shared
 * mSubscriptionList. File upload goes through an IOssService looked up by route instead. Every
 * failure, network or upload, ends in the view's fail method. The presenter keeps no state between
 * calls, so the order of uploading, submitting and checking a task is left to the view.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.VoiceTagBean;
import com.ml.quyuan.ai.viewmodel.IAIVoiceoverView;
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

public class AIVoiceoverPresenter extends BasePresenter<IAIVoiceoverView> {


    /**
     * Success passes only the unwrapped VoiceTagBean from data.getData() to the view.
     */
    public void getVoiceInfo () {
        UsersNet.getVoiceInfo()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<VoiceTagBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<VoiceTagBean> data) {
                        getView().getVoiceInfo(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().fail(msg);
                    }
                });
    }


    /**
     * Puts the single fileUrl into a one-element list because the upload service takes a list; the
     * service is looked up again on every call rather than kept in a field.
     */
    public void uploadFiles(String fileUrl ){
        List<String > list = new ArrayList<>();
        list.add(fileUrl);
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        ossService.uploadFiles(mSubscriptionList, list, new ICallBack() {
            @Override
            public void onSuccess(Object result) {
                // The result arrives as Object and is cast to a raw List, so the service must
                // deliver a List here.
                getView().uploadFiles((List) result);
            }

            @Override
            public void onFail(String errorMsg) {
                getView().fail(errorMsg);
            }
        });
    }

    /**
     * uploadType 0 sends url as videoUrl and any other value sends it as imageUrl, e.g. uploadType
     * 1 puts the url under imageUrl only; taskType 6 and creationCategory 2 are fixed for this
     * screen.
     */
    public void submitText2ImageVideoTask (int uploadType,String prompts,String url,int id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("taskType",6);
        map.put("creationCategory",2);
        map.put("prompt",prompts);
        if (uploadType==0){
            map.put("videoUrl",url);
        }else {
            map.put("imageUrl",url);
        }
        map.put("styleId",id);
        UsersNet.submitText2ImageVideoTask(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> data) {
                        // Unlike the other calls, the whole BaseResponseBean is handed on, not
                        // just data.getData().
                        getView().submitText2ImageVideoTask(data);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().fail(msg);
                    }
                });

    }
    //查询任务状态
    public void getTaskStatus (int id) {
        // Asks once for the status of task id and never repeats itself, so any polling until the
        // task ends must be driven by the caller.
        UsersNet.getTaskStatus(id)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToImageTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToImageTaskBean> data) {
                        getView().getTaskStatus(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().fail(msg);
                    }
                });
    }




    /**
     * Sends intro as given and passes only the String data of the response to the view.
     */
    public void getAICreatingPrompt (String intro) {
        UsersNet.getAICreatingPrompt(intro)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> data) {
                        getView().getAICreatingPrompt(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().fail(msg);
                    }
                });
    }
}

/*
 * Presenter for the picture-to-dance screen. It calls the backend through UsersNet and the OSS
 * upload service and passes each result to IAIDance4PicView. Every request switches schedulers
 * through RxHelper and registers its subscription in BasePresenter's mSubscriptionList. The
 * methods do not call each other; the view sets their order. Only detectImage passes a failure
 * message on; the other failures just hide the loading indicator.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.viewmodel.IAIDance4PicView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

public class AIDance4PicPresenter extends BasePresenter<IAIDance4PicView> {


    public void getDanceInfo() {
        // On failure the view only hides loading and gets no message.
        UsersNet.getImage2DanceInfo().compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<ImageToVideoDanceBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ImageToVideoDanceBean> response) {
                        getView().getImage2DanceInfo(response.getData());
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().hideLoading();
                    }
                });

    }

    public void uploadFiles(List<String> list) {
        // The OSS implementation is looked up by its ARouter path on every call instead of being
        // kept in a field.
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        ossService.uploadFiles(mSubscriptionList, list, new ICallBack() {
            @Override
            public void onSuccess(Object o) {
                // The callback delivers an untyped Object, which is cast without a check to the
                // list of uploaded URLs.
                List<String> listUrl = (List<String>) o;
                getView().uploadFiles(listUrl);

            }

            @Override
            public void onFail(String s) {
                getView().hideLoading();

            }
        });
    }

    public void detectImage(String url) {
        // Unlike the other requests, a failure here reaches the view with its message.
        UsersNet.detectDanceImage(url).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Void>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Void> response) {
                        // With a Void payload, this success call only signals that detection
                        // finished.
                        getView().detectImageSuccess(response.getData());
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().detectImageFail(s);
                    }
                });
    }

    public void submitText2ImageVideoTask(HashMap<String, Object> params) {
        // The fixed values 5 and 2 are written into the caller's own map, which changes that map
        // and replaces any entries with the same keys.
        params.put("taskType", 5);
        params.put("creationCategory", 2);
        UsersNet.submitText2ImageVideoTask(params).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> response) {
                        getView().submitText2ImageVideoTask(response);
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().hideLoading();
                    }
                });

    }

    /**
     * Makes one status request per call; any repeating for polling happens in the view.
     */
    public void getTaskStatus(int id) {
        UsersNet.getTaskStatus(id).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToImageTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToImageTaskBean> response) {
                        getView().getTaskStatus(response.getData());
                    }

                    @Override
                    protected void onFail(String s) {
                        getView().hideLoading();
                    }
                });
    }
}

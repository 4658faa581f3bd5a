/*
 * Drives the photo-sing screen: it loads screen info, checks an image by URL, uploads files
 * through an IOssService found by route, submits a task and reads its status, passing each result
 * to IAiPhotoSingView. Network calls come from UsersNet, go through RxHelper.switchSchedulers()
 * and subscribe with the shared mSubscriptionList. The info, image check and upload steps report
 * failures to their own view methods, while submitting and status checks both go to onLoadError.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.DetectImageBean;
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.viewmodel.IAiPhotoSingView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

public class AiPhotoSingPresenter extends BasePresenter<IAiPhotoSingView> {


    /**
     * Passes only the unwrapped PhotoSingBean to getInfoSucess.
     */
    public void getInfo () {
        UsersNet.getInfo()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<PhotoSingBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<PhotoSingBean> data) {
                        getView().getInfoSucess(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().getInfoFail(msg);
                    }
                });
    }

    /**
     * Sends imageUrl as given; the DetectImageBean goes to detectImageSucess and errors go to
     * detectImageFail.
     */
    public void detectImage (String imageUrl) {
        UsersNet.detectImage(imageUrl)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<DetectImageBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<DetectImageBean> data) {
                        getView().detectImageSucess(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().detectImageFail(msg);
                    }
                });
    }


    //上传文件
    public void uploadFiles (List<String> list) {
        // The route lookup runs on every call, and the result is cast to a raw List, so the
        // service must return a List.
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        ossService.uploadFiles(mSubscriptionList, list, new ICallBack() {
            @Override
            public void onSuccess(Object result) {
                getView().uploadFiles((List) result);
            }

            @Override
            public void onFail(String errorMsg) {
                getView().uploadFilesFail(errorMsg);
            }
        });
    }

    //请求接口
    public void submitText2ImageVideoTask (HashMap<String,Object> map) {
        // Writes taskType 9 and creationCategory 2 into the caller's map, overwriting those keys
        // if already set, so the map stays changed after the call.
        map.put("taskType",9);
        map.put("creationCategory",2);
        UsersNet.submitText2ImageVideoTask(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> data) {
                        // The whole BaseResponseBean is passed on, not just its data.
                        getView().submitText2ImageVideoTask(data);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }


    public void getTaskStatus (int id) {
        // Reads the status of task id once; the presenter never repeats the request, so polling is
        // the caller's job.
        UsersNet.getTaskStatus(id)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToImageTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToImageTaskBean> data) {
                        getView().getTaskStatus(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }
}

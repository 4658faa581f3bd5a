/*
 * Drives the black-and-white photo screen: it loads the coloring info, uploads a list of local
 * files through an IOssService found by route, submits a task and reads its status, reporting each
 * outcome to the IAiBlackWhiteView. Network requests come from UsersNet, go through
 * RxHelper.switchSchedulers() and subscribe with the shared mSubscriptionList. Failures are split
 * across several view methods rather than one, so each error lands where that step's screen logic
 * handles it.
 */
package com.ml.quyuan.ai.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.ai.bean.PhotoColoringBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.viewmodel.IAiBlackWhiteView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

public class AiBlackWhitePhotoPresenter extends BasePresenter<IAiBlackWhiteView> {

    //获取照片上色信息
        public void getPhotoColoringInfo () {
            // Only the unwrapped PhotoColoringBean goes to the view; a failure goes to
            // getPhotoColoringInfoFail.
            UsersNet.getPhotoColoringInfo()
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<PhotoColoringBean>>(mSubscriptionList) {
                        @Override
                        protected void onSuccess(BaseResponseBean<PhotoColoringBean> data) {
                            getView().getPhotoColoringInfoSucess(data.getData());
                        }

                        @Override
                        protected void onFail(String msg) {
                            getView().getPhotoColoringInfoFail(msg);
                        }
                    });
        }

        //上传文件
        public void uploadFiles(List<String> list ){
            // The list is passed through unchanged. The result is cast to a raw List, so the
            // service must return one, and upload errors go to uploadFilesFail.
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

        //提交任务
        public void submitText2ImageVideoTask (HashMap<String,Object> map) {
            // Writes taskType 10 and creationCategory 1 into the caller's own map, replacing any
            // values already under those keys, so a map reused later still carries them.
            map.put("taskType",10);
            map.put("creationCategory",1);
            UsersNet.submitText2ImageVideoTask(map)
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                        @Override
                        protected void onSuccess(BaseResponseBean<SubmitTaskBean> data) {
                            // Passes the whole response, not just its data, and a failure goes to
                            // uploadail.
                            getView().submitText2ImageVideoTask(data);
                        }

                        @Override
                        protected void onFail(String msg) {
                            getView().uploadail(msg);
                        }
                    });
        }

        public void getTaskStatus (int id) {
            // A status failure goes to onLoadError, not to the submit step's uploadail, so the two
            // errors reach different view methods.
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

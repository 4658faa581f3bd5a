/*
 * Drives the publish screen: it loads the user's creation list page by page, uploads local files
 * through an IOssService looked up via ARouter, and posts a new creation with its URL and options.
 * Each request is composed with RxHelper.switchSchedulers and hands its outcome to the attached
 * IPublishView. List and upload results arrive as typed data, while both a failed publish and a
 * failed upload end in publishCreationFail with no message. Uploading and publishing are separate
 * calls, so the caller must pass creationUrl to publishCreation itself.
 */
package com.ml.quyuan.mine.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.ChooseWorkBean;
import com.ml.quyuan.mine.viewmodel.IPublishView;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

public class PublishPresenter extends BasePresenter<IPublishView> {

    /**
     * 我的创作列表
     *
     * @param currentPage
     */
    public void getMyCreationList(int currentPage) {
        // Page size is fixed at 20. The subscriber is registered through pageRequests(currentPage)
        // rather than the shared mSubscriptionList that the other two requests use.
        UsersNet.getMyCreationList(currentPage, 20)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<ChooseWorkBean>>(pageRequests(currentPage)) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ChooseWorkBean> baseResponseBean) {
                        getView().getMyCreationList(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().onLoadError(message);
                    }
                });

    }

    /**
     * 发布创作内容
     *
     * @param introduction
     * @param creationTaskId
     * @param creationCategory
     * @param creationUrl
     * @param isLocal
     */
    public void publishCreation(String introduction, int creationTaskId, int creationCategory, String creationUrl, int isLocal) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("introduction", introduction);
        // creationTaskId is sent only for a non-local creation with a nonzero task. For example,
        // id 7 with isLocal 0 is sent, but id 7 with isLocal 1, or id 0, is left out; the other
        // four keys are always put.
        if (creationTaskId != 0 && isLocal == 0)
            requestParams.put("creationTaskId", creationTaskId);
        requestParams.put("creationCategory", creationCategory);
        requestParams.put("creationUrl", creationUrl);
        requestParams.put("isLocal", isLocal);

        UsersNet.publishCreation(requestParams)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        // creationUrl is passed back so the view knows which URL was just
                        // published.
                        getView().publishCreation(baseResponseBean.getData(), creationUrl);
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().publishCreationFail();
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param files
     */
    public void uploadFiles(List<String> files) {
        IOssService ossService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        ossService.uploadFiles(mSubscriptionList, files, new ICallBack() {
            @Override
            public void onSuccess(Object result) {
                // This cast is unchecked, so the service's result must be a list of URL strings.
                List<String> urls = (List<String>) result;
                getView().uploadFiles(urls);
            }

            @Override
            public void onFail(String message) {
                getView().publishCreationFail();
            }
        });
    }

}

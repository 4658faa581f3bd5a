/*
 * Handles the feedback screen: it uploads attached files through the ARouter-located IOssService,
 * and separately submits the feedback text with contact details. Upload results reach the
 * ISuggestView as a URL list. Both upload and submit failures go to onLoadError with their
 * message.
 */
package com.ml.quyuan.mine.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.viewmodel.ISuggestView;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

public class SuggestPresenter extends BasePresenter<ISuggestView> {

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
                // This cast is unchecked, so the upload callback must deliver a list of strings.
                List<String> urls = (List<String>) result;
                getView().uploadFiles(urls);
            }

            @Override
            public void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 投诉反馈
     *
     * @param textContent
     * @param imageUrls
     */
    public void submitSuggestion(String textContent, String imageUrls, String phone, String email) {
        // textContent and phone are always sent, while imageUrls and email are left out when null
        // or empty. For example, textContent "slow", imageUrls "", phone "123" and email null
        // yield a map with only textContent and phone.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("textContent", textContent);
        // imageUrls travels as one string rather than the list that uploadFiles returns.
        if (!TextUtils.isEmpty(imageUrls))
            requestParams.put("imageUrls", imageUrls);
        requestParams.put("phone", phone);
        if (!TextUtils.isEmpty(email))
            requestParams.put("email", email);

        UsersNet.submitSuggestion(requestParams)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().submitSuggestion(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().onLoadError(message);
                    }
                });
    }

}

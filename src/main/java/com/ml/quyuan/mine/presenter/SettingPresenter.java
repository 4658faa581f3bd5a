/*
 * Sends account settings requests: account deletion, switching teenager mode with an optional new
 * password, and changing that password. Each method builds its parameters and runs through
 * RxHelper.switchSchedulers. On success it passes the response data to the ISettingView together
 * with the values it sent, so the view can update its state without another request. Every failure
 * goes to onLoadError with the message.
 */
package com.ml.quyuan.mine.presenter;

import android.text.TextUtils;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.viewmodel.ISettingView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class SettingPresenter extends BasePresenter<ISettingView> {
    /**
     * 注销功能
     */
    public void deleteAccount() {
        // No parameters are sent, and unlike the other two calls, nothing besides the response
        // data is passed back to the view.
        UsersNet.deleteAccount()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().deleteAccount(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().onLoadError(message);
                    }
                });
    }

    /**
     * 是否打开青少年模式
     *
     * @param status      状态
     * @param newPassword 新密码
     */
    public void changeTeenagerModeStatus(int status, String newPassword) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("status", status);
        // TextUtils.isEmpty treats null and "" alike, so a missing password leaves the key out,
        // while status is always sent.
        if (!TextUtils.isEmpty(newPassword))
            requestParams.put("newPassword", newPassword);
        UsersNet.changeTeenagerModeStatus(requestParams)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        // Passes back the original newPassword, which may still be null or empty
                        // when the key was omitted from the request.
                        getView().changeTeenagerModeStatus(baseResponseBean.getData(), status, newPassword);
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().onLoadError(message);
                    }
                });

    }

    /**
     * 修改青少年模式密码
     *
     * @param newPassword 新密码
     */
    public void updateTeenagerModePassword(String newPassword) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // Unlike changeTeenagerModeStatus, the password is sent unconditionally, even when empty
        // or null.
        requestParams.put("newPassword", newPassword);
        UsersNet.updateTeenagerModePassword(requestParams)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().updateTeenagerModePassword(baseResponseBean.getData(), newPassword);
                    }

                    @Override
                    protected void onFail(String message) {
                        getView().onLoadError(message);
                    }
                });
    }
}

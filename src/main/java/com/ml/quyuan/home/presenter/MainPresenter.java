/*
 * Runs main-screen requests for an IMainView: activity reporting, the OSS upload address, the
 * teenager-mode prompt and its on or off switch, and the home pop-up window. Each method builds a
 * UsersNet request, switches schedulers with RxHelper, and subscribes an RxSubscribe registered in
 * mSubscriptionList. On success it hands the data to the view, and every failure goes to
 * onLoadError. getOssFileUrl differs: it saves the address in MMKV before notifying the view, so
 * the view reads the stored value.
 */
package com.ml.quyuan.home.presenter;

import android.text.TextUtils;

import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.home.bean.OssFileUrlBean;
import com.ml.quyuan.home.viewmodel.IMainView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class MainPresenter extends BasePresenter<IMainView> {

    public void addActive() {
        // Sends an empty body; the request alone reports activity, and the view receives the
        // response data.
        HashMap<String, Object> map = new HashMap<>();
        UsersNet.addActive(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().addActive(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    public void getOssFileUrl() {
        UsersNet.getOssFileUrl()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<OssFileUrlBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<OssFileUrlBean> baseResponseBean) {
                        // getData() is dereferenced without a check, so a response with no data
                        // throws NullPointerException before the empty check runs.
                        String fileUrl = baseResponseBean.getData().getFileUrl();
                        //没有返回地址时使用默认地址
                        if (StringUtils.isEmpty(fileUrl)) {
                            fileUrl = "https://files.example";
                        }
                        // Stored under the key upload_image_oss. showOssFileUrl takes no argument,
                        // so the view must read this key after the call.
                        MMKVUtils.put("upload_image_oss", fileUrl, false);
                        getView().showOssFileUrl();
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 青少年模式提示弹窗
     */
    public void getTeenagerModePopup() {
        UsersNet.getTeenagerModePopup()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Integer>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Integer> baseResponseBean) {
                        // The Integer from the response goes to the view unchanged, so a null is
                        // possible if the server sends no data.
                        getView().getTeenagerModePopup(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 青少年模式切换
     *
     * @param status      状态：1-开启青少年模式，-1-关闭青少年模式
     * @param newPassword 青少年模式密码
     */
    public void changeTeenagerModeStatus(int status, String newPassword) {
        HashMap<String, Object> map = new HashMap<>();
        // status is always sent, for example 1 to turn the mode on or -1 to turn it off.
        map.put("status", status);
        // The password key is left out when the password is null or empty, so such a request
        // carries only the status.
        if (!TextUtils.isEmpty(newPassword)) {
            map.put("newPassword", newPassword);
        }
        UsersNet.changeTeenagerModeStatus(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        // Echoes status and newPassword so the view can update the mode locally;
                        // newPassword may be null or empty even when the request succeeded.
                        getView().changeTeenagerModeStatus(baseResponseBean.getData(), status, newPassword);
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 获取首页pop弹窗
     */
    public void getIndexPagePopWindow() {
        UsersNet.getIndexPagePopWindow()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<HomePopBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HomePopBean> baseResponseBean) {
                        // Passes the pop-up bean as received; deciding whether and how to show it
                        // is left to the view.
                        getView().getIndexPagePopWindow(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }
}

/*
 * Runs the login-related network calls through UsersNet and forwards each result to the attached
 * ILoginView. Every request is composed with RxHelper.switchSchedulers and subscribed with an
 * RxSubscribe that is registered in the inherited mSubscriptionList. On success the payload from
 * BaseResponseBean.getData() goes to the matching view callback. Every failure calls onLoadError
 * with the message. startApp is the one call whose success reaches no view method.
 */
package com.ml.quyuan.login.present;

import android.text.TextUtils;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.login.viewmodel.ILoginView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public void login(String phone,String smsCode,String code){
        // The request body always holds phone, smsCode and platform "android"; "code" is added
        // only when non-empty, since TextUtils.isEmpty treats null and "" alike. For example,
        // login(p, s, "") sends three keys, and login(p, s, "abc") sends four.
        HashMap<String,Object> map=new HashMap<String,Object>();
        map.put("phone",phone);
        map.put("smsCode",smsCode);
        if (!TextUtils.isEmpty(code)){
            map.put("code",code);
        }
        map.put("platform","android");
        UsersNet.login(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<LoginResultBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<LoginResultBean> baseBean) {
                        getView().loginSuccess(baseBean.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Sends only the phone number. The String payload on success is ignored, and the view just
     * gets sendSuccess().
     */
    public void sendLoginSmsCode(String phone){
        HashMap<String,Object> map=new HashMap<String,Object>();
        map.put("phone",phone);
        UsersNet.send(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> baseBean) {
                        getView().sendSuccess();
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }


    /**
     * Takes no parameters. The AgreementBean payload is passed to the view as received, which may
     * include null if the response has no data.
     */
    public void getAgreementUrl() {
        UsersNet.getAgreementUrl()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<AgreementBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<AgreementBean> baseBean) {
                        getView().getAgreementUrl(baseBean.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Unlike login, the code is passed straight to UsersNet.wechatLogin instead of in a map. The
     * result goes to the view's wechatLogin callback.
     */
    public void wechatLogin(String code) {
        UsersNet.wechatLogin(code)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<LoginResultBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<LoginResultBean> baseBean) {
                        getView().wechatLogin(baseBean.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }
    /**
     * Sends an empty map and ignores the success payload, so only a failure reaches the view.
     * WelcomeActivity calls this on both of its navigating paths.
     */
    public void startApp() {
        HashMap<String,Object> map=new HashMap<String,Object>();
        UsersNet.startApp(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseBean) {

                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }
}

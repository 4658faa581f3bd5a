/*
 * Shows a splash screen for about two seconds and then decides where the user goes. initView reads
 * a first-run flag from private SharedPreferences and starts a countdown timer; the timer's
 * onFinish either shows a consent dialog on a first run, or on later runs reports app start
 * through LoginPresenter, initializes SparkChain and navigates. Only the dialog's accept button
 * clears the flag, initializes the remaining SDKs and then navigates the same way. Each navigating
 * path routes to the main screen when logged in, or to the login chooser otherwise, and then
 * finishes this activity; onDestroy cancels the timer.
 */
package com.ml.quyuan.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.ml.quyuan.MyApplication;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogLoginUrl;
import com.ml.quyuan.base.utils.AppUtils;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityWelcomBinding;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.login.present.LoginPresenter;
import com.ml.quyuan.login.viewmodel.ILoginView;
import com.ml.quyuan.utils.FileUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class WelcomeActivity extends BaseActivity<ActivityWelcomBinding, LoginPresenter> implements ILoginView {

    /**
     * Kept as a field so onDestroy can cancel it before it fires.
     */
    MyCountDownTimer myCountDownTimer;
    SharedPreferences sharedPreferences;
    /**
     * Read once in initView. It stays true until the dialog's accept button writes false under
     * "isFirstRun", so a missing key means a first run.
     */
    boolean isFirst;
    @Override
    public void initView() {
        initImmersionBar(R.color.transparent,true);
        sharedPreferences = getSharedPreferences("quyuanai", Context.MODE_PRIVATE);
        isFirst = sharedPreferences.getBoolean("isFirstRun", true);

        doOtherThings();
    }

    public void doOtherThings() {
        // The timer runs for 2000 ms and ticks every 1000 ms. onTick is empty, so only onFinish
        // matters, about two seconds after initView.
        myCountDownTimer = new MyCountDownTimer(2000, 1000);
        myCountDownTimer.start();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcom;
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // On a first run nothing else happens here; the activity waits on the dialog until the
            // user accepts or cancels.
            if (isFirst) {
                showDialog();
            }else {
                // Later runs skip the dialog. Unlike the accept path, this branch does not call
                // initSensor, load the identifier SDK or log in the analytics user.
                mPresenter.startApp();
                //SparkChain初始化
                SDKInit();
                if(AppUtils.isLogin()){
                    ARouter.getInstance().build("/app/MainActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(WelcomeActivity.this);
                }else {
                    ARouter.getInstance().build("/login/ChooseLoginActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(WelcomeActivity.this);
                }
                // Finishing removes the splash, so Back from the next screen does not return here.
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish, which would otherwise show a dialog or navigate
        // from a destroyed activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * These view callbacks are empty. This screen only calls startApp, whose success handler calls
     * no view method.
     */
    @Override
    public void sendSuccess() {

    }

    @Override
    public void getAgreementUrl(AgreementBean bean) {

    }

    @Override
    public void loginSuccess(LoginResultBean loginResultBean) {

    }

    @Override
    public void wechatLogin(LoginResultBean dataDTO) {

    }


    /**
     * First-run consent dialog. Accept persists the flag, initializes SparkChain, analytics and
     * the device-identifier SDK, reports app start and navigates. Cancel just closes the activity.
     */
    private void showDialog(){
        DialogLoginUrl dialogLoginUrl=new DialogLoginUrl(this);
        dialogLoginUrl.setListenerButton(new DialogLoginUrl.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // The flag is cleared first, so later launches skip the dialog. apply writes
                // asynchronously, but the in-memory value updates at once.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isFirstRun", false);
                editor.apply();
                //SparkChain初始化
                SDKInit();
                MMKVUtils.put("private_agree", true, false);
                MyApplication.initSensor();
                // The native library is loaded before any MdidSdkHelper call. InitCert then
                // installs a PEM certificate read from assets, and only after that does InitSdk
                // request identifiers.
                System.loadLibrary("msaoaidsec");
                MdidSdkHelper.InitCert(getApplicationContext(), FileUtils.loadPemFromAssetFile(getApplicationContext(), "com.ml.quyuan.cert.pem"));
                MdidSdkHelper.InitSdk(getApplicationContext(), true, true, false, false, new IIdentifierListener() {
                    @Override
                    public void onSupport(IdSupplier idSupplier) {
                        // A null supplier means no identifier is available. Nothing is then
                        // written under "oaid", and any earlier value is kept.
                        if (idSupplier == null) {
                            LogUtils.w("onSupport: supplier is null");
                            return;
                        }
                        String oaid = idSupplier.getOAID();
                        LogUtils.d("OAID: " + oaid);
                        // The OAID is cached in MMKV under "oaid" so it can be read later without
                        // the SDK.
                        MMKVUtils.put("oaid", oaid, false);
                    }

                });
                mPresenter.startApp();
                if(AppUtils.isLogin()){
                    String phone = MMKVUtils.getString("phone");
                    // Binds the analytics identity to the stored phone before entering the main
                    // screen. Only the accept path does this.
                    SensorsDataAPI.sharedInstance().login(phone);
                    ARouter.getInstance().build("/app/MainActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(WelcomeActivity.this);
                }else {
                    ARouter.getInstance().build("/login/ChooseLoginActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(WelcomeActivity.this);
                }
                finish();
            }
            @Override
            public void onCancelClick() {
                // Declining closes the app's splash without navigating. isFirstRun stays true, so
                // the dialog appears again on the next launch.
                finish();
            }
        });
        dialogLoginUrl.show();
    }

    /**
     * 初始化 SparkChain
     */
    private void SDKInit() {
        // Builds a SparkChain config from the app id, key and secret string resources and
        // initializes the singleton with the application context. A return of 0 is success; any
        // other value is only logged as an error code, and callers continue either way.
        Log.d("TAG","initSDK");
        /*
         * SDK初始化
         * */
        SparkChainConfig sparkChainConfig = SparkChainConfig.builder();
        sparkChainConfig.appID(getResources().getString(R.string.appid))
                .apiKey(getResources().getString(R.string.apikey))
                .apiSecret(getResources().getString(R.string.apiSecret))
                .logLevel(666);// 开启日志

        int ret = SparkChain.getInst().init(getApplicationContext(), sparkChainConfig);
        if (ret == 0) {
            Log.d("TAG","SDK初始化成功,请选择相应的功能点击体验。");
        } else {
            Log.d("TAG","SDK初始化失败,错误码:" + ret);
        }
    }

}

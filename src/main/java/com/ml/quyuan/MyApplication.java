/*
 * Sets up app-wide services when the process starts: key-value storage, routing, utility contexts,
 * a main-thread Handler, the WeChat API and default pull-to-refresh header and footer builders.
 * Analytics and device-identifier setup run only after the stored "private_agree" flag is true.
 * The static instance and handler are assigned in onCreate. initSensor, getContext and showToast
 * read them, so they work only after onCreate has run. initSensor is public and static, so it can
 * also be called later, once consent is given.
 */
package com.ml.quyuan;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ToastUtils;
import com.leo.utilspro.utils.abase.LeoUtils;
import com.ml.quyuan.base.morefunction.launchstater.utils.DispatcherLog;
import com.ml.quyuan.base.retrofitwithrxjava.net.AppData;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.ContextUtils;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.ml.quyuan.utils.FileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.XUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Handler bound to the main looper; it stays null until onCreate assigns it.
     */
    private static Handler handler;

    /**
     * Holds this instance from the start of onCreate; getContext and initSensor read it.
     */
    private static MyApplication context;

    public static Context getContext() {
        return context;
    }

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps, and initSensor through its static access, read it.
        context = this;
        // Storage is initialized before any read, including the consent flag checked at the end of
        // onCreate.
        MMKVUtils.initMMKV(this);

        // Routes are registered before the router is initialized.
        AppRoutes.register();
        ARouter.init(this);
        XUtil.init(context);
        // 初始化工具类
        LeoUtils.initContext(this);
        ContextUtils.init(context);
        handler = new Handler(Looper.getMainLooper());
        regToWx();
        // Router logging and debug mode are turned on only when DispatcherLog reports a debug
        // build.
        if (DispatcherLog.isDebug()) {
            ARouter.openLog();
            // 打开调试模式
            ARouter.openDebug();
        }

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {

            // Runs once for each refresh layout that needs a header; the lambda's context is the
            // layout's, not the static field. The time format labels the last refresh time.
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader
                    .setPrimaryColorId(R.color.main) // 设置主要颜色
                    .setAccentColorId(R.color.white)
                    .setTimeFormat(new SimpleDateFormat("更新于 yyyy-MM-dd HH:mm", Locale.getDefault()))
                    .setDrawableSize(16)
                    .setTextSizeTitle(14);
            classicsHeader.setTextSizeTime(10);
            classicsHeader.setEnableLastTime(true);
            return classicsHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Footer built the same way as the header, and it waits 500 ms before finishing.
            ClassicsFooter brezierRefreshHeader = (ClassicsFooter) new ClassicsFooter(context);
            brezierRefreshHeader
                    .setPrimaryColorId(R.color.main) // 设置主要颜色
                    .setAccentColorId(R.color.white)
                    .setDrawableSize(16)
                    .setTextSizeTitle(14)
                    .setFinishDuration(500)
                    .setDrawableArrowSize(16)
                    .setDrawableProgressSize(16);

            return brezierRefreshHeader;
        });
        // 配置前台权限申请方式
        XXPermissions.setCheckMode(false);
        // Interceptor that overrides nothing, so the library's default interface behaviour
        // applies.
        XXPermissions.setInterceptor(new IPermissionInterceptor() {});

        // The default is false when the key is absent, so analytics and OAID stay off until
        // consent is stored.
        if ((boolean)MMKVUtils.get("private_agree",false)){
            initSensor();
            initOaId();
        }
    }
    private void initOaId() {
        // The native library is loaded before any MdidSdkHelper call.
        System.loadLibrary("msaoaidsec");
        // The certificate is read from a PEM file in assets and must be set before InitSdk.
        MdidSdkHelper.InitCert(getApplicationContext(), FileUtils.loadPemFromAssetFile(getApplicationContext(),"com.ml.quyuan.cert.pem"));
        MdidSdkHelper.InitSdk(getApplicationContext(), true, true,false, false,
                new IIdentifierListener() {
                    @Override
                    public void onSupport(IdSupplier supplier) {
                        // With no supplier, a warning is logged and no identifier is stored.
                        if (supplier==null){
                            LogUtils.w("onSupport: supplier is null");
                            return;
                        }
                        String oaid = supplier.getOAID();
                        LogUtils.d("OAID: " + oaid);
                        // Saved under "oaid" so other code can read it from storage later.
                        com.ml.quyuan.base.utils.MMKVUtils.put("oaid",oaid,false);
                    }
                });
    }
    //神策初始化
    public static void initSensor(){
        // The endpoint is built from the current environment domain, so switching Env changes
        // where events are sent.
        String serverUrl = Env.getDomain() + "point/v1/sensors";
        SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
        // 30000 ms means events are flushed every 30 seconds, or earlier once 100 are queued.
        saConfigOptions.setFlushInterval(30000);
        saConfigOptions.setFlushBulkSize(100);
        saConfigOptions.setAutoTrackEventType(15);
        saConfigOptions.enableJavaScriptBridge(true)
                .enableVisualizedAutoTrack(true)
                .enableEncrypt(false)
                // 仅在 Debug 环境下展示 SDK 的 Log 日志
                .enableLog(AppData.getDebugStatue());
        // 开始进行初始化
        SensorsDataAPI.startWithConfigOptions(context.getApplicationContext(), saConfigOptions);
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(14);
        //注册事件动态公共属性。每发生一次事件，SDK 会首先调用该回调函数，获取最新的动态公共属性内容，并在该事件中带上获取的属性。
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            // The SDK calls this for every event, so phone and user id reflect the latest stored
            // values each time.
            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    //获取注册登录的手机号
                    String phoneNumber = com.ml.quyuan.base.utils.MMKVUtils.getString("phone");
                    //获取用户id
                    String userID = (String) MMKVUtils.get("user_request_id", "", true);
                    return new JSONObject()
                            .put("phoneNumber", phoneNumber)
                            .put("userID", userID);
                }catch (Exception e){
                    e.printStackTrace();
                    // Returning null sends the event without these extra properties.
                    return null;
                }
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the router and the player cache; Android calls onTerminate only in emulated
        // processes, not on devices.
        ARouter.getInstance().destroy();
        ExoPlayerCacheManager.getInstance(this).release();
    }

    public static void showToast(String error) {
        // Posts to the main-thread handler, so it can be called from any thread once onCreate has
        // run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Creates the WeChat API handle with APP_ID and registers the app with it.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);

        // 将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    private static String formatRefreshTime(Date lastRefreshTime) {
        // Buckets the elapsed milliseconds: 150000 ms gives 150000/60000 = 2, so the result is
        // "2分钟前". Anything under 60000 ms returns "刚刚", and a day or more returns a month-day
        // time.
        long timeDiff = System.currentTimeMillis() - lastRefreshTime.getTime();
        if (timeDiff < 60 * 1000) {
            return "刚刚";
        } else if (timeDiff < 60 * 60 * 1000) {
            return timeDiff / (60 * 1000) + "分钟前";
        } else if (timeDiff < 24 * 60 * 60 * 1000) {
            return timeDiff / (60 * 60 * 1000) + "小时前";
        } else {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(lastRefreshTime);
        }
    }
}

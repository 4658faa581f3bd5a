/*
 * Hosts a web page given by intent extras inside an AgentWeb container, sends login and referral
 * cookies to its host, and exposes a JavaScript bridge named "android". Pages call the bridge to
 * share an image to a WeChat chat or timeline, or to save it to the gallery. Each call asks for
 * storage permission, loads the image with Glide into a layout ImageView, draws that view into a
 * PNG in shared Pictures storage, then either sends it through the WeChat SDK or shows a toast.
 * Downloads the page starts go through custom settings that save an APK into app storage, show a
 * progress dialog and launch the installer, falling back to another downloader and then to an
 * external viewer. The webView field is set only in initWebView, so back handling depends on
 * initView having run first.
 */
package com.ml.quyuan.web;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.download.library.DownloadException;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogUpgradeProgress;
import com.ml.quyuan.base.customview.dialog.DialogWrapper;
import com.ml.quyuan.base.morefunction.apkupdate.DownLoadService;
import com.ml.quyuan.base.utils.FileUtils;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityBaseWebBinding;
import com.ml.quyuan.net.INormalView;
import com.ml.quyuan.net.NormalPresenter;
import com.ml.quyuan.utils.APKVersionCodeUtils;
import com.ml.quyuan.utils.PermissionWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Comment:通用webactivity
 */
public class CommonWebActivity extends BaseActivity<ActivityBaseWebBinding, NormalPresenter> implements INormalView {

    /**
     * Toolbar title, read from the "title" extra.
     */
    private String title;
    private String pageUrl;
    private int mType;

    /**
     * AgentWeb wrapper built in initWebView and nulled in onDestroy, which is why the lifecycle
     * methods check it for null.
     */
    private AgentWeb mAgentWeb;
    /**
     * Underlying WebView taken from mAgentWeb; the toolbar button, the back key and onBackPressed
     * use it to walk page history.
     */
    WebView webView;
    /**
     * One progress dialog reused across downloads: created lazily on the first download request
     * and dismissed when a download ends or permission is refused.
     */
    private DialogUpgradeProgress mDialogProgress;
    /**
     * Created in initView; the bridge methods and shareImageToWeChat build their own instances
     * instead of using this one.
     */
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 替换为你的微信AppID
    /**
     * Permission explanation dialog for the current download; reset to null on each request and
     * dismissed once the permission result arrives.
     */
    private Dialog mNoticeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void onBackPressed() {
        // Goes back through page history before leaving the activity, so system back behaves like
        // the toolbar back button.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);

        initImmersionBar(R.color.main,false);
        // The caller supplies these extras; a missing url skips the cookie sync but is still
        // passed to go().
        pageUrl = getIntent().getStringExtra("url");
        //h5动态设置title
        title = getIntent().getStringExtra("title");
        mViewBinding.titleBar.txt_title.setText(title);
        //返回按钮
        mViewBinding.titleBar.bar_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                // Reports the click to the analytics helper after navigation has been handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Must run before any back handling, because the webView field is assigned here.
        initWebView();

                //获取微信api
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
    }

    /**
     * 初始化webview
     */
    private void initWebView()
    {
        // Cookies are accepted before they are synced and the page loads, so the session token
        // reaches the first request.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Only absolute web addresses give a host to attach cookies to; for other schemes or an
        // empty url the page loads without them.
        if (!TextUtils.isEmpty(pageUrl) && (pageUrl.startsWith("http://") || pageUrl.startsWith("https://"))) {
            Uri webUri = Uri.parse(pageUrl);
            //添加登录验证
            String cookieToken = "token=" + MMKVUtils.getString("token", false);
            // The stored login token is sent as a "token" cookie scoped to the page's host, so the
            // page can identify the signed-in user.
            AgentWebConfig.syncCookie(webUri.getHost(), cookieToken);
            //处理统计分析需求
            String cookieInvite = "aff=" + MMKVUtils.getString("user_request_id", false);
            // The stored user request id is sent as an "aff" cookie on the same host for the
            // page's analytics.
            AgentWebConfig.syncCookie(webUri.getHost(), cookieInvite);
        }
        // Builds the container with strict security checks, asks before handing links to other
        // apps, and intercepts unknown URLs. The settings from getSettings are applied during
        // creation, and loading of pageUrl starts at once.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mViewBinding.frameLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator(-1, 4)//设置进度条颜色与高度，-1为默认颜色，高度单位为dp
                .setAgentWebWebSettings(getSettings())//设置 AgentWebSettings
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(pageUrl);//WebView载入该url地址的页面并显示。

        //支持HTTP 和 JS交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new WebInterface());
        //开启js
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        //开启dom
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        //优先使用缓存
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Mixed content compatibility lets an https page load some http resources; the setting
        // only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上开启混合模式加载
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Allows third-party cookies on the WebView, which this same statement also stores in the
        // webView field.
        cookieManager.setAcceptThirdPartyCookies(webView = mAgentWeb.getWebCreator().getWebView(),true);

        webView.setVerticalScrollBarEnabled(false);
        //关闭默认加速器通道
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // On API 11 and later the hardware layer set here replaces the software layer set just
        // above, so the software layer stays only on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //开启硬件加速通道
            webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }
    }

    @Override
    public void initTitleBar(ImageView left_ib, TextView right_tv, TextView title, TextView subTitle, ImageView barExtendImgBtn, Toolbar mToolbar) {
        getIntent().getBooleanExtra("isRightHide", true);
    }

    /**
     * Bridge object registered as "android" in initWebView. Page JavaScript calls its methods on a
     * WebView background thread, so each one moves to the UI thread before touching permissions or
     * views.
     */
    class WebInterface {
        @JavascriptInterface
        public void shareImgToWechat(String imgUrl) {
            runOnUiThread(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(CommonWebActivity.this, APP_ID);
                // Stops with a toast before any permission request when WeChat is missing, so no
                // image is loaded.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("未安装微信");
                    return;
                }

                // Only onGranted is overridden, so a refused permission ends the flow without any
                // message.
                XXPermissions.with(CommonWebActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Glide.with(CommonWebActivity.this)
                                .load(imgUrl)
                                .listener(createGlideListener(1))
                                .into(mViewBinding.ivShareWx);
                    }
                });
            });
        }

        @JavascriptInterface
        public void shareImgToMoments(String imgUrl) {
            runOnUiThread(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(CommonWebActivity.this, APP_ID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("未安装微信");
                    return;
                }
                XXPermissions.with(CommonWebActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Glide.with(CommonWebActivity.this)
                                .load(imgUrl)
                                .listener(createGlideListener(2))
                                .into(mViewBinding.ivShareWxCircle);
                    }
                });
            });

        }

        @JavascriptInterface
        public void saveImg(String imgUrl) {
            runOnUiThread(() -> {
                XXPermissions.with(CommonWebActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Glide.with(CommonWebActivity.this)
                                .load(imgUrl)
                                .listener(createGlideListener(3))
                                .into(mViewBinding.ivShareLocal);
                    }
                });

            });

        }
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    public void onLoadData(Object data) {

    }

    @Override
    public void onLoadError(String errMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the web lifecycle so the page resumes what onPause suspended.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the web cache, all cookies (including the synced token) and the disk cache before
        // destroying the container, so the next opening starts fresh and syncs cookies again.
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();//清理webview缓存，数据库等操作，防止内存泄漏
            mAgentWeb.getWebLifeCycle().onDestroy();//webview生命周期
            AgentWebConfig.removeAllCookies();
            AgentWebConfig.clearDiskCache(this);
            AgentWebConfig.removeExpiredCookies();
            // Clearing the reference makes later lifecycle calls skip the container.
            mAgentWeb = null;
        }
        super.onDestroy();
    }

    //定制setting
    public IAgentWebSettings getSettings() {
        // Settings object handed to AgentWeb at build time. It turns off file access, enables wide
        // viewports and replaces the page's download handling with an APK download-and-install
        // flow.
        return new AbsAgentWebSettings() {
            // Set by bindAgentWebSupport and read by setDownloader for the permission interceptor,
            // so binding must happen before the downloader is created.
            private AgentWeb mAgentWeb;
            // Records whether the update folder was already emptied; onResult resets it so the
            // next download clears leftovers again.
            private boolean hasClearDir = false;

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // Applies the base defaults first so the overrides below take effect over them.
                super.toSetting(webView);
                getWebSettings().setBlockNetworkImage(false);
                // Switches off file access and file-URL cross access so page scripts cannot read
                // local files; the two file-URL switches are set only from API 21.
                getWebSettings().setAllowFileAccess(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    getWebSettings().setAllowFileAccessFromFileURLs(false);
                    getWebSettings().setAllowUniversalAccessFromFileURLs(false);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                // Wide viewport with overview mode lays pages out at their declared width and
                // zooms out to fit the screen.
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);
                return this;
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            /**
             * 自定义下载：下载apk后调起安装，失败时改用备用下载方式
             * @param webView
             * @param downloadListener
             * @return
             */
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // Wraps the default downloader so every download the page triggers goes through
                // createResourceRequest and taskEnqueue below.
                return super.setDownloader(webView, new DefaultDownloadImpl(CommonWebActivity.this, webView, mAgentWeb.getPermissionInterceptor()) {
                    @Override
                    protected ResourceRequest createResourceRequest(String url) {
                        // Each request starts with no explanation dialog; one is shown only when
                        // the permissions are not permanently denied.
                        mNoticeDialog = null;
                        String[] permission = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES, Permission.READ_EXTERNAL_STORAGE};
                        if (PermissionWrapper.checkPermanentDenied(CommonWebActivity.this, permission)) {
                            ToastUtils.showToast("没有授予存储权限，请在设置中开启");
                        } else {
                            mNoticeDialog = DialogWrapper.showPermissionTopDialog("读写外部存储权限", "用于保存视频或文件或图片（包括您拍摄的身份证图片、人脸图片）", CommonWebActivity.this);
                        }

                        // In the result callback, a refusal toasts and closes the progress dialog,
                        // and in every case the explanation dialog is dismissed.
                        PermissionWrapper.request(CommonWebActivity.this, permission, (isAllGranted, isNeverAsk) -> {
                            if (!isAllGranted) {
                                ToastUtils.showToast("没有授予存储权限，请在设置中开启");
                                if (mDialogProgress != null) {
                                    mDialogProgress.dismiss();
                                }
                            }
                            if (null != mNoticeDialog && mNoticeDialog.isShowing()) {
                                mNoticeDialog.dismiss();
                            }
                        });

                        // APKs go to the app-specific "updateVersion" folder. A request that finds
                        // no folder only creates it; a request that finds it existing empties it
                        // once, so old packages don't pile up.
                        File dir = CommonWebActivity.this.getExternalFilesDir("/updateVersion/");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        } else if (!hasClearDir) {
                            FileUtils.deleteFilesInDir(dir);
                            hasClearDir = true;
                        }
                        // Takes the file name from the url path; an empty result becomes
                        // productApp.apk and a name without .apk gets it appended, e.g.
                        // ".../app?v=2" saves as app.apk.
                        String fileName = decodeFileNameByUrl(url);
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = "productApp.apk";
                        } else if (!fileName.endsWith(".apk")) {
                            fileName = fileName + ".apk";
                        }

                        File apkFile = new File(dir.getAbsolutePath(), fileName);
                        LogUtils.d("下载apkFile:" + apkFile.getPath());

                        // Created once with setproVisiable(View.GONE) and a do-not-exit tip, then
                        // reused for later downloads.
                        if (mDialogProgress == null) {
                            mDialogProgress = new DialogUpgradeProgress(CommonWebActivity.this);
                            mDialogProgress.setproVisiable(View.GONE);
                            mDialogProgress.setTips("APP下载中，请勿退出");
                        }
                        // The dialog is reset to 0 and shown only while the activity is not
                        // finishing, so no window is opened on an activity that is closing.
                        if (isFinishing()){

                        }
                        else {
                            mDialogProgress.setProgress(0);
                            mDialogProgress.show();
                        }

                        // Download request that is resumable and parallel, with up to 5 retries, a
                        // 60 s connect timeout, a 10-minute block limit, no overall timeout and
                        // the library indicator disabled because the dialog shows progress.
                        return DownloadImpl.getInstance(getApplicationContext())
                                .url(url)
                                .target(apkFile)
                                .setUniquePath(false)
                                .setRetry(5)
                                .addHeader("", "")
                                .quickProgress()
                                .setOpenBreakPointDownload(true)
                                .setConnectTimeOut(60 * 1000)
                                .setBlockMaxTime(10 * 60 * 1000)
                                .setDownloadTimeOut(Long.MAX_VALUE)
                                .setParallelDownload(true)
                                .setEnableIndicator(false)
                                .setForceDownload(true);
                    }

                    @Override
                    protected void taskEnqueue(ResourceRequest resourceRequest) {
                        resourceRequest.enqueue(new DownloadListenerAdapter() {
                            @Override
                            @DownloadingListener.MainThread
                            public void onProgress(String url, long downloaded, long length, long usedTime) {
                                // Fraction of bytes received: 512 of 2048 gives 0.25 and the
                                // dialog shows 25. When length is 0 the division gives infinity or
                                // NaN, so the length check skips the update.
                                float progress = (float) downloaded / length;
                                LogUtils.i("下载进度 LoanWeb=" + progress);
                                if (mDialogProgress != null && length > 0) {
                                    mDialogProgress.setProgress((int) (progress * 100));
                                }

                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                LogUtils.i("下载地址=" + url);
                                LogUtils.i("path=" + path.getPath());
                                LogUtils.i("Uri=" + path.toString());
                                // Resetting lets the next download empty the folder again.
                                hasClearDir = false;

                                if (null == throwable) {
                                    File apkFile = new File(path.getPath());
                                    LogUtils.d("file = " + (apkFile == null ? "" : apkFile.getName()));
                                    // Strips double quotes from the saved name, e.g. "app.apk" in
                                    // quotes becomes app.apk, and the install intent is built from
                                    // the renamed path.
                                    File curNameFile = new File(apkFile.getParent() + "/" + apkFile.getName().replace("\"", ""));
                                    apkFile.renameTo(curNameFile);

                                    Intent install = APKVersionCodeUtils.getInstallAppIntent(curNameFile);
                                    // Launches the package installer for the renamed file.
                                    getApplicationContext().startActivity(install);
                                } else {
                                    if (throwable instanceof DownloadException) {
                                        String msg = ((DownloadException) throwable).getMsg();
                                        LogUtils.e("[下载失败,再次尝试下载]" + msg);
                                    } else {
                                        LogUtils.e("[下载失败,再次尝试下载]");
                                    }

                                    // On failure, retries the url with DownLoadService. If that
                                    // also fails, it toasts the error code and message and opens
                                    // the url with ACTION_VIEW so another app, such as a browser,
                                    // can fetch it.
                                    DownLoadService dls = new DownLoadService(CommonWebActivity.this);
                                    dls.setMyListener(new DownLoadService.MyListener() {
                                        @Override
                                        public void onFail() {
                                            if (throwable instanceof DownloadException) {
                                                ToastUtils.showToast(String.format("[下载失败]%s,%s", ((DownloadException) throwable).getCode(), ((DownloadException) throwable).getMsg()));
                                            } else {
                                                ToastUtils.showToast(String.format("[下载失败]"));

                                            }

                                            //系统浏览器来下载

                                            Uri uri = Uri.parse(url);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onSuccess() {

                                        }
                                    });
                                    dls.downLoad(url);

                                }
                                // Closes the dialog after both success and failure, once the
                                // fallback has been started.
                                if (mDialogProgress != null) {
                                    mDialogProgress.dismiss();
                                }


                                return false;
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {

                            }
                        });

                    }
                });
            }
        };
    }

    //根据url解析出文件名

    public static String decodeFileNameByUrl(String url) {
        String fileName = "";
        if (!TextUtils.isEmpty(url)) {
            int lastSetp = url.lastIndexOf("/");
            int cIndex = url.indexOf("?");
            // No query, and something follows the last slash: the rest of the string is the name.
            if (cIndex == -1 && lastSetp < url.length() - 1) {
                fileName = url.substring(lastSetp + 1);
            } else if (cIndex > lastSetp + 1 && lastSetp < url.length() - 1) {
                fileName = url.substring(lastSetp + 1, cIndex);
            }

        }
        return fileName;
    }


    /************
     * 回退事件*
     * *******************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key itself: page history first, then finish. Returning true marks the
        // key as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Glide listener whose type selects the follow-up: 1 shares to a chat, 2 to the timeline, 3
     * only saves.
     */
    private RequestListener<Drawable> createGlideListener(final int type) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load is only logged; the user sees no message.
                Log.e("Glide", "加载失败", e);
                return false; // 返回false继续传递事件，true消费事件
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                Log.d("Glide", "图片加载完成");

                // Returning false lets Glide put the drawable on the view after this callback,
                // which is why viewSaveToImage posts its snapshot instead of drawing at once.
                viewSaveToImage(type);

                return false; // 返回false继续传递事件，true消费事件
            }
        };
    }

    /**
     * 生成view的快照并保存或分享
     */
    private void viewSaveToImage(int type) {
        // Each branch posts to its own ImageView so the snapshot runs after Glide has set the
        // drawable. The bitmap is saved through MediaStore on API 29+ and to a file below that.
        // Any other type does nothing.
        if (type == 1) {
            mViewBinding.ivShareWx.post(() -> {
                Bitmap bitmap = loadBitmapFromView(mViewBinding.ivShareWx);
                if (bitmap == null) {
                    ToastUtils.showToast("生成图片失败");
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用MediaStore保存
                    saveImageWithMediaStore(bitmap, type);
                } else {
                    // Android 9及以下使用传统方式
                    saveImageToPublicDirectory(bitmap, type);
                }
            });
        } else if (type == 2) {
            mViewBinding.ivShareWxCircle.post(() -> {
                Bitmap bitmap = loadBitmapFromView(mViewBinding.ivShareWxCircle);
                if (bitmap == null) {
                    ToastUtils.showToast("生成图片失败");
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用MediaStore保存
                    saveImageWithMediaStore(bitmap, type);
                } else {
                    // Android 9及以下使用传统方式
                    saveImageToPublicDirectory(bitmap, type);
                }
            });
        } else if (type == 3) {
            mViewBinding.ivShareLocal.post(() -> {
                Bitmap bitmap = loadBitmapFromView(mViewBinding.ivShareLocal);
                if (bitmap == null) {
                    ToastUtils.showToast("生成图片失败");
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用MediaStore保存
                    saveImageWithMediaStore(bitmap, type);
                } else {
                    // Android 9及以下使用传统方式
                    saveImageToPublicDirectory(bitmap, type);
                }
            });
        }
    }

    private Bitmap loadBitmapFromView(View v) {
        // 检查View是否已完成布局
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            Log.e("ViewToImage", "View尺寸为0，请确保已正确测量和布局");
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills white first so transparent parts of the image come out white in the saved PNG.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    private void saveImageWithMediaStore(Bitmap bitmap, int type) {
        // A millisecond timestamp gives each save its own name.
        String imageName = "Image_" + System.currentTimeMillis() + ".png";
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The relative path places the file under Pictures/quyuanAi in shared storage; on API 29+
        // an app may insert its own images there without a storage permission.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/quyuanAi/");

        // The insert returns null when the row cannot be created.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri == null) {
            ToastUtils.showToast("创建文件失败");
            return;
        }

        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            if (outputStream != null) {
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                Log.e("imageName",uri.getPath());
                // 分享
                if (type == 1) {


                    // --- 添加 URI 权限授予 ---
                    grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Read access granted to the messaging app's package just above lets it open
                    // the content Uri; false sends to a chat, while the type 2 branch passes true
                    // for the timeline.
                    shareImageToWeChat(uri,false);


                } else if (type == 2) {
                    // --- 添加 URI 权限授予 ---
                    grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareImageToWeChat(uri,true);

                } else if (type==3)
                {

                    ToastUtils.showToast("图片已保存至相册");
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败：" + e.getMessage());
        }
    }

    // 传统文件存储方式 (Android 9及以下)
    private void saveImageToPublicDirectory(Bitmap bitmap, int type) {
        // Below API 29, writing to public Pictures needs WRITE_EXTERNAL_STORAGE; without it the
        // method toasts and stops.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast("请授予存储权限");
            return;
        }

        File picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/quyuanAi/");

        // Creates a missing folder; if creation fails the method stops with a toast.
        if (!picturesDir.exists()) {
            if (!picturesDir.mkdirs()) {
                ToastUtils.showToast("创建目录失败");
                return;
            }
        }

        String imageName = "Image_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(picturesDir, imageName);

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

            // 通知系统相册
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            Uri curUri = Uri.fromFile(imageFile);
            // 分享
            if (type == 1) {
                // --- 添加 URI 权限授予 ---
                grantUriPermission("com.tencent.mm", curUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareImageToWeChat(curUri,false);

            } else if (type == 2) {
                // --- 添加 URI 权限授予 ---
                grantUriPermission("com.tencent.mm", curUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareImageToWeChat(curUri,true);

            } else if (type==3)
            {

                ToastUtils.showToast("图片已保存至相册");

            }

        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败：" + e.getMessage());
        }
    }

    private void shareImageToWeChat(Uri imageUri, boolean isSendToTimeline) {
        // Resolves a location the SDK can read; a null result ends the share silently.
        String imagePath = getRealPathFromUri(imageUri);
        if (imagePath == null) {
            return;
        }

        WXImageObject imageObj = new WXImageObject();
        imageObj.imagePath = imagePath;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // 添加缩略图
        Bitmap thumbBmp = BitmapFactory.decodeFile(imagePath);
        // Decodes the full image as the thumbnail source, compresses it under 32 KB, then recycles
        // it to free its memory.
        if (thumbBmp != null) {
            msg.thumbData = compressThumb(thumbBmp);
            thumbBmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp identifies this request in the SDK's response.
        req.transaction = String.valueOf(System.currentTimeMillis()); // 唯一标识
        req.message = msg;
        // The timeline scene posts to moments; the session scene sends to a chat.
        req.scene = isSendToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        WXAPIFactory.createWXAPI(this, APP_ID).sendReq(req);
    }

    private String getRealPathFromUri(Uri contentUri) {
        if (contentUri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(contentUri.getScheme())) return contentUri.getPath();
        // On API 29+ the content Uri string is returned in place of a path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 直接返回Uri字符串
            return contentUri.toString();
        } else {
            // Android 9及以下通过Cursor获取
            String result = null;
            // Below API 29 the DATA column of the media row holds the absolute path. The result is
            // null when no row matches, and the cursor is closed in finally even if the column
            // lookup throws.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        result = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            return result;
        }
    }

    /**
     * Re-encodes as JPEG at falling quality until the bytes fit within 32 KB (32768). Quality goes
     * 85, 75, … down to 5, so there are at most eight retries; if quality 5 is still too large,
     * those bytes are returned anyway.
     */
    private byte[] compressThumb(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        int quality = 85;
        while (output.toByteArray().length > 32 * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

}

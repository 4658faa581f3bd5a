/*
 * Hosts a web page. initView reads url, title and specialIntent from the launching Intent,
 * configures the web view, injects stored cookies for the URL, loads the page and registers
 * AndroidJavaScript under the name "android". Page calls come back through handler as message
 * codes and become title changes, a cookie re-sync, status bar changes, in-app routing, image
 * saving or closing the page. A broadcast receiver registered in onResume and unregistered in
 * onDestroy lets other app code replace the loaded URL. File uploads go through the shared
 * OpenFileWebChromeClient, which requests media permissions and starts a picker with request code
 * 1; onActivityResult answers the stored callback.
 */
package com.ml.quyuan.webview;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.x5webview.X5WebView;
import com.ml.quyuan.base.utils.AndroidBug5497Workaround;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ZzzWebActivityBinding;
import com.ml.quyuan.net.INormalView;
import com.ml.quyuan.net.NormalPresenter;
import com.ml.quyuan.utils.BitmapUtils;
import com.ml.quyuan.utils.JumpUtils;
import com.ml.quyuan.utils.MediaUtility;
import com.ml.quyuan.utils.OnNetWorkBitmapInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class WebActivity extends BaseActivity<ZzzWebActivityBinding, NormalPresenter> implements INormalView {
    private String title = "";
    /**
     * Page URL from the Intent. It is reused for cookie injection on every resume and on code 4,
     * and onKeyDown checks it for "paySuccess".
     */
    private String url = "";
    /**
     * Launch flag from the Intent; the value "gotoMain" makes onDestroy route back to the main
     * screen.
     */
    private String specialIntent = "";
    /**
     * Replaces the current page with the broadcast's "newUrl". Cookies are set for that URL before
     * loading so the first request carries them, and history is cleared 1000 ms later so Back does
     * not lead to earlier pages. The url field is not updated here.
     */
    private BroadcastReceiver urlUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String newUrl = intent.getStringExtra("newUrl");
            synCookies(WebActivity.this, newUrl, mViewBinding.webViewX5);
            X5WebView x5WebView = mViewBinding.webViewX5;
            JSHookAop.loadUrl(x5WebView, newUrl);
            x5WebView.loadUrl(newUrl);
            mViewBinding.webViewX5.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewBinding.webViewX5.clearHistory();
                }
            },1000);
        }
    };

    /**
     * One shared instance, because onActivityResult reads and clears the pending callbacks stored
     * on it.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    /**
     * Holds the page's pending upload callback between starting a picker and onActivityResult.
     * mFilePathCallback serves the single-Uri openFileChooser entry points and mFilePathCallbacks
     * serves onShowFileChooser. Each stored callback must be answered with a value or with null,
     * or the page's file input keeps waiting.
     */
    public class OpenFileWebChromeClient extends WebChromeClient {
        /**
         * Must match case 1 in onActivityResult.
         */
        public static final int REQUEST_FILE_PICKER = 1;
        public ValueCallback<Uri> mFilePathCallback;
        public ValueCallback<Uri[]> mFilePathCallbacks;
        Activity mContext;

        public OpenFileWebChromeClient(Activity activity) {
            this.mContext = activity;
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mFilePathCallback = uploadMsg;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        /**
         * The raw ValueCallback type accepts whatever callback the caller passes and stores it in
         * the typed field unchecked.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mFilePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mFilePathCallback = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        @Override
        public boolean onShowFileChooser(WebView view,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Stored before the asynchronous permission request, so either the grant path
            // (takePhoto, then onActivityResult) or cancelFileChooser can answer it later.
            mFilePathCallbacks = filePathCallback;
            XXPermissions.with(WebActivity.this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant counts as failure: the callback is answered with
                            // null so the page's input is released.
                            if (!allGranted) {
                                ToastUtils.showToast("获取部分权限成功，但部分权限未正常授予");
                                cancelFileChooser();
                                return;
                            }
                            takePhoto();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // Cancelled first, so the page is answered even when the settings
                            // screen opens.
                            cancelFileChooser();
                            if (doNotAskAgain) {
                                ToastUtils.showToast("被永久拒绝授权，请手动授予相机和读取相册权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(WebActivity.this.getApplicationContext(),permissions);
                            } else {
                                ToastUtils.showToast("获取相机和读取相册权限失败");
                            }
                        }
                    });
            // Returning true tells the web view that this client now owns the callback and will
            // answer it.
            return true;
        }

        /**
         * Answers with null and drops the reference, so the same callback is never answered twice.
         */
        private void cancelFileChooser() {
            if (mFilePathCallbacks != null) {
                mFilePathCallbacks.onReceiveValue(null);
                mFilePathCallbacks = null;
            }
        }

    }

    /**
     * File URI meant to receive a camera capture; set by takePhoto.
     */
    Uri imageUri;

    //拍照
    private void takePhoto() {
        // The output file sits at the external storage root and is named IMG_ plus the pattern
        // yyyyMMdd_hhmmss in the China locale, with .jpg appended.
        String photoPath = Environment.getExternalStorageDirectory() + File.separator;
        String photoName =
                "IMG_" + (DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))) + ".jpg";
        File input = new File(photoPath + photoName);
        imageUri = Uri.fromFile(input);


        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        //实例化一个Intent
        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //这个字符串就是图库选择器在选择的时候左上角的那个标题，反正换了个系统就变了样
        String LocalTitle = "选择上传方式";
        //生成一个多选项的选择器
        Intent openCameraIntent = Intent.createChooser(intent2, LocalTitle);
        //给选择器添加选项
        openCameraIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intent});
        //开启图库选择，结果在onActivityResult中处理
        startActivityForResult(intent2, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // takePhoto and the chooser client both use request code 1, so every picker result lands
        // in this case.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1:
                // Each pending callback gets the picked URI, or null when the intent is missing,
                // the result is not RESULT_OK, or no data URI came back.
                if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                    Uri uri = null;
                    if (null != intent && resultCode == RESULT_OK) {
                        uri = intent.getData();
                    }
                    if (null != uri) {
                        String tempPath = MediaUtility.getPath(getApplicationContext(), uri);
                        uri = Uri.fromFile(new File(tempPath));
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                    }
                }
                if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                    Uri uri = null;
                    if (null != intent && resultCode == RESULT_OK) {
                        uri = intent.getData();
                    }
                    if (null != uri) {
                        // The array path passes the returned URI unchanged, wrapped in a
                        // one-element array.
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{Uri.parse(uri.toString())});
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                    }
                }
                // Both fields are cleared so a later result with code 1 cannot reuse a callback
                // that was already answered.
                mOpenFileWebChromeClient.mFilePathCallback = null;
                mOpenFileWebChromeClient.mFilePathCallbacks = null;
                break;
        }
    }


    /*
     * 向webView中注入cookie值
     * */

    public static void synCookies(Context context, String url, X5WebView webView) {
        // Below API 21 the sync manager must exist before cookies are set and synced at the end;
        // from API 21, flush takes its place.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Values are read from storage at call time, so each call picks up the current token. A
        // stored token abc yields the cookie string token=abc.
        String token = "token=" + MMKVUtils.getString("token", false);
        String req_id = "aff=" + MMKVUtils.getString("user_request_id", false);
        cookieManager.setCookie(url, token);
        cookieManager.setCookie(url, req_id);

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

        // 只记录地址，不输出包含token的cookie内容
        Log.d("testCookie", "url= " + url);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registered as not exported, so only broadcasts from within this app with this action
        // reach urlUpdateReceiver.
        IntentFilter intentFilter = new IntentFilter("com.example.ACTION_UPDATE_URL");
        ContextCompat.registerReceiver(this, urlUpdateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Marks the web page as open in stored state; onDestroy resets the same key to an empty
        // string.
        MMKVUtils.put("webview", "open", false);
        mViewBinding.webViewX5.onResume();
        // Cookies are re-injected on every resume so values stored while the page was away, such
        // as a new token, reach the next request.
        synCookies(WebActivity.this, url, (X5WebView) mViewBinding.webViewX5);

        // Pairs with pauseTimers in onPause.
        mViewBinding.webViewX5.resumeTimers();
    }

    public final void setAcceptThirdPartyCookies() {
        // From API 21, third-party cookies are allowed per web view; older versions only have the
        // global accept-cookie switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mViewBinding.webViewX5, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.webViewX5.onPause();
        mViewBinding.webViewX5.pauseTimers();
    }

    @Override
    public void initView() {

        initImmersionBar(R.color.white, false);
        AndroidBug5497Workaround.assistActivity(this, (Activity) this);

        /*此时可以通过Intent得到新的Url*/
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        this.specialIntent = getIntent().getStringExtra("specialIntent");
        //当第三方程序嵌套web并且并跳转第三方应用时，允许设置第三方包含cookie
        setAcceptThirdPartyCookies();

        // The Intent title is used only when non-empty; otherwise the title bar waits for the page
        // to send one through code 3.
        if (title != null && !title.isEmpty()) {
            mViewBinding.titleBar.setTitle(title);
        }

        WebSettings webSettings = mViewBinding.webViewX5.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true); //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);   // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);  //不阻止网络图片
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不加载缓存内容,不使用缓存
        //其他细节操作
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        // File URLs may load, but scripts in them can reach neither other file URLs nor other
        // origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mViewBinding.webViewX5.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        //同步当前cookies给Web页面
        synCookies(WebActivity.this, url, (X5WebView) mViewBinding.webViewX5);
        X5WebView x5WebView = mViewBinding.webViewX5;
        JSHookAop.loadUrl(x5WebView, url);
        x5WebView.loadUrl(url);
        // Pages call these methods as android.name(...); for example, android.getTitle('x') posts
        // code 3 to handler.
        mViewBinding.webViewX5.addJavascriptInterface(new AndroidJavaScript(this, getApplicationContext(), handler), "android");
        mViewBinding.webViewX5.setTitleBar(mViewBinding.titleBar);
        // Must be the shared client so onActivityResult can reach its pending callbacks.
        mViewBinding.webViewX5.setWebChromeClient(mOpenFileWebChromeClient);
        mViewBinding.titleBar.bar_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back button follows the same history-first rule as the hardware
                // back key.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume.
        unregisterReceiver(urlUpdateReceiver);
        MMKVUtils.put("webview", "", false);
        // When specialIntent is "gotoMain", closing this page routes back to the main screen.
        if (this.specialIntent != null && this.specialIntent.equals("gotoMain")) {
            /*跳转到原界面*/
            ARouter.getInstance().build("/app/MainActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(this);
        }
        // The cache and web storage for all origins are wiped, so stored page data does not carry
        // over to the next web page.
        mViewBinding.webViewX5.clearCache(true);

        // 清除所有 WebStorage 缓存
        WebStorage.getInstance().deleteAllData();
        // destroy comes last because the calls above still use the web view.
        mViewBinding.webViewX5.destroy();
    }

    /**
     * Created on the thread that builds the activity and bound to its looper, so bridge calls
     * arriving on the JavaScript thread can touch views here. Codes follow AndroidJavaScript: 3
     * title, 4 cookies, 5 screen mode, 6 routing, 8 image save, 9 close, 10 and 11 main screen
     * tabs.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {

            } else if (msg.what == 2) {
                finish();
            }else if (msg.what == 3){ //获取标题
                mViewBinding.titleBar.setTitle(msg.getData().getString("title"));
            }else if (msg.what == 4){ //同步token
                synCookies( getApplicationContext(), url, (X5WebView) mViewBinding.webViewX5);
                // Also hands the stored token to the page by calling its global synCookies
                // function, with the token inlined as a single-quoted literal; for example, the
                // token abc becomes synCookies('abc').
                mViewBinding.webViewX5.evaluateJavascript("synCookies('"+MMKVUtils.getString("token",false)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }else if (msg.what == 5){ //全屏
                String screen = msg.getData().getString("screen");
                String color = msg.getData().getString("color");
                // Only the exact string "1" hides the title bar; null or any other value takes the
                // restore branch.
                if ("1".equals(screen)){
                    mViewBinding.titleBar.setVisibility(View.GONE);
                    mViewBinding.titleBar.setHasHideLeoTitleBarLine(true);
                    // A non-empty color string goes to the status bar unchanged, with light icons.
                    if (!TextUtils.isEmpty(color)){
                        mImmersionBar.statusBarColor(color)
                                .fitsSystemWindows(true)
                                .statusBarDarkFont(false).init();
                    }
                }else {
                    // The restore branch clears the fullscreen flag, shows the title bar with both
                    // buttons, and sets a white status bar with dark icons.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mViewBinding.titleBar.setVisibility(View.VISIBLE);
                    mViewBinding.titleBar.bar_left_btn.setVisibility(View.VISIBLE);
                    mViewBinding.titleBar.bar_right_btn.setVisibility(View.VISIBLE);
                    mViewBinding.titleBar.setHasHideLeoTitleBarLine(true);
                    mImmersionBar.statusBarColor(R.color.white)
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true).init();
                }
            }else if (msg.what == 6){ //跳转app
                String content = msg.getData().getString("content");
                /*跳转页面*/
                JumpUtils.JumpRouter(getApplicationContext(),content);

            }else if (msg.what == 7){ //webNotification

            }else if (msg.what == 8){ //appDownloadImage
                try {
                    // saveUrl must be JSON text such as {"url":"<image address>"}. Malformed JSON
                    // or a missing url field throws, the catch below handles it, and nothing is
                    // saved.
                    String saveUrl = msg.getData().getString("saveUrl");
                    JSONObject jsonObject = new JSONObject(saveUrl);
                    String imageUrl = jsonObject.getString("url");
                    XXPermissions.with(WebActivity.this)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // A partial grant saves nothing and shows no message.
                                    if (!allGranted) {
                                        return;
                                    }
                                    loadImageToAlbum(imageUrl);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // A plain denial is silent; only a permanent denial opens the
                                    // settings screen.
                                    if (doNotAskAgain) {
                                        /*如果是被永久拒绝就跳转到应用权限系统设置页面*/
                                        XXPermissions.startPermissionActivity(WebActivity.this, permissions);
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 9) {
                finish();
            } else if (msg.what == 10) { //检测订单
                // The tab extra picks the main screen tab: 2 here and 1 for code 11.
                startActivity(new Intent(WebActivity.this, MainActivity.class).putExtra("tab", 2));
            }
            else if (msg.what == 11) { //逛逛
                startActivity(new Intent(WebActivity.this, MainActivity.class).putExtra("tab", 1));
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.zzz_web_activity;
    }

    /*
     * 判断webView是否能够返回上一页，否的话直接退回到上一个Activity
     * */
    @Override
    public void onBackPressed() {
        // Walks back through web history first; the activity closes only when the web view has no
        // earlier page.
        if (mViewBinding.webViewX5.canGoBack()) {
            mViewBinding.webViewX5.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void loadImageToAlbum(String imageUrl) {
        // The bitmap downloads asynchronously, and the album save and the success toast both run
        // inside the download callback.
        BitmapUtils.getNetWorkBitmap(getApplicationContext(), imageUrl, new OnNetWorkBitmapInterface() {
            @Override
            public void onNetWorkBitmap(Bitmap bitmap) {
                BitmapUtils.saveBitmapToAlbum(WebActivity.this, bitmap);
                ToastUtils.showToast("保存成功");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-downs are consumed: while url contains "paySuccess", the key does nothing, so a
        // URL like .../paySuccess?id=1 keeps the page open. The check uses the url field from the
        // Intent, which urlUpdateReceiver does not change.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!url.contains("paySuccess")) {
                onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

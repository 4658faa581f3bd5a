/*
 * Tests the web screens that load backend pages and the Java objects those pages call as their
 * JavaScript bridge. Each bridge call goes through js, which finds the annotated method on the
 * object registered as android, runs it on its own thread and then drains the main looper, so the
 * screen changes it posts are visible to the next assertion. One test follows the WebView's
 * download listener through the update download, the install intent and a failed download. Storage
 * and install permissions plus a MediaStore provider are set up before every test, so saved images
 * can be counted with album.
 */
package com.ml.quyuan;

import static com.ml.quyuan.AccountLoginTest.findWebView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ml.quyuan.base.customview.dialog.DialogUpgradeProgress;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.web.CommonWebActivity;
import com.ml.quyuan.webview.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;

/** The web pages, their JavaScript bridges and the update download a page starts. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountWebTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void userGrantsStorage() {
        // The MediaStore authority gets a provider so image saves have somewhere to go, and the
        // permissions are granted as if the user had allowed them, so no permission prompt stops a
        // save or an install.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    /**
     * Counts the files in the media folder under the app's files directory, giving 0 when the
     * folder does not exist yet (list returns null); the image-save checks expect exactly 1 after
     * one save.
     */
    private int album() {
        String[] names = new File(app.getFilesDir(), "media").list();
        return names == null ? 0 : names.length;
    }

    /** Calls the page's bridge object as the page's script does, from the WebView's bridge thread. */
    static void js(WebView w, String method, Object... args) throws Throwable {
        // The bridge is the object the screen registered under the name android, the name page
        // scripts use to reach it.
        Object bridge = shadowOf(w).getJavascriptInterface("android");
        Throwable[] failed = new Throwable[1];
        for (Method m : bridge.getClass().getMethods()) {
            // A method must match name and argument count and carry @JavascriptInterface, the same
            // rule a WebView applies before a page may call it.
            if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                // The bridge's class need not be public, and reflection may not invoke even a
                // public method through a class it cannot access unless access is forced.
                m.setAccessible(true);
                // A WebView calls bridge methods on a background thread, never the main one, so
                // the call runs on a separate thread to expose any code that touches views
                // directly.
                Thread t = new Thread(() -> {
                    try {
                        m.invoke(bridge, args);
                    } catch (Throwable e) {
                        failed[0] = e;
                    }
                }, "JavaBridge");
                t.start();
                // Joining before checking failed makes the result of the call visible here; a
                // failure is rethrown as the reflective wrapper, with the bridge's own exception
                // as its cause.
                t.join();
                if (failed[0] != null) throw failed[0];
                // Bridge methods usually post their screen work to the main thread, so the main
                // looper is drained before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    private CommonWebActivity commonWeb(String url, String title) {
        // Builds, creates and resumes the screen with the url and title extras it reads at start.
        return Robolectric.buildActivity(CommonWebActivity.class, new Intent(app, CommonWebActivity.class)
                .putExtra("url", url).putExtra("title", title)).setup().get();
    }

    @Test
    public void commonWebLoadsThePageWithTheLoginAndItsBridgeReachesTheScreen() throws Throwable {
        storeLogin("13500000008");
        // Read after storeLogin so the cookie check below can compare against the exact token the
        // login stored.
        String token = MMKVUtils.getString("token", false);
        String page = backend.baseUrl() + "h5/userAgreement.html";
        CommonWebActivity web = commonWeb(page, "邀请好友");
        WebView w = findWebView(web.getWindow().getDecorView());
        assertEquals(page, shadowOf(w).getLastLoadedUrl());
        // The page must be loaded with the login token set as a cookie for its url.
        assertTrue(CookieManager.getInstance().getCookie(page).contains("token=" + token));

        String img = backend.baseUrl() + "files/qrcode.png";
        js(w, "shareImgToWechat", img);
        js(w, "shareImgToMoments", img);
        // Each share call shows one toast; with no WeChat on the test host, one of them reports it
        // is not installed.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(toasted("未安装微信"));
        js(w, "saveImg", img);
        waitUntil(() -> toasted("图片已保存至相册"));
        assertEquals(1, album());
    }

    @Test
    public void aDownloadThePageStartsFetchesTheUpdateAndOffersToInstallIt() throws Throwable {
        CommonWebActivity web = commonWeb(backend.baseUrl() + "h5/userAgreement.html", "下载");
        WebView w = findWebView(web.getWindow().getDecorView());
        String apk = backend.baseUrl() + "download/quyuan-1.1.3.apk";
        // Arguments in the listener's order: url, user agent, content disposition, mime type and
        // content length.
        shadowOf(w).getDownloadListener().onDownloadStart(apk, "Mozilla/5.0", "", "application/vnd.android.package-archive", 19);
        shadowOf(Looper.getMainLooper()).idle();
        DialogUpgradeProgress progress = (DialogUpgradeProgress) ShadowDialog.getLatestDialog();
        assertEquals("APP下载中，请勿退出", ((TextView) progress.findViewById(R.id.tv_tips)).getText().toString());
        // The progress dialog closes when the download ends, and only then is the install screen
        // started.
        waitUntil(() -> !progress.isShowing());
        // The install intent is started from the application context, so it is read from the
        // application's shadow, not the activity's.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads the APK through the app's FileProvider (a file: Uri may not leave the app)
        File file = new File(web.getExternalFilesDir("/updateVersion/"), "quyuan-1.1.3.apk");
        assertEquals(FileProvider.getUriForFile(app, "com.ml.quyuan.fileprovider", file), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver proves the FileProvider uri resolves to the file
        // that was written.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("PK\3\4 quyuan 1.1.3", new String(in.readAllBytes(), "UTF-8"));
        }

        // a file the server does not have: the second way (DownLoadService) fails too, then the browser is asked
        String missing = backend.baseUrl() + "download/quyuan-9.apk";
        shadowOf(w).getDownloadListener().onDownloadStart(missing, "Mozilla/5.0", "", "application/vnd.android.package-archive", 0);
        waitUntil(() -> toasted("[下载失败]404,HTTP 404 Not Found"));
        // The browser fallback is started from the activity itself, with the failing url as its
        // data.
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(missing, browser.getDataString());
    }

    @Test
    public void webActivityBridgeAndUrlUpdate() throws Throwable {
        storeLogin("13500000009");
        String page = backend.baseUrl() + "h5/privacyPolicy.html";
        ActivityController<WebActivity> c = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra("url", page).putExtra("title", "活动").putExtra("specialIntent", "gotoMain")).setup();
        WebActivity web = c.get();
        WebView w = web.findViewById(R.id.webViewX5);
        TextView title = web.findViewById(R.id.txt_title);
        assertEquals(page, shadowOf(w).getLastLoadedUrl());
        assertEquals("活动", title.getText().toString());

        // The page can replace the title bar text.
        js(w, "getTitle", "新标题");
        assertEquals("新标题", title.getText().toString());
        js(w, "synCookies");
        // synCookies answers by evaluating a synCookies(...) call in the page, with the cookie
        // string as its quoted argument.
        assertTrue(shadowOf(w).getLastEvaluatedJavascript().startsWith("synCookies('"));
        // fullScreen with 1 hides the title bar and with 0 shows it again; the color argument is
        // not checked here.
        js(w, "fullScreen", "1", "#000000");
        assertEquals(View.GONE, web.findViewById(R.id.title_bar).getVisibility());
        js(w, "fullScreen", "0", "");
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_bar).getVisibility());
        // No screen change is asserted; js rethrows any failure, so this checks only that the call
        // completes.
        js(w, "webNotification", "paid");
        js(w, "goLogin");
        assertEquals(ChooseLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        js(w, "gotoApp", "/mine/MemberActivity");
        assertEquals(MemberActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        js(w, "checkOrder");
        // checkOrder and goOnFun open the same kind of screen with tab 2 and tab 1; both are
        // started from the activity.
        assertEquals(2, shadowOf(web).getNextStartedActivity().getIntExtra("tab", 0));
        js(w, "goOnFun");
        assertEquals(1, shadowOf(web).getNextStartedActivity().getIntExtra("tab", 0));
        js(w, "appDownloadImage", "{\"url\":\"" + backend.baseUrl() + "files/qrcode.png\"}");
        waitUntil(() -> toasted("保存成功"));
        assertEquals(1, album());

        String next = backend.baseUrl() + "h5/userAgreement.html";
        // The package makes the broadcast explicit to this app; draining the looper lets the
        // receiver load the new url before the check.
        app.sendBroadcast(new Intent("com.example.ACTION_UPDATE_URL").setPackage(app.getPackageName()).putExtra("newUrl", next));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(next, shadowOf(w).getLastLoadedUrl());

        js(w, "nativeGotoBack", "{}");
        assertTrue(web.isFinishing());
        // The start of MainActivity is checked only after the activity has been paused, stopped
        // and destroyed, following the gotoMain extra.
        c.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}

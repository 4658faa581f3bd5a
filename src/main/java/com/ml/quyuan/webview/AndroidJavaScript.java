/*
 * Bridge object exposed to page JavaScript. Each annotated method is called on the web view's
 * JavaScript thread rather than the UI thread. goLogin navigates directly; every other method
 * packs its arguments into a Bundle and posts a Message with a fixed what code to the Handler
 * given at construction. The Handler's owner, here WebActivity's handler, does the UI work on its
 * own thread, so codes 3 to 11 and the Bundle keys must stay in step with the branches that read
 * them.
 */
package com.ml.quyuan.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.R;

public class AndroidJavaScript {

    /**
     * Used only by goLogin as the navigation source; WebActivity passes the application context
     * here.
     */
    Context mContext;
    WebActivity webActivity;
    /**
     * Target of every message except goLogin's; it must be non-null because each bridge method
     * calls obtainMessage on it without a check.
     */
    private Handler handler;

    // 构造传递Context参数
    public AndroidJavaScript(WebActivity webActivity, Context mContext, Handler handler) {
        this.mContext = mContext;
        this.webActivity = webActivity;
        this.handler = handler;
    }

    /**
     * Leaves webActivity null; the bridge methods only need the Context and the Handler.
     */
    public AndroidJavaScript(Context mContext, Handler handler) {
        this.mContext = mContext;
        this.handler = handler;
    }

    @JavascriptInterface
    public void goLogin() {
        // Runs the route straight from the JavaScript call with fade transitions, without a round
        // trip through the Handler.
        ARouter.getInstance().build("/login/ChooseLoginActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(mContext);
    }


    @JavascriptInterface
    public void getTitle(String title) {
        // obtainMessage takes a pooled Message already targeted at this handler, so sendMessage
        // delivers it to that handler's callback as code 3, which sets the title bar text from the
        // "title" key.
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        message.setData(bundle);
        message.what = 3;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void synCookies() {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // The Bundle stays empty because code 4 reads no data; it re-syncs cookies from stored
        // values.
        message.setData(bundle);
        message.what = 4;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void fullScreen(String screen, String color) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // Both values travel as strings: the receiver treats screen "1" as full screen and any
        // other value, including null, as normal mode.
        bundle.putString("screen", screen);
        bundle.putString("color", color);
        message.setData(bundle);
        message.what = 5;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void gotoApp(String content) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // content is passed unparsed to the router by code 6.
        bundle.putString("content", content);
        message.setData(bundle);
        message.what = 6;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void webNotification(String notificationName) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("notificationName", notificationName);
        message.setData(bundle);
        message.what = 7;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void appDownloadImage(String saveUrl) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // saveUrl is expected to be JSON text with a "url" field; parsing happens in the code 8
        // receiver, not here.
        bundle.putString("saveUrl", saveUrl);
        message.setData(bundle);
        message.what = 8;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void nativeGotoBack(String data) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        message.what = 9;
        handler.sendMessage(message);
    }


    @JavascriptInterface
    public void checkOrder() {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        // Code 10 opens the main screen with tab extra 2.
        message.what = 10;
        handler.sendMessage(message);
    }


    @JavascriptInterface
    public void goOnFun() {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        // Code 11 opens the main screen with tab extra 1.
        message.what = 11;
        handler.sendMessage(message);
    }



}

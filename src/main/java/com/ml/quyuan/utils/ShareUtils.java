/*
 * Shares a web link to WeChat through its open SDK, and to QQ or QQ Zone through a plain-text
 * ACTION_SEND intent aimed at that app's package. Each path first checks that the target app is
 * present. When it is not, the user gets a toast and nothing is sent.
 */
package com.ml.quyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.leo.utilspro.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtils {
    /**
     * Thumbnail edge in pixels; the image is scaled to this square whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页链接到微信
     *
     * @param isTimeline true 朋友圈，false 好友会话
     */
    public static void shareToWechat(Context context, String appId, String title, String description, String url, Bitmap thumb, boolean isTimeline) {
        // Created on every call with signature checking turned on; the API object is not kept
        // between calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("未安装微信");
            return;
        }
        api.registerApp(appId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // The scaled copy goes into the message; the caller's bitmap is left as it is.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string differ from the last, and the SDK
        // reports it back with the response.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // true selects the timeline and false a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 以系统分享把链接发给QQ（未接入QQ开放SDK，appId 不参与）
     */
    public static void shareToQQ(Activity activity, String appId, String title, String summary, String url) {
        shareLink(activity, "com.tencent.mobileqq", title, summary, url, "未安装QQ");
    }

    /**
     * 以系统分享把链接发到QQ空间（未接入QQ开放SDK，appId 不参与）
     */
    public static void shareToQzone(Activity activity, String appId, String title, String summary, String url) {
        shareLink(activity, "com.qzone", title, summary, url, "未安装QQ空间");
    }

    private static void shareLink(Activity activity, String packageName, String title, String summary, String url, String notInstalled) {
        // setPackage limits the intent to that single app, so no chooser is shown. The text puts
        // title, summary and url on separate lines, e.g. A, B and U give "A\nB\nU".
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(packageName)
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + summary + "\n" + url);
        // A null result means nothing in that package handles the intent; checking first avoids
        // the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showToast(notInstalled);
            return;
        }
        activity.startActivity(intent);
    }
}

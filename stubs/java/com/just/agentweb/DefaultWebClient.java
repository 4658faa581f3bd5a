package com.just.agentweb;

// Stand-in for the AgentWeb library, which the registry does not serve: only the members the app calls.
// http(s) pages load in the WebView; other schemes open the app that handles them, as OpenOtherPageWays says.

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        mActivity = activity;
        mWays = ways;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent://") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        if (mActivity.getPackageManager().resolveActivity(intent, 0) == null) {
            // No app for it: the WebView would only show an error page.
            return mInterceptUnknownUrl;
        }
        if (mWays == OpenOtherPageWays.DERECT) {
            open(intent);
        } else if (mWays == OpenOtherPageWays.ASK) {
            CharSequence appName = mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager());
            new AlertDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setMessage("您需要离开" + appName + "前往其他应用吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("离开", (dialog, which) -> open(intent))
                    .show();
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The handler went away between the check and the tap.
        }
    }
}

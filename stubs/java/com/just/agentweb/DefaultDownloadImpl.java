package com.just.agentweb;

// Stand-in for the AgentWeb library, which the registry does not serve: only the members the app calls.

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

/** Downloads what the WebView offers for download, through com.download.library. */
public class DefaultDownloadImpl implements DownloadListener {

    protected final Activity mActivity;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        mActivity.runOnUiThread(() -> taskEnqueue(createResourceRequest(url)));
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance(mActivity).url(url);
    }

    protected void taskEnqueue(ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter());
    }
}

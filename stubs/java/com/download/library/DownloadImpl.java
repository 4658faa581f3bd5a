package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.

import android.content.Context;

public final class DownloadImpl {

    private static DownloadImpl sInstance;
    private final Context mContext;

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadImpl(context);
        }
        return sInstance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(mContext, url);
    }
}

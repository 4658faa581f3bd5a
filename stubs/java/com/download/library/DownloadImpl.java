package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.

import android.content.Context;

public final class DownloadImpl {

    private static DownloadImpl sInstance;

    public static synchronized DownloadImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadImpl();
        }
        return sInstance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(url);
    }
}

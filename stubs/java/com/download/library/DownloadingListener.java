package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DownloadingListener {

    void onProgress(String url, long downloaded, long length, long usedTime);

    /** Marks a callback that runs on the main thread (here every callback does). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }
}

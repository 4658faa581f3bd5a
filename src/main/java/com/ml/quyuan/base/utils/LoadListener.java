/*
 * Callbacks reporting a download's start, progress, completion or failure message.
 */
package com.ml.quyuan.base.utils;

public interface LoadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorContent);
}

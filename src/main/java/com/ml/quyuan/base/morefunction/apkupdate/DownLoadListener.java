/*
 * Callbacks for a download's start, integer progress, completion, and failure message.
 */
package com.ml.quyuan.base.morefunction.apkupdate;

public interface DownLoadListener {

    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);
}

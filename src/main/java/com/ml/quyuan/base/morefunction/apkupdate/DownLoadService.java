/*
 * Downloads an update package into the app's external files folder and, once it is written, starts
 * an install intent for it. downLoad builds a DownLoadUtils with the internal listener. That
 * listener shows a progress dialog on start, passes progress through a main-looper Handler to the
 * dialog, and on finish or failure dismisses it and notifies the optional MyListener. The Observer
 * given to the download turns onNext into onFinishDownload and onError into onFail, so MyListener
 * hears of success only after the file is fully written.
 */
package com.ml.quyuan.base.morefunction.apkupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ml.quyuan.base.customview.dialog.DialogUpgradeProgress;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.utils.APKVersionCodeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownLoadService {
    private Context context;
    private String apkPath = "";

    public DownLoadService(Context context) {
        this.context = context;
    }

    public void downLoad(String url) {
        File pathFile = context.getExternalFilesDir("/updateVersion/");
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        // Every call writes to the same file name, so a new download replaces the previous one.
        // The path is kept in a field because onFinishDownload reads it later to build the install
        // intent.
        apkPath = pathFile.getAbsolutePath() + "/product.apk";
        // Env.getDomain() is used only as Retrofit's base URL; the url argument goes separately to
        // the service call.
        DownLoadUtils downLoadUtils = new DownLoadUtils(Env.getDomain(), mDownLoadListener);
        downLoadUtils.download(url, apkPath, new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // DownLoadUtils delivers this item on the main thread only after writeFile has
                // finished, so finishing here is what triggers the install.
                if (mDownLoadListener != null) {
                    mDownLoadListener.onFinishDownload();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mDownLoadListener != null) {
                    mDownLoadListener.onFail(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //更新进度
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1166 is the code onProgress puts on its messages, with the progress value in arg1.
            // Updating the dialog here keeps it on the main looper, whatever thread reported the
            // progress.
            if (msg.what == 1166) {
                if (mDialogUpgradeProgress != null) {
                    mDialogUpgradeProgress.setProgress(msg.arg1);
                }
            }
        }
    };
    private DialogUpgradeProgress mDialogUpgradeProgress;

    private DownLoadListener mDownLoadListener = new DownLoadListener() {
        @Override
        public void onStartDownload() {
            LogUtils.e("开始下载");
            // The dialog is created lazily and reused for later downloads on this service.
            if (mDialogUpgradeProgress == null) {
                mDialogUpgradeProgress = new DialogUpgradeProgress(context);
            }
            mDialogUpgradeProgress.show();
        }

        @Override
        public void onProgress(int progress) {
            LogUtils.e("下载进度" + progress);
            Message message = new Message();
            message.what = 1166;
            message.arg1 = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onFinishDownload() {
            LogUtils.e("下载完成");
            if (mDialogUpgradeProgress != null) {
                mDialogUpgradeProgress.dismiss();
            }
            // Callers are told of success before the installer activity is started.
            if (myListener != null) {
                myListener.onSuccess();
            }
            File file = new File(apkPath);
            Intent intent = APKVersionCodeUtils.getInstallAppIntent(file);
            context.getApplicationContext().startActivity(intent);
        }

        @Override
        public void onFail(String errorInfo) {
            if (mDialogUpgradeProgress != null) {
                mDialogUpgradeProgress.dismiss();
            }
            if (myListener != null) {
                myListener.onFail();
            }
        }
    };

    private MyListener myListener;

    public MyListener getMyListener() {
        return myListener;
    }

    public void setMyListener(MyListener myListener) {
        this.myListener = myListener;
    }

    /**
     * Optional outer callback set through setMyListener; it reports only success or failure, with
     * no progress or error text.
     */
    public interface MyListener {
        void onSuccess();

        void onFail();
    }

}

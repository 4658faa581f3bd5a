/*
 * Builds a Retrofit client whose OkHttp stack carries a DownLoadInterceptor holding the listener,
 * and streams a response body into a file. download first calls onStartDownload. It then fetches
 * on the io scheduler, maps the response to its byte stream, and writes that stream on the
 * computation scheduler. The result reaches the caller's Observer on the Android main thread. A
 * write failure is rethrown as a RuntimeException and so reaches the Observer's onError.
 */
package com.ml.quyuan.base.morefunction.apkupdate;

import com.ml.quyuan.service.CommonService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownLoadUtils {
    private DownLoadListener mDownLoadListener;
    private Retrofit retrofit;
    //默认超时时间
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * Here url is Retrofit's base URL, not the file to fetch.
     */
    public DownLoadUtils(String url, DownLoadListener downLoadListener) {
        this.mDownLoadListener = downLoadListener;
        DownLoadInterceptor interceptor = new DownLoadInterceptor(downLoadListener);
        // Only the connect timeout is set to DEFAULT_TIMEOUT seconds; read and write timeouts keep
        // OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)//设置出现错误会重新连接
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void download(String url, String path, Observer<Object> observer) {
        // Runs synchronously on the caller's thread before the request is subscribed, so the start
        // callback comes before any network work.
        mDownLoadListener.onStartDownload();

        retrofit.create(CommonService.class).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(response -> response.byteStream())
                .observeOn(Schedulers.computation())
                .doOnNext((inputStream -> {
                    // This runs before the item is passed downstream, so the observer's onNext
                    // sees it only once the whole stream is on disk.
                    writeFile(inputStream, path);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //写入文件
    private void writeFile(InputStream inputStream, String path) {
        File file = new File(path);
        // Any earlier file at this path is deleted before the new content is written.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int len = 0;
            // The buffer is 50 KiB. Each pass writes exactly len bytes, so a short final read does
            // not copy leftover data from the previous pass.
            byte[] by = new byte[1024 * 50];
            while ((len = inputStream.read(by)) != -1) {
                outputStream.write(by, 0, len);
            }
        } catch (FileNotFoundException e) {
            // Checked exceptions are wrapped so they can leave the doOnNext lambda, and RxJava
            // routes them to onError.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed whether or not the copy succeeded. Close failures are
            // ignored so they do not replace the original exception.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

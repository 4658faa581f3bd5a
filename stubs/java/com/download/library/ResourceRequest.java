/*
 * Builder methods fill one Extra, and enqueue runs run() on the cached pool or on the
 * single-thread executor, as the parallel flag says. run() tries download() up to retry + 1 times
 * and then posts one result with the last error, or null. Each attempt sends a Range header when
 * break-point download is on and the file already has bytes. It appends on a 206 answer and
 * overwrites on a 200. It throws on any other status, or when the whole download outlasts its
 * time-out, which is counted from the first attempt.
 */
package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.
// Downloads the URL to the target file with HttpURLConnection on a worker thread; start, progress and
// result are reported on the main thread.

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourceRequest {

    private static final ExecutorService PARALLEL = Executors.newCachedThreadPool();
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Extra mExtra = new Extra();

    ResourceRequest(String url) {
        mExtra.url = url;
    }

    public ResourceRequest target(File file) {
        mExtra.file = file;
        return this;
    }

    /** The target is always used as given. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        mExtra.retry = retry;
        return this;
    }

    public ResourceRequest addHeader(String key, String value) {
        if (key != null && !key.isEmpty()) {
            mExtra.headers.put(key, value);
        }
        return this;
    }

    public ResourceRequest quickProgress() {
        mExtra.quickProgress = true;
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean open) {
        mExtra.breakPointDownload = open;
        return this;
    }

    public ResourceRequest setConnectTimeOut(long millis) {
        mExtra.connectTimeOut = millis;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long millis) {
        mExtra.blockMaxTime = millis;
        return this;
    }

    public ResourceRequest setDownloadTimeOut(long millis) {
        mExtra.downloadTimeOut = millis;
        return this;
    }

    public ResourceRequest setParallelDownload(boolean parallel) {
        mExtra.parallel = parallel;
        return this;
    }

    /** No notification is shown for any download here. */
    public ResourceRequest setEnableIndicator(boolean enable) {
        return this;
    }

    /** The network type is not checked here, so every download goes ahead. */
    public ResourceRequest setForceDownload(boolean force) {
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        (mExtra.parallel ? PARALLEL : SERIAL).execute(() -> run(listener));
    }

    private void run(DownloadListenerAdapter listener) {
        long start = SystemClock.elapsedRealtime();
        Throwable error = null;
        for (int attempt = 0; attempt <= mExtra.retry; attempt++) {
            try {
                download(listener, start, attempt == 0);
                error = null;
                break;
            } catch (Exception e) {
                error = e;
            }
        }
        Throwable result = error;
        MAIN.post(() -> listener.onResult(result, Uri.fromFile(mExtra.file), mExtra.url, mExtra));
    }

    private void download(DownloadListenerAdapter listener, long start, boolean first) throws Exception {
        File file = mExtra.file;
        long have = mExtra.breakPointDownload && file.exists() ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(mExtra.url).openConnection();
        try {
            connection.setConnectTimeout((int) Math.min(mExtra.connectTimeOut, Integer.MAX_VALUE));
            connection.setReadTimeout((int) Math.min(mExtra.blockMaxTime, Integer.MAX_VALUE));
            for (Map.Entry<String, String> header : mExtra.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new DownloadException(code, "HTTP " + code + " " + connection.getResponseMessage());
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : append ? have + length : length;
            if (first) {
                String disposition = connection.getHeaderField("Content-Disposition");
                String type = connection.getContentType();
                MAIN.post(() -> listener.onStart(mExtra.url, System.getProperty("http.agent"), disposition, type, total, mExtra));
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long interval = mExtra.quickProgress ? 450 : 1200;
            long done = append ? have : 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - start > mExtra.downloadTimeOut) {
                        throw new SocketTimeoutException("download took longer than " + mExtra.downloadTimeOut + " ms");
                    }
                    if (now - lastReport >= interval) {
                        lastReport = now;
                        reportProgress(listener, done, total, now - start);
                    }
                }
            }
            reportProgress(listener, done, total, SystemClock.elapsedRealtime() - start);
        } finally {
            connection.disconnect();
        }
    }

    private void reportProgress(DownloadListenerAdapter listener, long done, long total, long used) {
        MAIN.post(() -> listener.onProgress(mExtra.url, done, total, used));
    }
}

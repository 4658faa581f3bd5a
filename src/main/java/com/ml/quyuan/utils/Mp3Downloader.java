/*
 * Downloads a file over HTTP with one shared OkHttp client and saves it into a quyuanAi subfolder
 * of a public media directory. downloadMP3 enqueues the request, and OkHttp runs the response on a
 * background thread. There the body goes to save, whose Writer callback runs copy to stream the
 * bytes and report progress. Every listener call is posted to the main thread through one static
 * Handler, so listeners may touch views. save takes the directory, collection and MIME type as
 * arguments and writes through any Writer.
 */
package com.ml.quyuan.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载mp3保存到 Music/quyuanAi：后台线程下载，进度、成功、失败在主线程回调
 */
public class Mp3Downloader {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        void onSuccess(Uri fileUri);

        void onError(String errorMessage);

        void onProgress(int percent);
    }

    public static void downloadMP3(Context context, String url, String fileName, DownloadListener listener) {
        // The async callback captures only the application context, so the caller's activity is
        // not held while the download runs.
        Context appContext = context.getApplicationContext();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including the HTTP error
                // return and an exception thrown from save.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        mainHandler.post(() -> listener.onError("下载失败：HTTP " + code));
                        return;
                    }
                    // copy runs inside save while the target stream is open. A failure partway
                    // through therefore reaches save's cleanup, which removes the partial file,
                    // and is then rethrown to the catch below.
                    Uri uri = save(appContext, Environment.DIRECTORY_MUSIC, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            "audio/mpeg", fileName, out -> copy(body, out, listener));
                    // Progress posts from copy were queued earlier on the same Handler, so
                    // onSuccess arrives after the last onProgress.
                    mainHandler.post(() -> listener.onSuccess(uri));
                } catch (IOException e) {
                    mainHandler.post(() -> listener.onError(e.getMessage()));
                }
            }
        });
    }

    /**
     * Writes the whole content into the stream that save opens; save owns that stream and closes
     * it.
     */
    interface Writer {
        void write(OutputStream out) throws IOException;
    }

    /**
     * 保存到 directory/quyuanAi（如 Music、Pictures）：Android 10 起经 MediaStore 的 collection 写入，之前写文件后通知媒体库扫描
     */
    static Uri save(Context context, String directory, Uri collection, String mimeType, String fileName, Writer writer) throws IOException {
        // For example, directory Music and file a.mp3 end up as Music/quyuanAi/a.mp3 on either
        // branch. Here the file is a MediaStore row, and its content Uri is what gets written to
        // and returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/quyuanAi/");
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                throw new IOException("创建文件失败");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("创建文件失败");
                }
                writer.write(out);
            } catch (IOException e) {
                // An IOException while writing deletes the inserted row, so no empty or partial
                // entry stays in the media library, and the same exception is then rethrown.
                resolver.delete(uri, null, null);
                throw e;
            }
            return uri;
        }
        // The exists check comes first because mkdirs returns false for a directory that is
        // already there.
        File dir = Environment.getExternalStoragePublicDirectory(directory + "/quyuanAi/");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("创建目录失败");
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            writer.write(out);
        } catch (IOException e) {
            // Removes the partial file after an IOException, so a failed download leaves nothing
            // behind before the error is rethrown.
            file.delete();
            throw e;
        }
        Uri uri = Uri.fromFile(file);
        // Asks the media scanner to index the new file so it appears in the media library; the
        // returned Uri is a file Uri on this branch.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }

    private static void copy(ResponseBody body, OutputStream out, DownloadListener listener) throws IOException {
        // contentLength is -1 when the response states no length; then onProgress is never called
        // and the listener hears only success or error.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        int len;
        InputStream in = body.byteStream();
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
            done += len;
            if (total > 0) {
                // Long arithmetic keeps large files from overflowing; e.g. 3,000,000 of 12,000,000
                // bytes gives 25.
                int percent = (int) (done * 100 / total);
                // done only grows, so each percent value is posted at most once instead of once
                // per 8 KB chunk.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(() -> listener.onProgress(percent));
                }
            }
        }
    }
}

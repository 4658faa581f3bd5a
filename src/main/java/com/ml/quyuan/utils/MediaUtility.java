/*
 * Turns a picked file or content Uri into a local path that can be read. getPath returns file Uris
 * as they are, then asks the content resolver for the data column. When that gives nothing usable
 * it calls copyToCache, which streams the content into a new file in the app cache directory.
 * Callers get null when that copy fails.
 */
package com.ml.quyuan.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.ml.quyuan.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaUtility {

    /**
     * 取选中文件的本地路径：file 直接返回；content 先查 _data 列，
     * 查不到或不可读（Android 10 起的分区存储）时复制到缓存目录并返回副本路径；失败返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtils.e("查询文件路径失败：" + e.getMessage());
        }
        // The path is null when the query found no row or no data column, or threw; those cases
        // fall through to the copy the same way an unreadable path does.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        // Each call creates a new cache file, and nothing in this class deletes it. The extension
        // comes from the MIME type, e.g. image/jpeg gives pick_<millis>.jpg, and is left off when
        // the type is unknown.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        // Both streams close when the block exits, including on the early null return.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("复制文件失败：" + e.getMessage());
            return null;
        }
    }
}

/*
 * Two bitmap helpers. One loads an image from a URL through Glide and hands the Bitmap to a
 * callback. The other passes a Bitmap as PNG to Mp3Downloader.save, together with the Pictures
 * directory and the MediaStore images URI.
 */
package com.ml.quyuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ml.quyuan.base.utils.LogUtils;

import java.io.IOException;

public class BitmapUtils {

    /**
     * 下载网络图片，成功后在主线程回调
     */
    public static void getNetWorkBitmap(Context context, String url, OnNetWorkBitmapInterface listener) {
        // A CustomTarget built with no size loads the bitmap at its original size. The listener
        // runs only on success, because load failures fall to the target's empty default handler.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onNetWorkBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 保存到相册 Pictures/quyuanAi
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        try {
            // The file name carries the current time in milliseconds to keep names distinct. PNG
            // is lossless, so the quality value of 100 does not change the output.
            Mp3Downloader.save(context, Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/png", "Image_" + System.currentTimeMillis() + ".png",
                    out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        } catch (IOException e) {
            // Failures are only logged, so the caller gets no signal that nothing was saved.
            LogUtils.e("保存图片失败：" + e.getMessage());
        }
    }
}

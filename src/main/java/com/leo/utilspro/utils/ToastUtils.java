package com.leo.utilspro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.abase.LeoUtils;
import com.ml.quyuan.R;

/**
 * Toasts that may be requested from any thread, each in its own layout: custom_toast, upload_work_toast
 * and toast_view. They are the app's resources (com.ml.quyuan.R); com.leo.utilspro.R keeps the numbers
 * of another build.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        Context app = LeoUtils.getContext();
        MAIN.post(() -> {
            View view = LayoutInflater.from(app).inflate(R.layout.custom_toast, null);
            ((TextView) view.findViewById(R.id.custom_toast_text)).setText(msg);
            show(app, view, false);
        });
    }

    /**
     * The uploaded work's toast: the picture at url, beside its layout's text.
     */
    public static void showCustomToast(Context context, String url) {
        Context app = context.getApplicationContext();
        MAIN.post(() -> {
            View view = LayoutInflater.from(app).inflate(R.layout.upload_work_toast, null);
            Glide.with(app).load(url).into((ImageView) view.findViewById(R.id.iv_picture));
            show(app, view, false);
        });
    }

    /**
     * Centred on screen; its icon shows only when showIcon is true.
     */
    public static void showCustomToastCenter(String msg, boolean showIcon) {
        Context app = LeoUtils.getContext();
        MAIN.post(() -> {
            View view = LayoutInflater.from(app).inflate(R.layout.toast_view, null);
            ((TextView) view.findViewById(R.id.toast_text)).setText(msg);
            view.findViewById(R.id.toast_image).setVisibility(showIcon ? View.VISIBLE : View.GONE);
            show(app, view, true);
        });
    }

    private static void show(Context context, View view, boolean center) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}

package com.leo.utilspro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.leo.utilspro.utils.abase.LeoUtils;

/**
 * Toasts that may be requested from any thread; empty messages are skipped.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(LeoUtils.getContext(), msg, false);
    }

    public static void showCustomToast(Context context, String msg) {
        show(context, msg, false);
    }

    /**
     * Centred on screen; the plain toast shows no icon.
     */
    public static void showCustomToastCenter(String msg, boolean showIcon) {
        show(LeoUtils.getContext(), msg, true);
    }

    private static void show(Context context, String msg, boolean center) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Context app = context.getApplicationContext();
        MAIN.post(() -> {
            Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}

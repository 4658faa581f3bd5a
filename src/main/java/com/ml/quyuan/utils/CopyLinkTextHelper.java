/*
 * A lazily created singleton that wraps the system ClipboardManager; CopyText puts plain text on
 * the clipboard and then shows a toast.
 */
package com.ml.quyuan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.leo.utilspro.utils.ToastUtils;

public class CopyLinkTextHelper {
    private static CopyLinkTextHelper instance;
    private final ClipboardManager clipboardManager;

    private CopyLinkTextHelper(Context context) {
        // The application context is used so that the cached instance does not keep the first
        // caller's activity alive.
        clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized CopyLinkTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopyLinkTextHelper(context);
        }
        return instance;
    }

    /**
     * 复制文字到剪贴板
     */
    public void CopyText(String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("复制成功");
    }
}

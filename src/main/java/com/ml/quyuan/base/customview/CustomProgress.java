/*
 * Builds, shows and returns a centered spinner dialog in one static call, so the caller keeps the
 * returned instance to dismiss it.
 */
package com.ml.quyuan.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.ml.quyuan.R;

/**
 * Loading dialog: a spinner.
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context, R.style.dialog);
    }

    public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context);
        dialog.setContentView(R.layout.dialog_custom_progress);
        dialog.setCancelable(cancelable);
        // Touching outside never cancels it; back cancels only when cancelable is true, and then
        // the listener is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }
}

/*
 * Shows download progress in a non-cancelable dialog with a progress bar, a percentage label and a
 * tips line, which the caller updates through setProgress, setTips and setproVisiable. An optional
 * cancel button appears only when the constructor's flag is true and reports taps to a listener
 * set separately. Nothing here dismisses the dialog, so the caller closes it once the download
 * ends or is cancelled.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Locale;

/**
 * 文件下载进度提示框
 */
public class DialogUpgradeProgress extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView tvTips;

    /**
     * Set at construction and read by initView to show or hide the cancel button; changing it
     * afterwards has no effect on the button.
     */
    private boolean mEnableCancel = false;

    public DialogUpgradeProgress(Context context, boolean enableCancel) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_progress);
        mEnableCancel = enableCancel;
        setParams();
        initView();
    }

    public DialogUpgradeProgress(Context context) {
        this(context, false);
    }

    private void setParams() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is 72% of the screen width from DensityUtils, truncated; for example, 1080 px
        // gives 777 px.
        p.width = (int) (DensityUtils.getScreenWidth() * 0.72);
        Window dialogWindow = getWindow();
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        // Alpha 0 makes the window's own background fully transparent, so only the layout's
        // drawables show.
        dialogWindow.getDecorView().getBackground().setAlpha(0);
    }

    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progress);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel_download);
        tvCancel.setVisibility(mEnableCancel ? View.VISIBLE : View.GONE);
        if (mEnableCancel) {
            // The listener field is read when the button is tapped, so setOnCancelDownloadListener
            // can be called after construction. The tap itself does not dismiss the dialog.
            tvCancel.setOnClickListener(view -> {
                if (mOnCancelDownloadListener != null) {
                    mOnCancelDownloadListener.onCancelDownload();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setTips(CharSequence tips) {
        tvTips.setText(tips);
    }

    /**
     * Takes a View visibility constant such as View.GONE and affects only the percentage label.
     */
    public void setproVisiable(int visable) {
        tvProgress.setVisibility(visable);
    }

    public void setProgress(int p) {
        if (tvProgress != null) {
            // Formats the integer followed by a percent sign, so 45 becomes "45%". The value is
            // not clamped before it is shown.
            tvProgress.setText(String.format(Locale.CHINA, "%1$d%2$s", p, "%"));
        }
        if (progressBar != null) {
            // ProgressBar keeps the value within its own range of 0 to its maximum.
            progressBar.setProgress(p);
        }
    }

    private OnCancelDownloadListener mOnCancelDownloadListener;

    public void setOnCancelDownloadListener(OnCancelDownloadListener onCancelDownloadListener) {
        this.mOnCancelDownloadListener = onCancelDownloadListener;
    }

    public interface OnCancelDownloadListener {
        void onCancelDownload();
    }
}

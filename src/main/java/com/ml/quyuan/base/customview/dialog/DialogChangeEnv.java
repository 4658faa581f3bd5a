/*
 * Bottom-anchored, full-width sheet offering environment choices. The host registers an
 * OnItemClickListener through setListenerButton, and the formal and test rows call it before the
 * dialog closes. Window sizing happens in the constructor, while views and click wiring wait for
 * onCreate, so the listener can be set at any point before the user taps.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogChangeEnv extends Dialog implements View.OnClickListener {
    private Context context;
    public DialogChangeEnv(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }
    /**
     * Runs from the constructor. It clears the decor padding and writes width and gravity into the
     * window attributes so the layout spans the screen edge to edge. It does nothing when
     * getWindow returns null.
     */
    private void init() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = -1;
            layoutParams.gravity = 81;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_env);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_formal).setOnClickListener(this);
        findViewById(R.id.tv_dev).setOnClickListener(this);
        findViewById(R.id.tv_test2).setOnClickListener(this);
        findViewById(R.id.tv_test).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    /**
     * Callbacks for the host. onFormalOnClick and onTestOnClick fire from onClick, and only when a
     * listener has been set.
     */
    public interface OnItemClickListener {
        void onTestOnClick();
        void onFormalOnClick();

        void closeDialog();
    }
    private OnItemClickListener itemClickListener;
    /**
     * Returns this so the call can be chained right after construction.
     */
    public DialogChangeEnv setListenerButton(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The formal and test rows notify the listener first and then dismiss. The dev row, the
        // second test row and cancel only dismiss. Any other view goes straight to tracking.
        int id = v.getId();
        if (id == R.id.tv_formal) {
            if (itemClickListener != null) {
                itemClickListener.onFormalOnClick();
            }
            dismiss();

        }
        else if (id == R.id.tv_dev) {
            dismiss();
        }
        else if (id == R.id.tv_test2) {
            dismiss();
        }
        else if (id == R.id.tv_test) {
            if (itemClickListener != null) {
                itemClickListener.onTestOnClick();
            }
            dismiss();
        }
        else if (id == R.id.tv_cancel) {
          dismiss();
        }
        // Sits after the branch, so SensorsDataAutoTrackHelper records every click this dialog
        // handles, even one that has just dismissed it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Builds a full-width dialog pinned to the screen bottom whose three rows share one click handler:
 * the two choice rows call the listener, and the cancel row dismisses.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Bottom sheet choosing where a published work comes from: one of my works or a local file.
 * Neither choice dismisses it, so the listener must; 取消 just closes it.
 */
public class DialogUploadWork extends Dialog implements View.OnClickListener {
    public DialogUploadWork(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_upload_work);
        Window window = getWindow();
        if (window != null) {
            // Without clearing the decor padding, the theme's window padding would keep the
            // content off the screen edges despite MATCH_PARENT.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(params);
        }
        findViewById(R.id.tv_choose_work).setOnClickListener(this);
        findViewById(R.id.tv_choose_local).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    private OnItemClickListener itemClickListener;

    /**
     * Returns this so it chains, e.g. new DialogUploadWork(ctx).setListenerButton(l).show(); the
     * listener is read at click time, so setting it later also works.
     */
    public DialogUploadWork setListenerButton(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onChooseWorkClick();

        void onChooseLocalClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_work) {
            // With no listener a choice row does nothing and the dialog stays open.
            if (itemClickListener != null) {
                itemClickListener.onChooseWorkClick();
            }
        } else if (id == R.id.tv_choose_local) {
            if (itemClickListener != null) {
                itemClickListener.onChooseLocalClick();
            }
        } else {
            dismiss();
        }
        // Runs after every branch, including dismiss, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

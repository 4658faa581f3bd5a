/*
 * Builds and shows two styled alert dialogs from a given context. One is a non-cancelable
 * notification prompt whose confirm button hands off to NotificationsUtils.openPush. The other is
 * a dismissable notice, pinned to the top, that explains why a permission is requested. Each
 * method shows the dialog first and only then sets its own inflated view on the window, so the
 * window displays the custom layout rather than the builder's default one. A one-method callback
 * interface for a WeChat-opened event is declared alongside.
 */
package com.ml.quyuan.base.customview.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.lib.camerax.utils.DensityUtil;
import com.ml.quyuan.R;
import com.ml.quyuan.utils.NotificationsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogWrapper {

    public static void showPushDialog(@NonNull final Context context) {
        @SuppressLint("InflateParams") RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.notification_dialog, null);
        TextView tv_confirm = relativeLayout.findViewById(R.id.tv_confirm);
        Dialog alertDialog = new AlertDialog.Builder(context, R.style.Theme_Common_Dialog).create();
        // Neither the back key nor an outside touch closes this prompt; the confirm click
        // dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setLayout(-1, -2);
        alertDialog.getWindow().setContentView(relativeLayout);
        // The final width is 300 dp in pixels (about 600 px at density 2), which replaces the
        // full-width setting above; the height wraps the content.
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(context, 300.0f), -2);
        tv_confirm.setOnClickListener(view -> {
            // The context must be an Activity because the click casts it; the prompt is dismissed
            // after the hand-off and the click is then reported for tracking.
            NotificationsUtils.openPush((Activity) context);
            alertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 显示带权限请求用途描述的通知管理Top Dialog弹窗
     *
     * @param context 页面上下文（不推荐使用getApplicationContext需要指定到Activity级别）
     */
    public static Dialog showPermissionTopDialog(String permissionNode, String permissionDesc, @NonNull final Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_notice, null);
        TextView tv_notice = contentView.findViewById(R.id.tv_notice);
        TextView tv_permission_desc = contentView.findViewById(R.id.tv_permission_desc);
        // The node name goes before the fixed label suffix, so "定位" is shown as "定位说明：".
        tv_notice.setText(String.format("%s说明：", permissionNode));
        tv_permission_desc.setText(permissionDesc);
        Dialog alertDialog = new AlertDialog.Builder(context, R.style.Theme_Common_Dialog).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is full width and pinned to the top edge; it is returned so the caller can
        // close it.
        window.setGravity(Gravity.TOP);
        window.setContentView(contentView);
        return alertDialog;
    }

    public interface OpenWechatSuccessCallback {
        void onWechatOpened();
    }
}

/*
 * Shows the app's AI dialogs. An instance owns one loading dialog for a running task and forwards
 * its two buttons to a DialogActionListener. Static helpers show one-off dialogs for uploading,
 * instructions and recharging. The instance methods share the single dialog field, so
 * updateMessage and dismiss do nothing until showTaskDialog has created it. The static helpers
 * keep no state and build a new dialog on every call. showNoBananaDialog throws unless it is given
 * an Activity.
 */
package com.ml.quyuan.ai.dialog;

import android.app.Activity;
import android.content.Context;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.found.dialog.InstructBottomSheetDialog;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogHelper {
    private final Context context;
    private final DialogActionListener listener;
    /**
     * Holds the last dialog built by showTaskDialog and keeps it after dismissal. It is reused
     * only while still showing; otherwise the next showTaskDialog call replaces it.
     */
    private DialogAiLoading dialog;

    public interface DialogActionListener {
        void onConfirmClicked();

        void onDismissed();
    }

    public DialogHelper(Context context, DialogActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 显示任务等待提示
     */
    public void showTaskDialog(String msg) {
        //如果msg是null，设置空字符串
        if (msg == null) {
            msg = "";
        }
        // 避免重复创建
        if (dialog != null && dialog.isShowing()) {
            // Only the text changes here, so the first call's buttons and listener stay in place
            // and repeated status updates do not stack dialogs.
            dialog.updateMessage(msg);
            return;
        }
        // A dialog that was already dismissed falls through to here, and a new one replaces the
        // old reference.
        dialog = new DialogAiLoading(context,
                msg,
                "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看",
                "去查看",
                true);
        dialog.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // Both buttons notify the listener first and then close the dialog, so with a null
                // listener the buttons just close it.
                if (listener != null) {
                    listener.onConfirmClicked();
                }
                dismiss();
            }

            @Override
            public void onCloseClick() {
                if (listener != null) {
                    listener.onDismissed();
                }
                dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Skips the call when showTaskDialog has never run or the dialog is already closed,
        // because the button handlers dismiss it too.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 更新弹窗显示信息（例如状态变更时）
     */
    public void updateMessage(String newMsg) {
        // Needs only an existing dialog, whether visible or not. Unlike showTaskDialog, a null
        // message is passed on as it is.
        if (dialog != null) {
            dialog.updateMessage(newMsg);
        }
    }

    /**
     * 显示上传照片类型对话框
     */
    public static void showUploadDialog(Activity context, OnUploadClickListener callback) {
        UploadBottomSheetDialog dialog = new UploadBottomSheetDialog(context);
        dialog.setOnDismissListener(dialog1 -> {
            dialog.dismiss();
        });
        // The caller's callback runs before the sheet closes, and then the click is reported to
        // Sensors Data.
        dialog.setUploadClickListener(v -> {
            if (callback != null) {
                callback.onUploadClick();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    /**
     * Same flow as showUploadDialog, but type picks the sheet's artwork, and type 3 also changes
     * its buttons.
     */
    public static void showUploadImgDialog(Activity context, int type, OnUploadClickListener callback) {
        UploadBottomSheetDialog dialog = new UploadBottomSheetDialog(context, type);
        dialog.setOnDismissListener(dialog1 -> {
            dialog.dismiss();
        });
        dialog.setUploadClickListener(v -> {
            if (callback != null) {
                callback.onUploadClick();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    public interface OnUploadClickListener {
        void onUploadClick();
    }

    /**
     * 显示操作说明对话框
     */
    public static void showInstructDialog(Activity context, String htmlContent) {
        InstructBottomSheetDialog dialog = new InstructBottomSheetDialog(context, htmlContent);
        dialog.setOnDismissListener(dialog1 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showNoBananaDialog(Context context) {
        // Any context that is not an Activity is rejected before a dialog is built.
        if (context instanceof Activity) {
            DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(context,
                    "蕉蕉不足",
                    "是否立即充值蕉蕉",
                    "立即充值");
            dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    // Closes the prompt first and then opens RechargeBananaActivity with fade
                    // animations.
                    safeDismiss(dialogMemberUnlock);
                    ActivitysBuilder.build(context, RechargeBananaActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }

                @Override
                public void onCancelClick() {
                    safeDismiss(dialogMemberUnlock);
                }
            });
            dialogMemberUnlock.show();
        } else {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
    }

    /**
     * Dismisses only a dialog that is showing, so a repeated click cannot dismiss it twice.
     */
    private static void safeDismiss(DialogMemberUnlock dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}

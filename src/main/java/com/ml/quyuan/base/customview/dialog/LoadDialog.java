/*
 * Shows one app-wide loading dialog with an endlessly looping GIF and an optional hint line. The
 * static show overloads all lead into one method. That method reuses the shared instance when the
 * same context asks again, and replaces it when a different context asks, dismissing the old one
 * first. dismiss clears the shared reference when it closes the dialog, when an Activity involved
 * is finishing, or when dismissing throws, so the next show builds a fresh dialog. The constructor
 * applies the theme, layout and window settings before it looks up views and starts the animation.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ml.quyuan.R;
import com.xuexiang.xutil.display.DensityUtils;

public class LoadDialog extends Dialog {

    private TextView tvHint;
    private boolean cancelable;
    private String tipMsg;
    private ImageView ivLoading;
    /**
     * Compared by reference in show to decide whether the shared dialog belongs to the caller.
     */
    private final Context hostContext;
    /**
     * One shared dialog; it is rebuilt when shown for a different context.
     */
    private static LoadDialog sLoadDialog = null;

    public LoadDialog(Context context, boolean cancelable, String tipMsg) {
        super(context);
        this.hostContext = context;
        this.cancelable = cancelable;
        this.tipMsg = tipMsg;
        // The theme and content view are set before setParams and findViewById, which read the
        // window and the inflated views.
        this.getContext().setTheme(R.style.dialog_notification);
        setContentView(R.layout.loading_dialog);
        setParams();
        tvHint = findViewById(R.id.tvLoad);
        ivLoading = findViewById(R.id.iv_loading);
        // The hint view is made visible only here; later show calls on a reused dialog change its
        // text but not its visibility.
        if (!TextUtils.isEmpty(tipMsg)) {
            tvHint.setVisibility(View.VISIBLE);
            setTvHint(tipMsg);
        }
        startLoadAnim();
    }

    private void setTvHint(String tipMsg) {
        this.tipMsg = tipMsg;
        if (tvHint != null) {
            tvHint.setText(tipMsg);
        }
    }

    /**
     * 设置属性
     */
    private void setParams() {
        setCancelable(cancelable);// 点击屏幕不消失；返回键是否消失由cancelable决定
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 70% of the screen width, truncated to an int: a 1080 px screen gives 756
        // px.
        params.width = (int) (DensityUtils.getScreenWidth() * 0.7);
        // 把新的参数设置到对话框
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        //去掉默认黑色背景
        window.getDecorView().getBackground().setAlpha(0);
    }

    private void startLoadAnim() {
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.loading)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of -1 makes the GIF loop forever; returning false still
                        // lets Glide place the drawable into ivLoading.
                        resource.setLoopCount(-1);
                        resource.start();
                        return false;
                    }
                })
                .into(ivLoading);
    }

    public static void show(Context context) {
        show(context, null, false);
    }

    public static void show(Context context, String msg) {
        show(context, msg, false);
    }

    public static void show(Context context, int msgRes) {
        show(context, context.getResources().getString(msgRes), false);
    }

    public static void show(Context context, String msg, boolean cancelable) {
        // A finishing Activity is skipped so that no new window is attached to it.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // An existing dialog for the same context is reused, so the cancelable of this call is ignored.
        if (sLoadDialog != null && sLoadDialog.hostContext != context) {
            dismiss(sLoadDialog.hostContext);
            sLoadDialog = null;
        }
        if (sLoadDialog == null) {
            sLoadDialog = new LoadDialog(context, cancelable, msg);
        }
        sLoadDialog.show();
        // The hint is set on every call, including with null, which clears the text on a reused
        // dialog.
        if (sLoadDialog.isShowing()) {
            sLoadDialog.setTvHint(msg);
        }
    }

    public static void dismiss(Context context) {
        try {
            // When the caller's Activity is finishing, the reference is dropped without calling
            // dismiss.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    sLoadDialog = null;
                    return;
                }
            }
            // A dialog that is not showing keeps its reference, so a later show for the same
            // context reuses it.
            if (sLoadDialog != null && sLoadDialog.isShowing()) {
                Context tempContext = sLoadDialog.getContext();
                if (tempContext != null && tempContext instanceof Activity && ((Activity) tempContext).isFinishing()) {
                    sLoadDialog = null;
                    return;
                }
                sLoadDialog.dismiss();
                sLoadDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sLoadDialog = null;
        }
    }

}

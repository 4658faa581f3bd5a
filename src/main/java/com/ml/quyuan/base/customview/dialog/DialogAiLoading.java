/*
 * Shows a loading dialog that the user cannot dismiss, sized to 86% of the screen width. It has a
 * looping GIF, a title, optional content text and an optional bottom bar with enter and close
 * buttons. All text and the bottom-bar flag come from the constructor, which inflates the layout,
 * sizes the window and then binds the views in that order. Afterwards updateMessage replaces the
 * title text. Enter and close clicks reach the listener given to setListenerButton through
 * onClick, and each click is also reported to the Sensors analytics helper.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogAiLoading extends Dialog implements View.OnClickListener {
    private Context context;

    String title;

    String content;

    String btnEnter;
    boolean isShowBottom = false;
    private TextView tvEnter;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_close;
    /**
     * Stays null until setListenerButton is called; until then, clicks only reach the analytics
     * call.
     */
    private OnItemClickListener itemClickListener;

    public DialogAiLoading(Context context, String title, String content, String btnEnter, boolean isShowBottom) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_loading_ai_picture);
        this.context = context;
        this.title = title;
        this.content = content;
        this.btnEnter = btnEnter;
        this.isShowBottom = isShowBottom;
        // setContentView must run first so findViewById in initView can find the layout's views.
        // The fields are assigned before initView because it reads them.
        setparams();
        initView();
    }

    //设置dialog的宽高
    private void setparams() {
        // Neither the back key nor a tap outside closes the dialog, so the caller has to dismiss
        // it, for example from a listener callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives (int) 928.8 = 928 pixels.
        p.width = (int) (d.getWidth() * 0.86); // 宽度设置为屏幕宽度的0.86
        Window window = getWindow();
        window.setAttributes(p);
        // Drawable alpha runs from 0 to 255, so 1 makes the window background nearly fully
        // transparent.
        window.getDecorView().getBackground().setAlpha(1);
    }


    private void initView() {
        ImageView iv_loading = findViewById(R.id.iv_loading);
        // 加载 GIF 图标
        Glide.with(context)
                .asGif()
                .load(R.drawable.icon_ai_loading_gif)
                .into(new ImageViewTarget<GifDrawable>(iv_loading) {
                    @Override
                    protected void setResource(GifDrawable resource) {
                        view.setImageDrawable(resource);
                        if (resource != null) {
                            // 设置循环播放
                            resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                            resource.start();
                        }
                    }

                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        // super passes the drawable on to setResource, and start is called again
                        // here to make sure playback begins once the resource arrives.
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            resource.start();
                        }
                    }
                });
        tvEnter = findViewById(R.id.tv_enter);
        tvEnter.setText(btnEnter);
        tvEnter.setOnClickListener(this);

        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);

        // The bottom bar holds the enter and close buttons, so when the flag is false they cannot
        // be tapped.
        if (isShowBottom) {
            findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        }

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);

        tv_content = findViewById(R.id.tv_content);
        // TextUtils.isEmpty is true for null as well as "", so either one hides the content line.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

    }

    public interface OnItemClickListener {

        void onEnterClick();

        void onCloseClick();
    }

    /**
     * tv_title is bound in the constructor, so the null check only matters if the view was missing
     * from the layout.
     */
    public void updateMessage(String message) {
        if (null != tv_title) {
            tv_title.setText(message);
        }
    }


    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    public DialogAiLoading setListenerButton(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        return this;
    }


    /*
     * 点击监听
     */
    public void onClick(View v) {
        // Dispatches on the view id. Views other than enter and close fall through to the tracking
        // call.
        if (v.getId() == R.id.tv_enter) {
            if (itemClickListener != null) {
                itemClickListener.onEnterClick();
            }
        } else if (v.getId() == R.id.tv_close) {
            if (itemClickListener != null) {
                itemClickListener.onCloseClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

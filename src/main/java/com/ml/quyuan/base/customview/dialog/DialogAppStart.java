/*
 * Builds a start-up dialog that the user cannot dismiss, sized to 86% of the screen width. Its
 * title, message, image, top text and two buttons are filled in after construction by chained
 * setters, each of which returns the dialog. The constructor inflates the layout, sizes the window
 * and binds the views, so any setter can be called right after it. The title starts hidden, the
 * top text starts visible, and the message scrolls inside its own view. Left and right clicks
 * reach the listener given to setListenerButton through onClick, and each click is reported to the
 * Sensors analytics helper.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.ml.quyuan.base.utils.ResUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogAppStart extends Dialog implements
        View.OnClickListener {
    private Context context;

    private TextView titleView;
    private TextView contentView;
    private TextView btnLeft, btnRight;
    private TextView timeView;
    private OnItemClickListener itemClickListener;
    private ImageView imageView;
    private ImageView ivClose;

    public DialogAppStart(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_app_start);
        this.context = context;
        setparams();
        initView();
    }


    //设置dialog的宽高
    private void setparams() {
        // Neither the back key nor a tap outside closes the dialog, so one of the button callbacks
        // has to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives (int) 928.8 = 928 pixels.
        p.width = (int) (d.getWidth() * 0.86); // 宽度设置为屏幕宽度的0.86
        Window window = getWindow();
        window.setAttributes(p);
        // Alpha 1 on the 0 to 255 scale leaves the window background nearly invisible.
        window.getDecorView().getBackground().setAlpha(1);
    }


    private void initView() {
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.dialog_message);
        btnLeft = findViewById(R.id.dialog_back);
        btnRight = findViewById(R.id.dialog_confirm);
        imageView = findViewById(R.id.iv_logo);
        timeView = findViewById(R.id.dialog_top);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // The title stays hidden until a title setter shows it, while the top text starts out
        // shown.
        titleView.setVisibility(View.GONE);
        timeView.setVisibility(View.VISIBLE);

        // Scrolling movement lets a message longer than the view scroll inside its bounds instead
        // of being cut off.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    /**
     * A null or empty title leaves visibility as it was, so a title that was never shown stays
     * hidden even though its text is still set.
     */
    public DialogAppStart setTitleView(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
        return this;
    }

    /**
     * Unlike the String overload, this one always shows the title.
     */
    public DialogAppStart setTitleView(int res) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(res);
        return this;
    }

    /**
     * Also shows the title, even if no text has been set on it.
     */
    public DialogAppStart setTitleColorView(int colorRes) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setTextColor(ResUtils.getColor(colorRes));
        return this;
    }

    /**
     * The logo is made visible whenever a source is given.
     */
    public DialogAppStart setImageViewSrc(int resId) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resId);
        return this;
    }

    public DialogAppStart setMessageView(String str) {
        contentView.setText(str);
        return this;
    }

    /**
     * LinkMovementMethod is needed for clickable spans inside the builder to respond to taps.
     * Without it, they render but do nothing.
     */
    public DialogAppStart setTimeView(SpannableStringBuilder str) {
        timeView.setText(str);
        timeView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public DialogAppStart setMessageView(int res) {
        contentView.setText(res);
        return this;
    }

    public DialogAppStart setMessageGravity() {
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public DialogAppStart setMessageColorView(int colorRes) {
        contentView.setTextColor(ResUtils.getColor(colorRes));
        return this;
    }

    /**
     * confirm labels the left button (dialog_back) and cancel labels the right button
     * (dialog_confirm). An empty label hides that button. For example, ("OK", "", l) leaves only a
     * left button reading OK.
     */
    public DialogAppStart setListenerButton(String confirm, String cancel, OnItemClickListener onItemClickListener) {
        if (TextUtils.isEmpty(confirm)) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setText(confirm);
        }

        if (TextUtils.isEmpty(cancel)) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setText(cancel);
        }

        this.itemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Forces the button visible, so calling this after an empty label in setListenerButton shows
     * the button again.
     */
    public DialogAppStart setLeftButtonColor(int colorRes) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setTextColor(ResUtils.getColor(colorRes));
        return this;
    }

    public DialogAppStart setRightButtonColor(int colorRes) {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setTextColor(ResUtils.getColor(colorRes));
        return this;
    }

    /**
     * Like the colour setters, this makes the button visible again even if setListenerButton hid
     * it.
     */
    public DialogAppStart setLeftButtonBackground(int res) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setBackgroundResource(res);
        return this;
    }

    public DialogAppStart setRightButtonBackground(int res) {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setBackgroundResource(res);
        return this;
    }

    /**
     * Zero is treated as no string resource and hides that button. Otherwise the id is resolved by
     * setText.
     */
    public DialogAppStart setListenerButton(int confirm, int cancel, OnItemClickListener onItemClickListener) {

        if (confirm == 0) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setText(confirm);
        }
        if (cancel == 0) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setText(cancel);
        }
        this.itemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onLeftOnClick();

        void onRightOnClick();

        void closeDialog();
    }


    /*
     * 点击监听
     */
    public void onClick(View v) {
        // The left button id maps to onLeftOnClick and the right one to onRightOnClick. Both
        // callbacks are skipped when no listener is set, but the click is still tracked.
        if (v.getId() == R.id.dialog_back) {
            if (itemClickListener != null) {
                itemClickListener.onLeftOnClick();
            }
        } else if (v.getId() == R.id.dialog_confirm) {
            if (itemClickListener != null) {
                itemClickListener.onRightOnClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

/*
 * Shows an unlock prompt that the user cannot dismiss, sized to 86% of the screen width. It has a
 * title, content text, a count text and an enter button, all taken from constructor strings and
 * bound once in initView. Enter and close clicks reach the listener given to setListenerButton
 * through onClick, with close mapped to onCancelClick. Each click is also reported to the Sensors
 * analytics helper.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogBananaUnlock extends Dialog implements View.OnClickListener {
    private Context context;

    /**
     * These public strings are copied into the views only once, in initView, so changing them
     * later does not update the dialog.
     */
    public String title;

    public String con;

    public String banana;

    public String enter;

    private TextView tvEnter;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tvBananaCount;
    private TextView tv_close;
    private OnItemClickListener itemClickListener;

    public DialogBananaUnlock(Context context, String title, String con, String banana, String enter) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_banana_unlock);
        this.context = context;
        this.title = title;
        this.con = con;
        this.banana = banana;
        this.enter = enter;
        // The layout is set and the fields are assigned before initView, which looks up views and
        // reads these strings.
        setparams();
        initView();
    }

    //设置dialog的宽高
    private void setparams() {
        // Neither back nor an outside tap closes the dialog, so a callback must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.86); // 宽度设置为屏幕宽度的0.86
        Window window = getWindow();
        window.setAttributes(p);
        window.getDecorView().getBackground().setAlpha(1);
    }


    private void initView() {
        tvEnter = findViewById(R.id.tv_enter);
        tvEnter.setText(enter);
        tvEnter.setOnClickListener(this);

        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);

        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(con);

        tvBananaCount = findViewById(R.id.tv_banana_count);
        tvBananaCount.setText(banana);
    }

    public interface OnItemClickListener {

        void onEnterClick();

        void onCancelClick();
    }

    /**
     * Returns this for chaining. Passing null turns the callbacks off, while clicks are still
     * tracked.
     */
    public DialogBananaUnlock setListenerButton(DialogBananaUnlock.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        return this;
    }


    /*
     * 点击监听
     */
    public void onClick(View v) {
        // The close view maps to onCancelClick, and any other view only reaches the tracking call.
        if (v.getId() == R.id.tv_enter) {
            if (itemClickListener != null) {
                itemClickListener.onEnterClick();
            }
        } else if (v.getId() == R.id.tv_close) {
            if (itemClickListener != null) {
                itemClickListener.onCancelClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

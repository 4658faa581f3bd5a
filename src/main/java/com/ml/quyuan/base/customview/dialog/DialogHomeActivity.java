/*
 * Non-cancelable promo popup. The constructor inflates the layout, sizes the window to 86% of the
 * display width and loads the image from a HomePopBean with Glide. Tapping the image calls the
 * host's onBgClick without closing; only the close icon dismisses.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.utils.ClickInjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogHomeActivity extends Dialog implements View.OnClickListener {
    private Context context;
    private HomePopBean homePopBean;
    private ImageView ivBg;
    private ImageView ivCloser;
    public DialogHomeActivity(@NonNull Context context, HomePopBean homePopBean) {
        super(context, R.style.dialog);
        // setContentView runs first so that findViewById in initView can find the views during
        // construction.
        setContentView(R.layout.dialog_home_activity);
        this.context = context;
        this.homePopBean = homePopBean;
        setparams();
        initView();
    }
    /**
     * Disables back press and outside taps, so the close icon is the only exit the dialog itself
     * offers. Width example: a 1080 px display gives (int)(1080*0.86) = 928 px. Alpha 1 out of 255
     * leaves the decor background almost fully transparent.
     */
    private void setparams() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.86);
        Window window = getWindow();
        window.setAttributes(lp);
        window.getDecorView().getBackground().setAlpha(1);
    }
    private void initView() {
        ivBg = findViewById(R.id.iv_bg);
        Glide.with(context).load(homePopBean.getImageUrl()).into(ivBg);
        ivBg.setOnClickListener(this);
        ivCloser = findViewById(R.id.iv_close);
        ivCloser.setOnClickListener(this);
        // Attaches the pop title to the image as analytics element content, built as a one-field
        // JSON string by concatenation.
        ClickInjectUtils.injectClickProperties("{\"$element_content\":\""+homePopBean.getTitle()+"\"}",ivBg);
    }
    public interface OnItemClickListener {
        void onBgClick();
    }
    private OnItemClickListener itemClickListener;
    public DialogHomeActivity setListenerButton(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Image clicks leave the dialog open; dismissing on that path is up to the listener.
        if(v.getId() == R.id.iv_close){
            dismiss();
        }else if(v.getId() == R.id.iv_bg){
            if(itemClickListener!=null){
                itemClickListener.onBgClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

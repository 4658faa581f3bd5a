/*
 * Non-cancelable consent dialog shown before login. It builds a paragraph with four bold,
 * clickable titles that open the privacy and service pages in CommonWebActivity, and offers agree
 * and close buttons. Both buttons only forward to the host's OnItemClickListener and never
 * dismiss, so the host decides when the dialog goes away. Sizing and view setup both run in the
 * constructor, after setContentView, so the views exist when initView looks them up.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ml.quyuan.R;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ResUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogLoginUrl extends Dialog implements View.OnClickListener {

    private Context context;
    public DialogLoginUrl(@NonNull Context context) {
        super(context, R.style.dialog);

        setContentView(R.layout.dialog_login_url);
        this.context = context;
        setparams();
        initView();
    }
    /**
     * Width is 86% of the display, e.g. 720 px gives 619 px. Back press and outside taps are
     * ignored, and alpha 1 out of 255 makes the decor background nearly transparent.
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
    private TextView tvEnter;
    private TextView tv_close;
    private void initView() {
        tvEnter = findViewById(R.id.tv_enter);
        tvEnter.setOnClickListener(this);
        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        // tv_rule is also registered with this listener, but onClick has no branch for it, so a
        // tap on its plain text only reaches analytics tracking.
        tvUserXieyi = findViewById(R.id.tv_rule);
        tvUserXieyi.setOnClickListener(this);
        // In the builder, each append starts a new segment, and the setBold and setClickSpan that
        // follow apply only to that segment. As a result each bracketed title becomes its own
        // link. The pair appears twice: privacy then service in the reading sentence, and again in
        // the agreement sentence.
        tvUserXieyi.setText(SpannableStringUtils.getBuilder("感谢您使用星语AI，本软件属于AI智能生成类应用，将为您提供文本、图片、音频、视频等内容的自动生成功能。为了更好地保障您的个人权益，在正式开启使用服务前，请您审慎阅读").append("《"+ResUtils.getString(R.string.login_rule_privacy)+"》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clearing the highlight color stops the default tinted block from flashing over
                // the link when it is tapped.
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // The URL comes from the MMKV key user_agreement, falling back to a built-in
                // default when unset; the page title is the privacy string.
                context.startActivity(new Intent(getContext(), CommonWebActivity.class).putExtra("url",
                        (String) MMKVUtils.get("user_agreement", "https://www.app-site.example/user.html",false))
                        .putExtra("title",ResUtils.getString(R.string.login_rule_privacy)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#F4F3F5"));
            }
        }).append("、").append("《"+ResUtils.getString(R.string.login_rule_service)+"》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // Opens the page stored under the MMKV key private_url, with a built-in default,
                // titled with the service string.
                context.startActivity(new Intent(getContext(), CommonWebActivity.class).putExtra("url",
                        (String) MMKVUtils.get("private_url", "https://www.app-site.example/private.html",false))
                        .putExtra("title",ResUtils.getString(R.string.login_rule_service)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#F4F3F5"));
            }
        }).append("，以便了解我们为您提供的服务内容及形式、使用本服务需遵守的规范，同时了解我们如何收集、使用、存储、保存及保护、对外提供您的个人信息以及您如何向我们行使您的法定权利。\n" +
                "\n" +
                "如您同意").append("《"+ResUtils.getString(R.string.login_rule_privacy)+"》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // Same target and title as the first privacy link.
                context.startActivity(new Intent(getContext(), CommonWebActivity.class).putExtra("url",
                        (String) MMKVUtils.get("user_agreement", "https://www.app-site.example/user.html",false))
                        .putExtra("title",ResUtils.getString(R.string.login_rule_privacy)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#F4F3F5"));
            }
        }).append("与").append("《"+ResUtils.getString(R.string.login_rule_service)+"》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // Same target and title as the first service link.
                context.startActivity(new Intent(getContext(), CommonWebActivity.class).putExtra("url",
                        (String) MMKVUtils.get("private_url", "https://www.app-site.example/private.html",false))
                        .putExtra("title",ResUtils.getString(R.string.login_rule_service)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#F4F3F5"));
            }
        }).append("，请点击“同意”开始使用星语AI，我们会尽全力保护您的个人信息安全。").create());
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. Without it the
        // titles render but do nothing.
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }
    public interface OnItemClickListener {
        void onEnterClick();
        void onCancelClick();
    }
    private OnItemClickListener itemClickListener;
    public DialogLoginUrl setListenerButton(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }
    private TextView  tvUserXieyi;

    @Override
    public void onClick(View v) {
        // Enter and close each forward to the listener only if one is set, and neither dismisses.
        // Every click, tv_rule included, is then tracked.
        if(v.getId() == R.id.tv_enter){
            if (itemClickListener != null) {
                itemClickListener.onEnterClick();
            }
        }else if(v.getId() == R.id.tv_close){
            if (itemClickListener != null) {
                itemClickListener.onCancelClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

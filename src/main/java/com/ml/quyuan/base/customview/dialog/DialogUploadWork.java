package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Bottom sheet choosing where a published work comes from: one of my works or a local file.
 * Neither choice dismisses it, so the listener must; 取消 just closes it.
 */
public class DialogUploadWork extends Dialog implements View.OnClickListener {
    private TextView tvChooseWork;
    private TextView tvChooseLocal;

    public DialogUploadWork(Context context) {
        super(context, R.style.dialog);
        setContentView(createContentView(context));
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(params);
        }
    }

    private View createContentView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = 16 * density;
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        layout.setBackground(background);
        tvChooseWork = addItem(layout, "选择我的作品", "#333333", density);
        tvChooseLocal = addItem(layout, "选择本地文件", "#333333", density);
        addItem(layout, "取消", "#908E92", density);
        return layout;
    }

    private TextView addItem(LinearLayout layout, String text, String color, float density) {
        TextView item = new TextView(layout.getContext());
        item.setText(text);
        item.setTextColor(Color.parseColor(color));
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(this);
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        return item;
    }

    private OnItemClickListener itemClickListener;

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
        if (v == tvChooseWork) {
            if (itemClickListener != null) {
                itemClickListener.onChooseWorkClick();
            }
        } else if (v == tvChooseLocal) {
            if (itemClickListener != null) {
                itemClickListener.onChooseLocalClick();
            }
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

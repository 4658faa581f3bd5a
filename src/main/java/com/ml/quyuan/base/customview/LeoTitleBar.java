/*
 * Inflates the toolbar layout into itself and exposes the title, both buttons, the right text and
 * the divider as public fields that screens change directly.
 */
package com.ml.quyuan.base.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.quyuan.R;

/**
 * Title bar of R.layout.zzz_myview_layout_toolbar. The left button goes back unless a screen sets
 * its own listener.
 */
public class LeoTitleBar extends LinearLayout {
    public TextView txt_title;
    public ImageView bar_left_btn;
    public ImageView bar_right_btn;
    public TextView bar_right_text;
    public TextView line;

    public LeoTitleBar(Context context) {
        this(context, null);
    }

    public LeoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated views its children, so the lookups below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.zzz_myview_layout_toolbar, this, true);
        txt_title = findViewById(R.id.txt_title);
        bar_left_btn = findViewById(R.id.bar_left_btn);
        bar_right_btn = findViewById(R.id.bar_right_btn);
        bar_right_text = findViewById(R.id.bar_right_text);
        line = findViewById(R.id.line);
        bar_left_btn.setOnClickListener(v -> {
            // The back call needs an Activity; with any other context a click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    /**
     * Replaces whatever title is shown, including one that X5WebView copied in.
     */
    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void setHasHideLeoTitleBarLine(boolean hide) {
        // GONE, unlike INVISIBLE, also frees the divider's space.
        line.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}

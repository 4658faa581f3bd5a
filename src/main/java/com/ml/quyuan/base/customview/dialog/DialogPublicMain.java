/*
 * Shows a non-cancelable dialog with only a title and confirm label given by the caller, and
 * passes confirm and close taps to a listener the caller sets. The constructor stores both strings
 * before initView binds them. Neither button dismisses the dialog and back presses and outside
 * taps are blocked, so the listener controls when it closes.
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

public class DialogPublicMain extends Dialog implements View.OnClickListener {

	private Context context;
	/**
	 * These are read only while initView runs in the constructor, so later changes are not shown.
	 */
	public String title, enter;
	private TextView tvEnter, tv_close, tv_title;

	public DialogPublicMain(Context context, String title,
			String enter) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_public_main);
		this.context = context;
		this.title = title;
		this.enter = enter;
		setparams();
		initView();
	}

	private void setparams() {
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The width is 86% of the display width, truncated; for example, 1080 px gives 928 px.
		p.width = (int) (d.getWidth() * 0.86);
		Window dialogWindow = getWindow();
		dialogWindow.setAttributes(p);
		dialogWindow.getDecorView().getBackground()
		.setAlpha(1);
	}
 
	private void initView() {
		tvEnter = (TextView) findViewById(R.id.tv_enter);
		tvEnter.setText(enter);
		tvEnter.setOnClickListener(this);
		tv_close = (TextView) findViewById(R.id.tv_close);
		tv_close.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
	}

	private OnItemClickListener itemClickListener;

	/**
	 * Returns this so the call can be chained before show().
	 */
	public DialogPublicMain setListenerButton(
			OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}
	public interface OnItemClickListener {
		void onEnterClick();

		void onCancelClick();
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_enter) {
			if (itemClickListener != null) {
				itemClickListener.onEnterClick();
			}
		} else if (v.getId() == R.id.tv_close) {
			// Without a listener, a close tap does nothing except get tracked.
			if (itemClickListener != null) {
				itemClickListener.onCancelClick();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

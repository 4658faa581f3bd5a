/*
 * Shows a non-cancelable dialog whose confirm and close buttons only call back into a listener the
 * caller sets. The constructor takes no strings, so all text comes from the layout. Back presses
 * and outside taps are disabled and neither button dismisses the dialog, so the listener must
 * close it.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogMinorsMode extends Dialog implements View.OnClickListener {
	public DialogMinorsMode(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_minors_mode);
		setparams();
		initView();
	}

	private void setparams() {
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The width is 86% of the display width, truncated; for example, 720 px gives 619 px.
		p.width = (int) (d.getWidth() * 0.86);
		Window dialogWindow = getWindow();
		dialogWindow.setAttributes(p);
		dialogWindow.getDecorView().getBackground().setAlpha(1);
	}
 
	private void initView() {
		// Both buttons share this dialog as their click listener, and onClick tells them apart by
		// view id.
		findViewById(R.id.tv_enter).setOnClickListener(this);
		findViewById(R.id.tv_close).setOnClickListener(this);
	}

	private OnItemClickListener itemClickListener;

	public DialogMinorsMode setListenerButton(OnItemClickListener itemClickListener) {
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
			if (itemClickListener != null) {
				itemClickListener.onCancelClick();
			}
		}
		// Every click is tracked, including clicks that go unhandled because no listener is set.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

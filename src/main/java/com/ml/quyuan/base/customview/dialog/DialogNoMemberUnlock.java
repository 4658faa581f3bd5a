/*
 * Shows a non-cancelable dialog with a title, body and confirm label given by the caller, plus
 * close and unlock buttons. Each of the three taps goes to its own method on one listener the
 * caller sets. The constructor stores the strings before initView binds them. Back presses and
 * outside taps are blocked and no button dismisses the dialog, so closing it is left to the
 * listener.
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

public class DialogNoMemberUnlock extends Dialog implements View.OnClickListener {

	private Context context;
	public String title, con, enter;
	/**
	 * tvUnlock keeps the label from the layout; only the confirm, title and content views take
	 * text from the constructor arguments.
	 */
	private TextView tvEnter, tv_close, tv_title, tv_content, tvUnlock;

	public DialogNoMemberUnlock(Context context, String title, String con,
			String enter) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_no_member_unlock);
		this.context = context;
		this.title = title;
		this.con = con;
		this.enter = enter;
		setparams();
		initView();
	}

	private void setparams() {
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The width is 86% of the display width, truncated; for example, 1440 px gives 1238 px.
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
		tvUnlock = (TextView) findViewById(R.id.tv_unlock);
		tvUnlock.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_content.setText(con);
	}

	private OnItemClickListener itemClickListener;

	public DialogNoMemberUnlock setListenerButton(
			OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}
	public interface OnItemClickListener {
		void onEnterClick();

		void onCancelClick();

		/**
		 * Called for taps on tv_unlock, the one button this dialog has beyond the confirm and
		 * close pair.
		 */
		void onUnLockOneClick();
	}
	@Override
	public void onClick(View v) {
		// The ids are checked in turn, and a click from any other view skips every branch but is
		// still tracked below.
		if (v.getId() == R.id.tv_enter) {
			if (itemClickListener != null) {
				itemClickListener.onEnterClick();
			}
		} else if (v.getId() == R.id.tv_close) {
			if (itemClickListener != null) {
				itemClickListener.onCancelClick();
			}
		} else if (v.getId() == R.id.tv_unlock) {
			if (itemClickListener != null) {
				itemClickListener.onUnLockOneClick();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

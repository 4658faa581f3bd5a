/*
 * Shows a non-cancelable dialog with a title, body text and confirm label given by the caller, and
 * passes taps on its confirm and close buttons to a listener the caller sets. The constructor
 * inflates the layout, stores the strings, sizes the window and then binds the views, so the
 * strings must be assigned before initView reads them. Neither button dismisses the dialog, and
 * back presses and outside taps are disabled, so the listener's callbacks decide when it closes.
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

public class DialogMemberUnlock extends Dialog implements View.OnClickListener {

	private Context context;
	/**
	 * These are read only once, by initView during construction, so assigning them later does not
	 * change the displayed text.
	 */
	public String title, con, enter;
	private TextView tvEnter, tv_close, tv_title, tv_content;

	public DialogMemberUnlock(Context context, String title, String con,
			String enter) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_member_unlock);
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
		// The width is 86% of the display width, truncated to int; for example, 1080 px gives 928
		// px.
		p.width = (int) (d.getWidth() * 0.86);
		Window dialogWindow = getWindow();
		dialogWindow.setAttributes(p);
		// Drawable alpha runs from 0 to 255, so 1 makes the window's own background almost fully
		// transparent and leaves the layout's backgrounds visible.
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
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_content.setText(con);
	}

	private OnItemClickListener itemClickListener;

	/**
	 * Returns this so calls can be chained, e.g. new
	 * DialogMemberUnlock(...).setListenerButton(l).show().
	 */
	public DialogMemberUnlock setListenerButton(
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
			if (itemClickListener != null) {
				itemClickListener.onCancelClick();
			}
		}
		// Every click is reported to the Sensors analytics auto-track helper, whichever branch
		// ran.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

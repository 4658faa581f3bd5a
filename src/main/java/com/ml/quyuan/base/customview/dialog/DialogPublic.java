/*
 * Shows a non-cancelable confirm dialog with a title, an optional body and a confirm label, plus a
 * close button that dismisses the dialog itself. Only the confirm tap reaches the caller, through
 * a one-method listener set with setListenerButton. The five-argument constructor also relabels
 * the close button, while the four-argument one leaves btnCancel null so the layout's label stays.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogPublic extends Dialog implements View.OnClickListener {
	private TextView tvEnter, tv_close, tv_title,tv_content;

	private Context context;
	/**
	 * These fields are package-private and are read only by initView during construction.
	 */
	String title, content, btnEnter, btnCancel;

	public DialogPublic(Context context, String title, String content,
			String btnEnter) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_new_common);
		this.context = context;
		this.title = title;
		this.content = content;
		this.btnEnter = btnEnter;
		setparams();
		initView();
	}

	public DialogPublic(Context context, String title, String content,
			String btnEnter, String btnCancel) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_new_common);
		this.context = context;
		this.title = title;
		this.content = content;
		this.btnEnter = btnEnter;
		this.btnCancel = btnCancel;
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
		dialogWindow.getDecorView().getBackground().setAlpha(1);
	}
 
	private void initView() {
		tvEnter = findViewById(R.id.tv_enter);
		tvEnter.setText(btnEnter);
		tvEnter.setOnClickListener(this);
		tv_close = findViewById(R.id.tv_close);
		// If btnCancel is null or empty, the close button keeps the label from the layout.
		if (!TextUtils.isEmpty(btnCancel)) {
			tv_close.setText(btnCancel);
		}
		tv_close.setOnClickListener(this);
		tv_title = findViewById(R.id.tv_title);
		tv_title.setText(title);

		tv_content = findViewById(R.id.tv_content);

		// If content is null or empty, the body is hidden with GONE, so it takes up no layout
		// space.
		if (!TextUtils.isEmpty(content)) {
			tv_content.setVisibility(View.VISIBLE);
			tv_content.setText(content);
		} else {
			tv_content.setVisibility(View.GONE);
		}

	}

	private OnItemClickListener itemClickListener;

	public DialogPublic setListenerButton(
			OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}

	public interface OnItemClickListener {
		void onEnterClick();
	}

	@Override
	public void onClick(View v) {
		// The confirm tap does not dismiss the dialog, so the listener must. The close tap
		// dismisses it here and fires no callback.
		if (v.getId() == R.id.tv_enter) {
			if (itemClickListener != null) {
				itemClickListener.onEnterClick();
			}
		} else if (v.getId() == R.id.tv_close) {
			dismiss();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

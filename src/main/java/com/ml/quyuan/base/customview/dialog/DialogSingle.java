/*
 * Shows a non-cancelable one-button dialog with a title, an optional body and a confirm label. The
 * only tap it handles is on the confirm button, which goes to a listener the caller sets. The
 * dialog never dismisses itself, so that callback must close it, and with no listener set the
 * dialog stays open.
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

public class DialogSingle extends Dialog implements View.OnClickListener {

	private Context context;
	String title, content, btnEnter;
	private TextView tvEnter, tv_title, tv_content;

	public DialogSingle(Context context, String title, String content,
			String btnEnter) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_new_common_single);
		this.context = context;
		this.title = title;
		this.content = content;
		this.btnEnter = btnEnter;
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
		dialogWindow.getDecorView().getBackground()
		.setAlpha(1);
	}

	private void initView() {
		tvEnter = (TextView) findViewById(R.id.tv_enter);
		tvEnter.setText(btnEnter);
		tvEnter.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
		tv_content = (TextView) findViewById(R.id.tv_content);

		// If content is null or empty, the body is collapsed with GONE.
		if (!TextUtils.isEmpty(content)) {
			tv_content.setVisibility(View.VISIBLE);
			tv_content.setText(content);
		} else {
			tv_content.setVisibility(View.GONE);
		}
	}

	private OnItemClickListener itemClickListener;

	public DialogSingle setListenerButton(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}

	public interface OnItemClickListener {
		void onEnterClick();
	}

	@Override
	public void onClick(View v) {
		// Only the confirm id is handled, and any other clicked view just reaches the tracking
		// call.
		if (v.getId() == R.id.tv_enter) {
			if (itemClickListener != null) {
				itemClickListener.onEnterClick();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

/*
 * Shows a non-cancelable dialog for editing a short name. It has an input prefilled with the
 * current name, a live character counter against a limit of 10, and confirm and close buttons.
 * Confirm passes the trimmed input to a listener the caller sets without closing the dialog, while
 * close dismisses it directly. The constructor stores title and name before initView reads them,
 * and name must be non-null because its length sets the first counter value.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogUpdateName extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tvtitle, tvEnter, tv_close, tvInputCount;
    private EditText etInputName;
    String title, name;

    public DialogUpdateName(Context context, String title, String name) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_update_name);
        this.context = context;
        this.title = title;
        this.name = name;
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
        tvtitle = (TextView) findViewById(R.id.tv_title);
        tvtitle.setText(title);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
        tvEnter.setOnClickListener(this);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        tvInputCount = (TextView) findViewById(R.id.tv_name_count);
        etInputName = (EditText) findViewById(R.id.et_input_name);
        etInputName.setText(name);
        // Puts the cursor after the last character so that typing appends; for a four-character
        // name the cursor is at offset 4.
        etInputName.setSelection(etInputName.getText().length());
        etInputName.setFocusable(true);
        etInputName.setFocusableInTouchMode(true);
        // Focus goes to the input as soon as the dialog is shown.
        etInputName.requestFocus();
        // The counter starts from the given name; for example, "Tom" shows "3/10".
        tvInputCount.setText(name.length() + "/10");
        etInputName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken from the whole text after each edit, so typing, deleting and
                // pasting all keep it correct; for example, five characters show "5/10".
                int length = s.length();
                tvInputCount.setText(length + "/10");
            }
        });
        // Limits further edits to 10 characters, the same limit the counter shows.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        etInputName.setFilters(filters);
    }

    private OnItemClickListener itemClickListener;

    public DialogUpdateName setListenerButton(
            OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onEnterClick(String value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enter) {
            if (itemClickListener != null) {
                // Leading and trailing whitespace is trimmed, so "  Ann " arrives as "Ann". The
                // value passed can be empty.
                itemClickListener.onEnterClick(etInputName.getText().toString().trim());
            }
        } else if (v.getId() == R.id.tv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

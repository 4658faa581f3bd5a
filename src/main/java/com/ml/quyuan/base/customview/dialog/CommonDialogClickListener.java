/*
 * Callback for a dialog's left and right button clicks, given the clicked view.
 */
package com.ml.quyuan.base.customview.dialog;

import android.view.View;

public interface CommonDialogClickListener {
    void onLeftOnClick(View view);

    void onRightOnClick(View view);
}

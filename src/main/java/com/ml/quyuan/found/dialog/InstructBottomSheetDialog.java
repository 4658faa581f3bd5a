/*
 * Shows a fixed text in a bottom sheet that opens fully expanded and is closed from its close
 * button. Everything is set up in the constructor: the layout is inflated and filled, backgrounds
 * are made transparent, and a show listener expands the sheet once the dialog is displayed.
 */
package com.ml.quyuan.found.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InstructBottomSheetDialog extends BottomSheetDialog {

    private String content;

    public InstructBottomSheetDialog(@NonNull Context context, String content) {
        // The style is applied before init so the inflated layout picks it up.
        super(context, R.style.TransparentBottomSheetDialog);
        this.content = content;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_instruct_bottom_sheet, null);
        setContentView(view);

        TextView ivContent = view.findViewById(R.id.iv_content);
        ivContent.setText(content);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View next = view.findViewById(R.id.iv_close);
        next.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This only works after setContentView, which places the view inside the dialog's sheet
        // container; clearing that container's color lets only the inflated layout's own
        // background show.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);


        // The sheet's behavior is set on show because the sheet view is looked up from the dialog
        // at that point.
        setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                // 设置弹窗展开时为STATE_EXPANDED（完全展开）
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // With collapsed skipped, dragging the sheet down hides it instead of leaving it
                // at its peek height.
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);

            }
        });

    }


}

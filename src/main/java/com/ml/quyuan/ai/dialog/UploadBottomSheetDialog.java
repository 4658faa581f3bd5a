/*
 * Bottom sheet that asks the user to supply a photo for an AI creation. It shows an example image
 * chosen by type and sends every action button to one external click listener. The constructor
 * runs init, which inflates the layout, sets the image and buttons from type, wires the close,
 * upload, pick and take buttons, and makes the sheet open fully expanded. The listener is read at
 * click time, so it can be set after construction. It receives the clicked View, whose id tells
 * the buttons apart.
 */
package com.ml.quyuan.ai.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UploadBottomSheetDialog extends BottomSheetDialog {
    private View.OnClickListener uploadClickListener;
    private int type = 0;//0:唱歌 1：跳舞 2：语音播报（视频） 3：语音播报（图片）
    /**
     * 构造函数
     */
    public UploadBottomSheetDialog(Context context) {
        // The one-argument form leaves type at 0.
        super(context, R.style.TransparentBottomSheetDialog); // 自定义样式支持透明
        init();
    }

    public UploadBottomSheetDialog(Context context, int type) {
        super(context, R.style.TransparentBottomSheetDialog); // 自定义样式支持透明
        // Assigned before init because init reads type to pick the image and buttons; setting it
        // later would change nothing.
        this.type = type;
        init();
    }

    /**
     * 设置上传点击监听器
     */
    public void setUploadClickListener(View.OnClickListener listener) {
        this.uploadClickListener = listener;
    }

    private void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upload_bottom_sheet, null);
        setContentView(contentView);
        ImageView iv_content = contentView.findViewById(R.id.iv_content);
        LinearLayout ll_upload = contentView.findViewById(R.id.ll_upload);

        if (getWindow() != null) {
            // Clears the window background so the transparent style is not covered by a default
            // window background.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Any type outside 0 to 3 keeps the image the layout defines.
        if (type == 0) {
            iv_content.setImageResource(R.mipmap.icon_ai_photo_sing_dialog);
        } else if (type == 1) {
            iv_content.setImageResource(R.mipmap.icon_ai_photo_dance_dialog);
        } else if (type == 2) {
            iv_content.setImageResource(R.mipmap.icon_ai_photo_voice_video_dialog);
        } else if (type == 3) {
            iv_content.setImageResource(R.mipmap.icon_ai_photo_voice_pic_dialog);
            // Only type 3 shows the ll_upload group and hides btn_upload; the other types leave
            // both as the layout defines them.
            ll_upload.setVisibility(View.VISIBLE);
            //隐藏上传照片按钮
            contentView.findViewById(R.id.btn_upload).setVisibility(View.GONE);
        }

        // 关闭按钮逻辑
        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 上传图片按钮逻辑
        contentView.findViewById(R.id.btn_upload).setOnClickListener(view -> {
            // The null check lets the sheet be tapped before a listener is set. The sheet does not
            // close itself here; the listener decides that.
            if (uploadClickListener != null) {
                uploadClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //选择图片
        contentView.findViewById(R.id.btn_pic).setOnClickListener(view -> {
            if (uploadClickListener != null) {
                uploadClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //拍摄
        contentView.findViewById(R.id.btn_take).setOnClickListener(view -> {
            if (uploadClickListener != null) {
                uploadClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        contentView.findViewById(R.id.btn_pic).setOnClickListener(view -> {
            if (uploadClickListener != null) {
                uploadClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        // 弹窗显示时直接展开
        setOnShowListener(dialogInterface -> {
            // Finds the Material sheet container by its library id and forces it to expanded with
            // collapse skipped. The whole content shows at once, and dragging it down hides the
            // sheet instead of collapsing it.
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // If the container is not found, the default bottom-sheet behaviour stays.
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
    }
}

/*
 * Binds chat records into item_home_chat_list rows and runs a long-press menu for each row.
 * Binding shows the avatar cropped to a circle, the heading when one is set, the title, the
 * subtitle and a background that marks pinned rows, and it hides the divider on the last row. A
 * long press builds a popup placed by calculatePopWindowPos. Its pin, follow and delete actions go
 * to the registered OnActionListener, delete only after a confirmation dialog. The rename entry is
 * built but kept hidden.
 */
package com.ml.quyuan.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ItemHomeChatListBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AgentListAdapter extends BaseAdapter<HomeAiChatListBean.RecordsBean> {
    private Context context;
    /**
     * Dialogs are created against this activity, while image loading and popup inflation use
     * context.
     */
    private Activity activity ;
    /**
     * Receives row actions; while it is null, pin and follow clicks only close the menu.
     */
    private OnActionListener listener;

    public AgentListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemHomeChatListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ItemHomeChatListBinding binding = (ItemHomeChatListBinding) ((BaseViewHolder) holder).binding;
        HomeAiChatListBean.RecordsBean item = dataList.get(position);
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(item.getChatAvatar());
        thumbnailRequest.apply(new RequestOptions().circleCropTransform()).into(binding.ivLogo);
        // dayText is set only on the first record of an age group, so each heading appears once
        // per group.
        if(!TextUtils.isEmpty(item.getDayText())){
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvDay.setText(item.getDayText());
        }else{
            binding.tvDay.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(item.getChatTitle());
        binding.tvContent.setText(item.getChatSubtitle());
        binding.tvModelName.setVisibility(View.GONE);

        // Pinned rows get a lighter background than the others.
        if( item.getChatIsPinned() == 1 ){
            binding.rlItem.setBackgroundColor(Color.parseColor("#292A2F"));
        }else{
            binding.rlItem.setBackgroundColor(Color.parseColor("#121214"));
        }
        // The listener is set again on every bind so it holds the position this row has now.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 弹起popwindows 删除和置顶
                showMenuPopup(v,position);
                return true;  // 事件已处理
            }
        });
        // Hides the divider under the final row.
        if( position == dataList.size() -1 ){
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new focusable popup on each long press; the transparent background and outside
     * touch let a tap elsewhere dismiss it. The labels follow the row's current pinned and
     * followed flags, and each action passes that current flag so the receiver knows which way to
     * toggle.
     */
    private void showMenuPopup(View v,int position) {
        // 1. 加载 Popup 的布局
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_home_long_touch_menu, null);

        // 2. 创建 PopupWindow
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 高度
                true                                 // 是否可获取焦点
        );
        // 3. 设置 Popup 的属性（可选）
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置透明背景
        popupWindow.setOutsideTouchable(true);  // 点击外部可关闭
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);

        // 4. 为 Popup 内的控件添加点击事件（可选）
        View setTopView = popupView.findViewById(R.id.ll_set_top_chat);
        TextView tvPinned = popupView.findViewById(R.id.tv_pinned);
        if(dataList.get(position).getChatIsPinned() == 1){ //已置顶
            tvPinned.setText("取消置顶");
        }else{
            tvPinned.setText("置顶对话");
        }
        // Dismisses first, then reports the current pinned flag, the id and the position.
        setTopView.setOnClickListener(view -> {
            // 执行操作
            popupWindow.dismiss();
            if(listener!=null){
                listener.onPinned(dataList.get(position).getChatIsPinned(),dataList.get(position).getId(),position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);


        });
        View deleteView = popupView.findViewById(R.id.ll_delete_chat);
        // Deletion is not reported here; showDialog asks for confirmation, and only its confirm
        // button calls onDelete.
        deleteView.setOnClickListener(view -> {
            // 执行操作
            showDialog(dataList.get(position).getId(),position);
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        View focusView = popupView.findViewById(R.id.ll_focus_chat);
        TextView tvFocus = popupView.findViewById(R.id.tv_focus);
        if(dataList.get(position).getChatIsFollowed() == 1){ //已关注
            tvFocus.setText("取消关注");
        }else{
            tvFocus.setText("关注对话");
        }
        focusView.setOnClickListener(view -> {
            // 执行操作
            popupWindow.dismiss();
            if(listener!=null){
                listener.onFollow(dataList.get(position).getChatIsFollowed(),dataList.get(position).getId(),position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        View remarkView = popupView.findViewById(R.id.ll_remark_chat);
        // Hidden, so its click handler cannot be reached from this menu.
        remarkView.setVisibility(View.GONE);
        remarkView.setOnClickListener(view -> {
            showUpdateNameDialog(dataList.get(position).getChatTitle(),dataList.get(position).getId(),position);
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 5. 显示 Popup
        int[] pos = calculatePopWindowPos(v, popupView);
        // Moves the centered x 90 dp to the right before showing the popup.
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, pos[0]+ ConvertUtils.dp2px(90), pos[1]);

    }

    /**
     * Returns screen coordinates for the popup. x centers it across the screen, and y puts it
     * below the anchor, or above it when the space below is smaller than the popup's measured
     * height. Both cases pull it 55 dp back over the anchor. Example: on a screen 2000 px high, an
     * anchor with its top at 1800 and 150 px high leaves 50 px below, so a 300 px popup gets y =
     * 1800 - 300 + dp2px(55).
     */
    private int[] calculatePopWindowPos (final View anchorView, final View contentView) {
        int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();

// 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

// 计算contentView的高宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        Log.i("AAAA","screenWidth = "+screenWidth+"---windowWidth="+windowWidth);

// 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = (screenWidth - windowWidth) / 2;
            windowPos[1] = anchorLoc[1] - windowHeight + ConvertUtils.dp2px(55);
        } else {
            windowPos[0] = (screenWidth - windowWidth) / 2 ;
            windowPos[1] = anchorLoc[1] + anchorHeight - ConvertUtils.dp2px(55);
        }
        return windowPos;
    }

    /**
     * The confirm button closes the dialog and then reports the deletion for this id and position.
     */
    private void showDialog(int id,int position) {
        DialogPublic dialogLoginUrl = new DialogPublic(activity, "确认要删除该对话吗？", "删除后该对话记录无法恢复","删除");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                listener.onDelete(id,position);
            }
        });
        dialogLoginUrl.show();
    }
    /**
     * Fills in the current title; confirming reports the entered text as a remark for this chat.
     */
    private void showUpdateNameDialog(String chatTitle,int chatId,int position) {
        DialogUpdateName dialogLoginUrl = new DialogUpdateName(activity, "备注名称",chatTitle);
        dialogLoginUrl.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String title) {
                listener.onRemark(title,chatId,position);
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
    /**
     * Implemented by the list screen; position is the row index taken at bind time and id is the
     * record's id.
     */
    public interface OnActionListener {
        void onPinned(int isPinned,int id,int position);
        void onFollow(int isFollowed,int id,int position);
        void onRemark(String remark,int id,int position);
        void onDelete(int id,int position);
    }
}

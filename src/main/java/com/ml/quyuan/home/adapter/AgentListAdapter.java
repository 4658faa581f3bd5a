/*
 * Binds chat records into rows of a RecyclerView and, on a long press, opens a popup menu for
 * pinning, following or deleting that chat, passing each choice out through OnActionListener.
 * getViewHolder inflates the data-bound row, onBindMyViewHolder fills it from dataList and
 * installs the long-press handler, and that handler calls showMenuPopup, which sizes and places
 * the popup through calculatePopWindowPos. Delete goes through a confirmation dialog built on the
 * stored Activity before the listener is called, while pin and follow call the listener straight
 * from the menu. No record is changed here: every action only reports the chat id, the row index
 * and, for toggles, the current flag.
 */
package com.ml.quyuan.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ItemHomeChatListBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;

public class AgentListAdapter extends BaseAdapter<HomeAiChatListBean.RecordsBean> {

    /**
     * Receives every menu action; the pin and follow handlers check it for null, while the dialog
     * callbacks call it directly.
     */
    private OnActionListener listener;

    /**
     * Used for Glide loads and for inflating the popup layout; the Activity below is what the
     * dialogs are built on.
     */
    private Context context;
    private Activity activity;

    public AgentListAdapter(Context content, Activity a) {
        context = content;
        activity = a;

    }


    /**
     * Every row uses the same data-bound layout wrapped in BaseViewHolder, and onBindMyViewHolder
     * casts the holder's binding back to ItemHomeChatListBinding, so the two must stay in step.
     */
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemHomeChatListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    /**
     * Defers to the base adapter; getViewHolder ignores viewType and always inflates one layout.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder myHolder = (BaseViewHolder) holder;
        ItemHomeChatListBinding binding = (ItemHomeChatListBinding) myHolder.binding;


        // Records are read by position from the base adapter's dataList, so position must be below
        // its size.
        HomeAiChatListBean.RecordsBean data = dataList.get(position);

        //logo
        Glide.with(context).load(data.getChatAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivLogo);

        // The day header appears only for non-empty day text, and it is hidden otherwise so that a
        // recycled row does not keep the previous record's header.
        if (!TextUtils.isEmpty(data.getDayText())) {
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvDay.setText(data.getDayText());
        } else {
            binding.tvDay.setVisibility(View.GONE);
        }

        //标题
        binding.tvTitle.setText(data.getChatTitle());
        //聊天子标题
        binding.tvContent.setText(data.getChatSubtitle());
        // The model tag is always hidden for these rows.
        binding.tvModelName.setVisibility(View.GONE);

        //聊天类型，3为智能体
        int chatType = data.getChatType();

        int isPinned = data.getChatIsPinned(); // 1置顶
        // A flag of 1 marks a pinned chat, which gets the lighter background; any other value gets
        // the default dark one.
        if (isPinned == 1) {
            binding.rlItem.setBackgroundColor(Color.parseColor("#292A2F"));
        } else {
            binding.rlItem.setBackgroundColor(Color.parseColor("#121214"));
        }

        // The handler keeps the position from bind time and hands it to the popup as the record
        // index; returning true consumes the long press so no click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenuPopup(v, position);
                return true;
            }
        });

        // Only the last row loses its divider; with 5 records, position 4 hides it and positions 0
        // to 3 show it.
        if (position == dataList.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds a new popup on every long press, labels its rows from the record's current pin and
     * follow flags, wires each row to a listener call or a dialog, and shows it at the point from
     * calculatePopWindowPos shifted right by 90dp.
     */
    private void showMenuPopup(View view, int index) {
        // 加载PopupWindow布局
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_home_long_touch_menu, null);
        
        // 创建PopupWindow，宽度自适应内容，高度自适应内容
        PopupWindow popupWindow = new PopupWindow(
                popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true // 可获取焦点
        );
        
        // 设置PopupWindow背景，实现点击外部消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 透明背景
        popupWindow.setOutsideTouchable(true); // 允许点击外部消失
        
        // 设置PopupWindow的动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);

        View llSetTopChat = popView.findViewById(R.id.ll_set_top_chat);
        TextView tvPinned = popView.findViewById(R.id.tv_pinned);

        // The label offers the opposite of the current state, while onPinned later receives the
        // current flag, so the caller decides what the toggle turns it into.
        if (dataList.get(index).getChatIsPinned() == 1) {
            tvPinned.setText("取消置顶");
        } else {
            tvPinned.setText("置顶对话");
        }
        llSetTopChat.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (null != listener) {
                listener.onPinned(dataList.get(index).getChatIsPinned(),dataList.get(index).getId(), index);
            }
        });

        // Delete asks for confirmation first; the dialog is built on the Activity, so dismissing
        // the popup straight after does not close it.
        View llDeleteChat = popView.findViewById(R.id.ll_delete_chat);
        llDeleteChat.setOnClickListener(v -> {
            showDialog(dataList.get(index).getId(), index);
            popupWindow.dismiss();
        });

        View llFocusChat = popView.findViewById(R.id.ll_focus_chat);
        TextView tvFocusChat = popView.findViewById(R.id.tv_focus);
        // Same toggle labelling as pinning, driven by the follow flag where 1 means followed.
        if (dataList.get(index).getChatIsFollowed() == 1) {
            tvFocusChat.setText("取消关注");
        } else {
            tvFocusChat.setText("关注对话");
        }
        llFocusChat.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (null != listener) {
                listener.onFollow(dataList.get(index).getChatIsFollowed(),dataList.get(index).getId(), index);
            }
        });

        View llRemarkChat = popView.findViewById(R.id.ll_remark_chat);
        // The remark row is hidden, so the click handler set on it below cannot be reached from
        // this menu.
        llRemarkChat.setVisibility(View.GONE);
        llRemarkChat.setOnClickListener(v -> {
            showUpdateNameDialog(dataList.get(index).getChatTitle(), dataList.get(index).getId(), index);
            popupWindow.dismiss();
        });



        // 计算PopupWindow位置，显示在锚点View的上方或下方
        int[] popPoint = calculatePopWindowPos(view, popView);

        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, popPoint[0] + ConvertUtils.dp2px(90), popPoint[1]);
    }

    /**
     * 计算PopupWindow的显示位置
     * @param anchorView 触发PopupWindow的锚点View
     * @param contentView PopupWindow的内容View
     * @return 包含x和y坐标的数组，分别表示PopupWindow的x和y位置
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // 创建一个长度为2的整型数组，用于存储计算后的位置
        final int[] windowPos = new int[2];
        // 创建一个长度为2的整型数组，用于存储锚点View的位置
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的位置
        anchorView.getLocationOnScreen(anchorLoc);
        // 保存锚点View的高度
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高度
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        // 获取屏幕的宽度
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // 计算PopupWindow内容View的尺寸
        contentView.measure(0, 0);
        // 保存PopupWindow的高度
        final int windowHeight = contentView.getMeasuredHeight();
        // 保存PopupWindow的宽度
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断是否需要向上偏移，即当屏幕剩余高度小于PopupWindow高度时，向上偏移
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        Log.i("AAAA","screenWidth = "+screenWidth + "---windowWidth="+windowWidth);


        // Sizes come from measure(0, 0), an unspecified measure spec, because the popup view is
        // not laid out yet. Example at density 3, where 55dp is 165px: screen height 2000, anchor
        // top 1800, anchor height 150 and popup height 300 give 2000 − 1800 − 150 = 50 < 300, so y
        // = 1800 − 300 + 165 = 1665. With more room, y is the anchor bottom minus 165. x is (1080
        // − 400) / 2 = 340 for a 1080px screen and a 400px popup, before showMenuPopup adds 90dp.
        if (isNeedShowUp) {
            // 水平居中
            windowPos[0] = (screenWidth - windowWidth) / 2;
            // 向上偏移PopupWindow的y坐标
            windowPos[1] = anchorLoc[1] - windowHeight + ConvertUtils.dp2px(55);
        } else {
            // 水平居中
            windowPos[0] = (screenWidth - windowWidth) / 2;
            // 向下偏移PopupWindow的y坐标
            windowPos[1] = anchorLoc[1] + anchorHeight - ConvertUtils.dp2px(55);
        }

        return windowPos;
    }

    /**
     * 删除聊天记录
     */
    private void showDialog(int id, int index) {
        // Only the confirm button reaches the listener, passing the id and index that were
        // captured when the menu was opened.
        DialogPublic dialog = new DialogPublic(activity, "确认要删除该对话吗？", "删除后该对话记录无法恢复", "删除");
        dialog.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
                listener.onDelete(id, index);
            }
        });
        dialog.show();
    }

    /**
     * 修改聊天备注
     */
    private void showUpdateNameDialog(String title, int id, int index) {
        // The input starts with the current title, and the entered remark is passed to onRemark
        // before the dialog closes.
        DialogUpdateName dialog = new DialogUpdateName(activity, "备注名称", title);
        dialog.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String remark) {
                listener.onRemark(remark, id, index);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Replaces any earlier listener; one listener serves all rows.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * index is the adapter position captured at bind time and id is the record's getId value;
     * onFollow and onPinned receive the flag as it was before the toggle, with 1 meaning on.
     */
    public interface OnActionListener {
        void onRemark(String remark, int id, int index);

        void onFollow(int isChatFollowed, int id, int index);

        void onPinned(int isChatPinned, int id, int index);

        void onDelete(int id, int index);

    }

}

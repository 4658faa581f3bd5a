/*
 * Binds chat records into RecyclerView rows that show a model or agent tag, and on a long press
 * opens a popup menu to pin, follow, delete or rename the chat. onBindMyViewHolder fills each row
 * from dataList and attaches the long-press handler. That handler calls showMenuPopup, which
 * builds the menu from the record's flags and type and places it through calculatePopWindowPos.
 * Pin and follow are reported to OnActionListener at once, while delete and rename first open a
 * dialog on the stored Activity. Records of chat type 3 get a fixed agent tag and have no rename
 * entry in the menu.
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

public class AllChatListAdapter extends BaseAdapter<HomeAiChatListBean.RecordsBean> {

    /**
     * The single receiver for all row actions; only the pin and follow paths test it for null
     * before calling.
     */
    private OnActionListener listener;

    /**
     * Context for image loading and popup inflation, while the Activity hosts the delete and
     * rename dialogs.
     */
    private Context context;
    private Activity activity;

    public AllChatListAdapter(Context content, Activity a) {
        context = content;
        activity = a;

    }


    /**
     * Always inflates the same bound layout whatever viewType is, and the bind step relies on this
     * when it casts the binding.
     */
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemHomeChatListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    /**
     * Passes straight through to the base adapter.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder myHolder = (BaseViewHolder) holder;
        ItemHomeChatListBinding binding = (ItemHomeChatListBinding) myHolder.binding;


        // The record comes from the base adapter's dataList at this position.
        HomeAiChatListBean.RecordsBean data = dataList.get(position);

        //logo
        Glide.with(context).load(data.getChatAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivLogo);

        // The day header is shown only when the day text is not empty, and both branches set
        // visibility because rows are recycled.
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
        // The tag is made visible here because row state carries over on recycling, and it first
        // gets the model name before the chat type decides whether that text is kept.
        binding.tvModelName.setVisibility(View.VISIBLE);
        //模型名称
        binding.tvModelName.setText(data.getModelName());


        //聊天类型，3为智能体
        int chatType = data.getChatType();
        // Type 3 replaces the model name with a fixed agent label and the agent tag style; every
        // other type keeps the model name with the default tag, and both branches set the
        // background and text colour so recycled rows do not mix styles.
        if (chatType == 3) {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background_agent);
            binding.tvModelName.setTextColor(Color.parseColor("#FFEFD3"));
            binding.tvModelName.setText("智能体");
        } else {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background);
            binding.tvModelName.setTextColor(Color.parseColor("#ECF2FF"));
        }


        int isPinned = data.getChatIsPinned(); // 1置顶
        // Pinned chats (flag 1) get the lighter row background, and all others the dark default.
        if (isPinned == 1) {
            binding.rlItem.setBackgroundColor(Color.parseColor("#292A2F"));
        } else {
            binding.rlItem.setBackgroundColor(Color.parseColor("#121214"));
        }
        // The bind-time position becomes the record index used by every menu action; returning
        // true marks the long press as handled.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenuPopup(v, position);
                return true;
            }
        });

        // Hides the divider for the final row only; with 3 records only position 2 has no divider.
        if (position == dataList.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Inflates a new menu on each long press, labels and wires its rows from the record at index,
     * and shows it at the computed point plus a 90dp shift to the right.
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

        // Pin label reflects the current flag, and onPinned below gets that unchanged flag so the
        // listener works out the new state.
        if (dataList.get(index).getChatIsPinned() == 1) {
            tvPinned.setText("取消置顶");
        } else {
            tvPinned.setText("置顶对话");
        }
        llSetTopChat.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (null != listener) {
                listener.onPinned(dataList.get(index).getChatIsPinned(), dataList.get(index).getId(), index);
            }
        });

        // Opens the delete confirmation and then closes the popup; the dialog belongs to the
        // Activity and outlives the popup.
        View llDeleteChat = popView.findViewById(R.id.ll_delete_chat);
        llDeleteChat.setOnClickListener(v -> {
            showDialog(dataList.get(index).getId(), index);
            popupWindow.dismiss();
        });

        View llFocusChat = popView.findViewById(R.id.ll_focus_chat);
        TextView tvFocusChat = popView.findViewById(R.id.tv_focus);
        // Follow label flips on the follow flag, where 1 means followed, and onFollow likewise
        // receives the flag before the change.
        if (dataList.get(index).getChatIsFollowed() == 1) {
            tvFocusChat.setText("取消关注");
        } else {
            tvFocusChat.setText("关注对话");
        }
        llFocusChat.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (null != listener) {
                listener.onFollow(dataList.get(index).getChatIsFollowed(), dataList.get(index).getId(), index);
            }
        });

        View llRemarkChat = popView.findViewById(R.id.ll_remark_chat);

        // Renaming is offered only for chats whose type is not 3, which matches the fixed agent
        // label given to type 3 rows.
        if (dataList.get(index).getChatType() == 3) {
            llRemarkChat.setVisibility(View.GONE);
        } else {
            llRemarkChat.setVisibility(View.VISIBLE);
        }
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


        // Before this branch, the popup view is measured with measure(0, 0) because it has not
        // been laid out. At density 3 (55dp = 165px) with screen height 2000, anchor top 1800,
        // anchor height 150 and popup height 300, the space below is 50, less than 300, so y =
        // 1800 − 300 + 165 = 1665. Otherwise y is anchor bottom − 165. x centres the popup, e.g.
        // (1080 − 400) / 2 = 340.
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
        // Confirming closes the dialog and then reports the delete with the id and index captured
        // from the menu.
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
        // Prefills the current chat title; the remark typed in is handed to onRemark and then the
        // dialog is dismissed.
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
     * Setting a new listener replaces the old one for all rows.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks carry the record's id and its bind-time adapter index; the follow and pin
     * callbacks also carry the flag before the toggle, 1 meaning on.
     */
    public interface OnActionListener {
        void onRemark(String remark, int id, int index);

        void onFollow(int isChatFollowed, int id, int index);

        void onPinned(int isChatPinned, int id, int index);

        void onDelete(int id, int index);

    }
}

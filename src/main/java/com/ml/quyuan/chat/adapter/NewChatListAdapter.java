/*
 * Binds chat-history records to list rows, and turns a long press on a row into a popup menu that
 * can pin, follow, rename or delete that chat. onBindMyViewHolder fills each row from dataList and
 * attaches a long-press handler that carries the row position. showMenuPopup builds the menu,
 * labels its toggles from the record's current flags, and places it using calculatePopWindowPos.
 * The menu does no work itself: pin and follow go straight to the OnActionListener, while delete
 * and remark first pass through a confirmation dialog or a naming dialog. Pin and follow skip a
 * missing listener, but both dialogs call it unconditionally, so setOnActionListener must run
 * before a dialog can be confirmed.
 */
package com.ml.quyuan.chat.adapter;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewChatListAdapter extends BaseAdapter<HomeAiChatListBean.RecordsBean> {
    private Context context;
    private Activity activity;
    /**
     * Receives every menu action, together with the adapter position that was captured at bind
     * time, so the caller can update or remove that row.
     */
    private NewChatListAdapter.OnActionListener listener;

    public NewChatListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemHomeChatListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHomeChatListBinding binding = (ItemHomeChatListBinding) ((BaseViewHolder) holder).binding;
        HomeAiChatListBean.RecordsBean tem = dataList.get(position);
        // The avatar is loaded with a circle crop, so any square image shows as a round logo.
        Glide.with(context).load(tem.getChatAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivLogo);

        // TextUtils.isEmpty treats null and "" alike, and both hide the day label with GONE so it
        // takes no space.
        if (!TextUtils.isEmpty(tem.getDayText())) {
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvDay.setText(tem.getDayText());
        } else {
            binding.tvDay.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(tem.getChatTitle());
        binding.tvContent.setText(tem.getChatSubtitle());
        // Visibility and text are set on every bind because row views are recycled and may still
        // hold another record's state.
        binding.tvModelName.setVisibility(View.VISIBLE);
        binding.tvModelName.setText(tem.getModelName());
        // Records of chatType 3 get the agent tag style, and the model name is replaced with a
        // fixed label; the same type hides the remark option in the menu.
        if (tem.getChatType() == 3) {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background_agent);
            binding.tvModelName.setTextColor(Color.parseColor("#FFEFD3"));
            binding.tvModelName.setText("智能体");
        } else {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background);
            binding.tvModelName.setTextColor(Color.parseColor("#ECF2FF"));
        }
        // Only a pinned flag of exactly 1 gets the lighter row background; any other value falls
        // back to the default colour.
        if (tem.getChatIsPinned() == 1) {
            binding.rlItem.setBackgroundColor(Color.parseColor("#292A2F"));
        } else {
            binding.rlItem.setBackgroundColor(Color.parseColor("#121214"));
        }
        // The listener is replaced on each bind so that a recycled view reports its current
        // position, and returning true consumes the long press.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenuPopup(v, position);
                return true;
            }
        });

        // The divider is hidden only under the final row.
        if (position == dataList.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh popup for each long press, with every menu action reading dataList at index
     * when clicked.
     */
    private void showMenuPopup(View anView, int index) {
        View popViewMarkable = LayoutInflater.from(context).inflate(R.layout.popup_home_long_touch_menu, null);
        // Each -2 is WRAP_CONTENT, so the popup takes its content's size; focusable is true so it
        // receives key and touch focus.
        final PopupWindow popMarkable = new PopupWindow(popViewMarkable, -2, -2, true);
        // The transparent background, combined with setOutsideTouchable, lets a tap outside the
        // popup close it.
        popMarkable.setBackgroundDrawable(new ColorDrawable(0));
        popMarkable.setOutsideTouchable(true);
        popMarkable.setAnimationStyle(R.style.PopupWindowAnim);
        View setTopView = popViewMarkable.findViewById(R.id.ll_set_top_chat); //置顶
        TextView tv_pinned = popViewMarkable.findViewById(R.id.tv_pinned);
        // The label shows the opposite of the current state: a pinned record is offered "unpin".
        if (dataList.get(index).getChatIsPinned() == 1) {
            tv_pinned.setText("取消置顶");
        } else {
            tv_pinned.setText("置顶对话");
        }
        // The popup closes before the callback, and the current pinned flag is passed along so the
        // receiver knows which way to toggle.
        setTopView.setOnClickListener(v -> {
            popMarkable.dismiss();
            if (listener != null) {
                listener.onPinned(
                        dataList.get(index).getChatIsPinned(),
                        dataList.get(index).getId(), index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View del = popViewMarkable.findViewById(R.id.ll_delete_chat); // 删除
        del.setOnClickListener(v -> {
            // Delete does not call the listener directly; it goes through the confirmation dialog
            // first.
            showDialog(dataList.get(index).getId(), index);
            popMarkable.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View focusView = popViewMarkable.findViewById(R.id.ll_focus_chat); //关注
        TextView tv_focus = popViewMarkable.findViewById(R.id.tv_focus);
        if (dataList.get(index).getChatIsFollowed() == 1) {
            tv_focus.setText("取消关注");
        } else {
            tv_focus.setText("关注对话");
        }
        focusView.setOnClickListener(v -> {
            popMarkable.dismiss();
            if (listener != null) {
                listener.onFollow(
                        dataList.get(index).getChatIsFollowed(),
                        dataList.get(index).getId(), index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View remarkView = popViewMarkable.findViewById(R.id.ll_remark_chat); //备注
        // Agent chats (type 3) cannot be renamed, so their remark entry is hidden.
        if (dataList.get(index).getChatType() == 3) {
            remarkView.setVisibility(View.GONE);
        } else {
            remarkView.setVisibility(View.VISIBLE);
        }
        remarkView.setOnClickListener(v -> {
            showUpdateNameDialog(dataList.get(index).getChatTitle(), dataList.get(index).getId(), index);
            popMarkable.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        int[] popViewPos = this.calculatePopWindowPos(anView, popViewMarkable);
        // x is the centred position moved 90dp right, and y comes straight from
        // calculatePopWindowPos.
        popMarkable.showAtLocation(anView, Gravity.TOP | Gravity.START, popViewPos[0] + ConvertUtils.dp2px(90), popViewPos[1]);
    }

    /**
     * Decides whether the menu fits below the anchor row and returns an {x, y} screen position for
     * its top-left corner.
     */
    private int[] calculatePopWindowPos(View anView, View contentView) {
        int[] popViewPos = new int[2];
        int[] anChorLoc = new int[2];
        anView.getLocationOnScreen(anChorLoc);
        int anChorHeight = anView.getHeight();
        int anViewHeight = ScreenUtils.getScreenHeight(anView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anView.getContext());
        int windowPos = 0;
        // A MeasureSpec of 0 is UNSPECIFIED, so this gives the content's natural size before it
        // has ever been shown.
        contentView.measure(0, 0);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // Example: with a screen height of 2000, an anchor top of 1800 and a height of 150, only
        // 50px remain below; a 300px menu does not fit, so it opens upward.
        boolean isNeedShowUp = (anViewHeight - anChorLoc[1] - anChorHeight < windowHeight);
        String tag = "AAAA";
        Log.i(tag, "screenWidth = " + screenWidth + "---windowWidth=" + windowWidth);
        if (isNeedShowUp) {
            // Upward case: the window top is at 1800 - 300 = 1500, and y becomes 1500 plus 55dp,
            // so the menu overlaps the row slightly.
            windowPos = anChorLoc[1] - windowHeight;
            // x is centred on the screen, e.g. (1080 - 400) / 2 = 340 for a 400px menu.
            popViewPos[0] = (screenWidth - windowWidth) / 2;
            popViewPos[1] = windowPos + ConvertUtils.dp2px(55);
        } else {
            // Downward case: the window starts at the anchor's bottom edge, then y is pulled up
            // 55dp to overlap the row.
            windowPos = anChorLoc[1] + anChorHeight;
            popViewPos[0] = (screenWidth - windowWidth) / 2;
            popViewPos[1] = windowPos - ConvertUtils.dp2px(55);
        }
        return popViewPos;
    }

    /**
     * 显示提示用户是否删除某条信息
     */
    private void showDialog(final int id, int index) {
        DialogPublic dialog = new DialogPublic(
                activity,
                "确认要删除该对话吗？",
                "删除后该对话记录无法恢复", "删除");
        dialog.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
                // The listener sees the deletion only after the user confirms; dismissing the
                // dialog sends nothing.
                listener.onDelete(id, index);
            }
        });
        dialog.show();
    }

    /**
     * 修改名称弹窗
     */
    private void showUpdateNameDialog(String remarkName, int chatId, int index) {
        // The naming dialog is pre-filled with the current chat title.
        DialogUpdateName dialog = new DialogUpdateName(activity, "备注名称", remarkName);
        dialog.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String name) {
                // The entered name is passed as it is, together with the chat id and row index.
                listener.onRemark(name, chatId, index);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setOnActionListener(NewChatListAdapter.OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onPinned(int status, int id, int index);

        void onFollow(int status, int id, int index);

        void onRemark(String remarkName, int chatId, int index);

        void onDelete(int chatId, int index);
    }
}

/*
 * Shows chat summary records as rows with the same long-press menu as AllChatListAdapter, but
 * keeps its own dataList and listener. Binding reads dataList at each position and attaches a
 * long-click that opens showMenuPopup for that position. In the popup, pin and follow report
 * straight to OnActionListener, while delete and rename go through a dialog whose confirm button
 * reports to it. calculatePopWindowPos places the popup above or below the pressed row. The
 * adapter never changes dataList, so updating the list after an action is up to the listener.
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

/**
 * Items are HomeAiChatListBean.RecordsBean entries in the dataList inherited from BaseAdapter.
 */
public class FollowChatListAdapter extends BaseAdapter<HomeAiChatListBean.RecordsBean> {
    /**
     * Null until setOnActionListener is called; the pin and follow buttons do nothing extra while
     * it is null.
     */
    private OnActionListener listener;

    /**
     * context is used for Glide and the popup inflater; activity is passed to both dialogs as
     * their host.
     */
    private Context context;
    private Activity activity;

    public FollowChatListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; BaseViewHolder keeps the
        // binding for later binds.
        ItemHomeChatListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getViewHolder always wraps an ItemHomeChatListBinding in a BaseViewHolder, which is what
        // this cast depends on.
        ItemHomeChatListBinding binding = (ItemHomeChatListBinding) ((BaseViewHolder) holder).binding;
        HomeAiChatListBean.RecordsBean bean = dataList.get(position);

        Glide.with(context).load(bean.getChatAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivLogo);
        // Both branches set visibility because rows are reused; a null or empty day text hides the
        // header.
        if (TextUtils.isEmpty(bean.getDayText())) {
            binding.tvDay.setVisibility(View.GONE);
        } else {
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvDay.setText(bean.getDayText());
        }
        binding.tvTitle.setText(bean.getChatTitle());
        binding.tvContent.setText(bean.getChatSubtitle());

        // Made visible again on every bind in case a reused row kept older state; chatType 3
        // replaces the model name with a fixed label.
        binding.tvModelName.setVisibility(View.VISIBLE);
        binding.tvModelName.setText(bean.getModelName());
        // Type 3 uses the agent tag style and label; all other types use the default tag with the
        // model name.
        if (bean.getChatType() == 3) {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background_agent);
            binding.tvModelName.setTextColor(Color.parseColor("#FFEFD3"));
            binding.tvModelName.setText("智能体");
        } else {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background);
            binding.tvModelName.setTextColor(Color.parseColor("#ECF2FF"));
        }

        // A chatIsPinned of exactly 1 selects the pinned background; any other value gets the
        // plain one.
        if (bean.getChatIsPinned() == 1) {
            binding.rlItem.setBackgroundColor(Color.parseColor("#292A2F"));
        } else {
            binding.rlItem.setBackgroundColor(Color.parseColor("#121214"));
        }

        // The bind-time position is captured; returning true consumes the press so no click event
        // follows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenuPopup(v, position);
                return true;
            }
        });

        // Hides the divider only under the final row, e.g. position 2 of a 3-item list.
        if (position == dataList.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A new popup is built for every long press; labels follow the record's flags at that moment,
     * and the popup opens 90dp right of the computed x.
     */
    private void showMenuPopup(View view, int position) {
        // 1、需要弹窗显示的视图布局
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_home_long_touch_menu, null);
        // 2、设置PopupWindow的视图内容、宽高、背景、焦点、动画
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置PopupWindow外部可触摸
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow入场出场动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);
        // 3、获取PopupWindow中的控件并设置点击事件
        View llPinned = popupView.findViewById(R.id.ll_set_top_chat);
        TextView tvPinned = popupView.findViewById(R.id.tv_pinned);
        // Chooses the label from chatIsPinned being 1, so it names the action a tap will request.
        if (dataList.get(position).getChatIsPinned() == 1) {
            tvPinned.setText("取消置顶");
        } else {
            tvPinned.setText("置顶对话");
        }
        llPinned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, then hands onPinned the flag value before the toggle, so the
                // listener picks the new state.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onPinned(dataList.get(position).getChatIsPinned(), dataList.get(position).getId(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Opens a confirmation dialog instead of deleting directly; onDelete fires only on
        // confirm.
        popupView.findViewById(R.id.ll_delete_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(dataList.get(position).getId(), position);
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View llFocus = popupView.findViewById(R.id.ll_focus_chat);
        TextView tvFollow = popupView.findViewById(R.id.tv_focus);
        // Follow label chosen the same way, from chatIsFollowed being 1.
        if (dataList.get(position).getChatIsFollowed() == 1) {
            tvFollow.setText("取消关注");
        } else {
            tvFollow.setText("关注对话");
        }
        llFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onFollow gets the current followed flag, id and position after the popup closes.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onFollow(dataList.get(position).getChatIsFollowed(), dataList.get(position).getId(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View llRemark = popupView.findViewById(R.id.ll_remark_chat);
        // The rename entry is hidden for chatType 3, the same type that gets the fixed tag label.
        if(dataList.get(position).getChatType() == 3){
            llRemark.setVisibility(View.GONE);
        }else{
            llRemark.setVisibility(View.VISIBLE);
        }
        llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rename dialog starts with the current title.
                showUpdateNameDialog(dataList.get(position).getChatTitle(), dataList.get(position).getId(), position);
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        int[] popupPos = calculatePopWindowPos(view, popupView);
        // 4、在需要的地方调用PopupWindow
        popupWindow.showAtLocation(view,
                Gravity.TOP | Gravity.START, popupPos[0] + ConvertUtils.dp2px(90F), popupPos[1]);
    }

    /**
     * Gives {x, y} screen coordinates for the popup: centred horizontally, and above the row if
     * the room below is less than the popup's height, else below, overlapping the row by 55dp
     * either way.
     */
    private int[] calculatePopWindowPos(View anchorView, View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // The popup has not been shown yet, so it is measured unconstrained to get its natural
        // width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        Log.i("AAAA", "screenWidth = " + screenWidth + "---windowWidth=" + windowWidth);
        if (isNeedShowUp) {
            // Example: a 720 px screen and a 300 px popup give x = 210 before the 90dp shift.
            windowPos[0] = (screenWidth - windowWidth) / 2;
            windowPos[1] = anchorLoc[1] - windowHeight + ConvertUtils.dp2px(55F);
        } else {
            windowPos[0] = (screenWidth - windowWidth) / 2;
            windowPos[1] = anchorLoc[1] + anchorHeight - ConvertUtils.dp2px(55F);
        }
        return windowPos;
    }

    /**
     * The dialog is dismissed, then onDelete receives the id and position captured when delete was
     * tapped.
     */
    private void showDialog(int id, int position) {

        DialogPublic dialog = new DialogPublic(activity, "确认要删除该对话吗？", "删除后该对话记录无法恢复", "删除");
        dialog.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
                listener.onDelete(id, position);
            }
        });
        dialog.show();
    }

    /**
     * Starts the dialog with the current title; the confirmed name goes to onRemark before the
     * dialog is dismissed.
     */
    private void showUpdateNameDialog(String str, int id, int position) {

        DialogUpdateName dialog = new DialogUpdateName(activity, "备注名称", str);
        dialog.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String name) {
                listener.onRemark(name, id, position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks pass the record id and its adapter position; the pinned and followed flags are the
     * values before the toggle.
     */
    public interface OnActionListener {

        void onPinned(int chatIsPinned, int id, int position);

        void onFollow(int chatIsFollowed, int id, int position);

        void onDelete(int id, int position);

        void onRemark(String str, int id, int position);
    }
}

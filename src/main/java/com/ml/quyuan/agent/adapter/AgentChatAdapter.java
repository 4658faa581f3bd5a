/*
 * Shows a chat conversation in a RecyclerView, picking a user bubble, a loading animation or an AI
 * response row from each record's messageType. AI response rows render markdown and, when
 * long-press control is on, open a screen-centred popup for copy, dislike, read aloud, share and
 * refresh. Every menu action and row click is forwarded to the OnActionListener set by the host,
 * so it must be set before the user can tap; on refresh the adapter itself only clears the shown
 * text. Older history is prepended through insertToTop, which diffs against a snapshot so rows
 * already on screen are shifted rather than rebuilt.
 */
package com.ml.quyuan.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.utils.CopyLinkTextHelper;
import com.ml.quyuan.view.ChineseBracketColorPlugin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.List;

public class AgentChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter reads this list directly and insertToTop inserts into it in place, so it must be
     * a mutable list; every position argument below is an index into it.
     */
    public List<HistoryAgentMessageListBean.RecordsBean> messages;
    public Markwon markwon;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler handlerThinking = new Handler(Looper.getMainLooper());

    private static final int CHARS_PER_STEP = 4;

    public AgentChatAdapter(Context mContext, List<HistoryAgentMessageListBean.RecordsBean> messages, Markwon markwon) {
        this.messages = messages;
        this.markwon = markwon;
        context = mContext;
    }

    /**
     * The long-press listener reads this flag when the press happens, not when the row is bound;
     * the setter still calls notifyDataSetChanged, which rebinds every visible row.
     */
    private boolean isControlLongClickEnabled = false;

    public void setControlLongClickEnabled(boolean enabled) {
        this.isControlLongClickEnabled = enabled;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_message_right, parent, false);
            return new UserViewHolder(view);
        } else if (viewType == 3) {

            View view = inflater.inflate(R.layout.item_ai_loading, parent, false);
            return new AIViewHolder(view);
        } else if (viewType == 0 || viewType == 2) {
            View view = inflater.inflate(R.layout.item_message_agent_left, parent, false);
            return new AIResponseViewHolder(view);
        }
        throw new IllegalArgumentException("Unsupported viewType: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryAgentMessageListBean.RecordsBean message = messages.get(position);

        if (holder instanceof AIViewHolder) {

            ((AIViewHolder) holder).bindLoadingAnimation();
        } else if (holder instanceof UserViewHolder) {
            ((UserViewHolder) holder).bind(message.getMessageContent());
        } else if (holder instanceof AIResponseViewHolder) {
            ((AIResponseViewHolder) holder).bind(message, position);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getMessageType();
    }


    class UserViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.message_text);
        }

        void bind(String content) {
            // Each newline becomes a <br> tag before the shared markwon renders it; a null content
            // would throw NullPointerException here.
            String replacedContent = content.replace("\n", "<br>");
            markwon.setMarkdown(tvContent, replacedContent);
        }


    }


    private Context context;

    class AIViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLoading;

        public AIViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLoading = itemView.findViewById(R.id.iv_ai_loading);

        }


        void bindLoadingAnimation() {
            // Posted so the animation starts only after the view has been attached. The cast
            // assumes the layout's image is an AnimationDrawable, and the isRunning check stops a
            // rebind from restarting it.
            ivLoading.post(() -> {
                AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
                if (animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            });
        }
    }


    class AIResponseViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public AIResponseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.message_text);

        }

        /**
         * Builds a new Markwon with the bracket colour plugin on every bind instead of using the
         * shared field. The listeners capture this message at bind time; the long-press menu takes
         * the row's current position, which older pages put on top shift.
         */
        void bind(HistoryAgentMessageListBean.RecordsBean message, int position) {
            Markwon markwon = Markwon.builder(context)
                    .usePlugin(new ChineseBracketColorPlugin(ContextCompat.getColor(context, R.color.content)))
                    .build();
            markwon.setMarkdown(tvContent, message.getMessageContent());
            // Returning true consumes the press so the click listener below does not also run.
            // Returning false leaves the press unconsumed, and the click may still fire on
            // release. The menu opens only for type 2 records, and only while
            // isControlLongClickEnabled is set.
            tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (isControlLongClickEnabled) {
                        if (message.getMessageType() == 2) {
                            //弹出长按菜单
                            KeyboardUtils.hideSoftInput((Activity) context);
                            showMenuPopup(view, message, tvContent, getAdapterPosition());
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                }
            });
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, unlike the menu, and the record's
                    // read flag as it is at the moment of the tap; the listener must already be
                    // set.
                    listener.onStopRead(message.isReadLoading(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    private void showMenuPopup(View anchor, HistoryAgentMessageListBean.RecordsBean message, TextView tvContent, int position) {
        // The popup is inflated with no parent. Passing true makes it focusable, and the
        // transparent background together with setOutsideTouchable lets a tap outside dismiss it.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_chat_long_touch_menu, null);


        // 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // 设置PopupWindow的背景和动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);


        // Copies the TextView's rendered text, so the markdown syntax has already been turned into
        // plain characters.
        popupView.findViewById(R.id.ll_copy).
                setOnClickListener(v -> {
                    popupWindow.dismiss();
                    CopyLinkTextHelper.getInstance(context).CopyText(tvContent.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });


        View ll_diancai = popupView.findViewById(R.id.ll_diancai);
        ImageView iv_diancai = popupView.findViewById(R.id.iv_diancai);
        // A dislikeStatus of 1 shows the filled icon; feedBack receives the current status, and
        // the listener decides what the tap changes.
        if (message.getDislikeStatus() == 1) {
            iv_diancai.setBackgroundResource(R.mipmap.icon_finish_diancai_logo);
        } else {
            iv_diancai.setBackgroundResource(R.mipmap.icon_diancai_logo);
        }

        ll_diancai.setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.feedBack(message.getQuestionMessageId(), message.getDislikeStatus(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        View ll_read = popupView.findViewById(R.id.ll_read);
        ImageView iv_read = popupView.findViewById(R.id.iv_read);
        // While the record is being read aloud, Glide plays an animated GIF in the icon; otherwise
        // a static icon is shown.
        if (message.isReadLoading()) {//朗读中
            Glide.with(context)
                    .load(R.drawable.icon_gif_read)
                    .into(iv_read);
        } else {
            iv_read.setBackgroundResource(R.mipmap.icon_read_logo);
        }
        ll_read.setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onRead(tvContent.getText().toString(), message.isReadLoading(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View ll_share = popupView.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onShare(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View ll_refresh = popupView.findViewById(R.id.ll_refresh);
        // Compares object references, so refresh is offered only when this record is the very
        // object at the end of the list; with 10 messages, only position 9 shows it. position must
        // be a valid index, because getAdapterPosition returns -1 for a row no longer in the
        // adapter, and get(-1) throws.
        if (messages.get(messages.size() - 1) == messages.get(position)) {// 最后一条进行展示
            ll_refresh.setVisibility(View.VISIBLE);
        } else {
            ll_refresh.setVisibility(View.GONE);
        }
        // Reading is stopped first, then the shown text is cleared, and only then is the listener
        // asked to regenerate the answer for the question id.
        ll_refresh.setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onStopRead(message.isReadLoading(), position);     // 停止阅读
            tvContent.setText("");      // 刷新时清空数据
            listener.onRefresh(message.getQuestionMessageId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // centring below needs.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = popupView.getMeasuredWidth();
        // For example, a 1080px-wide screen and a 400px popup give xOffset 540 − 200 = 340, and
        // dp2px(0) adds nothing. With NO_GRAVITY the offsets count from the window's top-left, so
        // the popup is centred on the screen and the anchor only supplies the window.
        int xOffset = ScreenUtils.getScreenWidth(context) / 2 - popupWidth / 2;
        xOffset += ConvertUtils.dp2px(0);
        int yOffset = ScreenUtils.getScreenHeight(context) / 2 - popupView.getMeasuredHeight() / 2; // 弹窗垂直居中
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);

    }


    /**
     * The adapter changes no record state for these actions; the host is expected to update the
     * beans and notify the adapter so icons such as read and dislike are redrawn.
     */
    public interface OnActionListener {
        void feedBack(int questionMessageId, int dislikeStatus, int position);

        void onRefresh(int questionMessageId);

        void onShare(int position);

        void onRead(String message, Boolean readStop, int position);

        void onStopRead(Boolean readStop, int position);
    }

    private OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops any callbacks still queued on either main-thread handler once the adapter leaves
        // its RecyclerView.
        handler.removeCallbacksAndMessages(null);
        handlerThinking.removeCallbacksAndMessages(null);
    }


    public void insertToTop(List<HistoryAgentMessageListBean.RecordsBean> list) {
        // The snapshot is taken before the in-place insert so DiffUtil can compare old against
        // new. Rows match by id and count as unchanged when equals returns true. For example, 5
        // old plus 3 new gives a new size of 8, and the diff reports 3 inserts at the top. The
        // diff is computed on the calling thread.
        List<HistoryAgentMessageListBean.RecordsBean> oldList = new ArrayList<>(messages);
        messages.addAll(0, list);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return messages.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getId() == messages.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).equals(messages.get(newItemPosition));
            }
        });
        diffResult.dispatchUpdatesTo(this);
    }
}

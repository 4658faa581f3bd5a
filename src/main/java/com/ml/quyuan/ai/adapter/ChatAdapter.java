/*
 * Drives the chat message list. Each record's message type picks its row: a user message, a
 * waiting placeholder, an AI reply or an error reply. handleStreamData takes server chunks one at
 * a time. The first chunk replaces the waiting entry at the end of the list. Later chunks are
 * parsed with Gson and appended to that last record as thinking or answer text, and the sentinels
 * "qyai_ending" and "qyai_error" finish or fail the reply. Two main-thread Handlers run separate
 * typewriter loops that advance the record's displayed text and rebind its row every 80 ms, and
 * AIResponseViewHolder.bind builds the thinking panel, body and toolbar from those displayed
 * fields. The adapter also switches the screen's send, stop and record buttons and input field,
 * and reports user actions through OnActionListener, which must be set before any AI row binds.
 */
package com.ml.quyuan.ai.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ChatResponseBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.utils.CopyLinkTextHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter changes this list in place (remove, add, addAll at the front), so the caller's
     * list and the adapter's view of it are one object. Every streaming step works on its last
     * element, so it must not be empty when a chunk arrives.
     */
    public List<HistoryMessageListBean.RecordsBean> messages;

    /**
     * Called without a null check from binding and click handlers, so it must be set through
     * setOnActionListener before the first AI reply row is bound.
     */
    private OnActionListener listener;

    /**
     * Renders user, AI and error message bodies as Markdown.
     */
    public Markwon markwon;
    /**
     * Cast to Activity when a long press hides the keyboard, so it has to be an Activity or that
     * cast throws.
     */
    private Context context;

    /**
     * Runs the answer-text typewriter loop. removeCallbacksAndMessages(null) on this Handler
     * cancels only that loop, which is why thinking has a Handler of its own.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs the thinking-text loop. Keeping it apart lets an answer chunk stop the thinking loop
     * without cancelling the answer reveal.
     */
    private final Handler handlerThinking = new Handler(Looper.getMainLooper());
    /**
     * Passed as the step argument to advance and advanceThinking on every tick. Ticks come every
     * 80 ms, so each loop makes about 12.5 calls per second.
     */
    private static final int CHARS_PER_STEP = 4;

    /**
     * Input-bar controls shared with the screen. The adapter swaps the send, stop and record
     * buttons when a reply starts, is stopped or completes.
     */
    private Button sendButton;
    private EditText inputText;
    private Button stopButton;
    /**
     * Set by the stop button and cleared by a reply's first chunk or by an error. While it is set,
     * later chunks only mark the last record completed, and the binder uses it to pick the
     * thinking title.
     */
    private boolean isStop = false;

    private boolean isExpand = true;
    private Button sendRecordButton;

    /**
     * Callbacks to the hosting screen for actions on AI reply rows and on the stop button. Every
     * position passed is an adapter position.
     */
    public interface OnActionListener {
        /**
         * Receives the body text as shown (rendered text, not Markdown source) and the record's
         * read-loading flag at the time of the tap.
         */
        void onRead(String content, Boolean isLoading, int position);

        void onShare(int position);

        /**
         * Given the questionMessageId that the first chunk stored on the reply record.
         */
        void onRefresh(int questionMessageId);

        /**
         * Called before a regenerate and on taps on either text area, with the record's current
         * read-loading flag.
         */
        void onStopRead(Boolean isLoading, int position);

        /**
         * Called when the stop button is tapped. isStop is already true at that point, and both
         * typewriter loops are cancelled only after it returns.
         */
        void onStopEnentSource();

        /**
         * Called on every bind of a live reply, so once per typewriter tick.
         */
        void scrollSelect();

        /**
         * Receives the dislike status as it was before the tap. The adapter itself never changes
         * the status or its icon.
         */
        void feedBack(int questionMessageId, int dislikeStatus, int position);
    }

    /**
     * Stores references only, so the list and the controls stay shared with the caller.
     */
    public ChatAdapter(Context context, List<HistoryMessageListBean.RecordsBean> messages, Markwon markwon, Button sendButton, Button stopButton, Button sendRecordButton,
                       EditText inputText) {
        this.messages = messages;
        this.markwon = markwon;
        this.context = context;
        this.sendButton = sendButton;
        this.stopButton = stopButton;
        this.sendRecordButton = sendRecordButton;
        this.inputText = inputText;
    }

    /**
     * Row for user messages, view type 1.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public UserViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.message_text);
        }

        /**
         * Each newline becomes <br> before the text reaches Markwon. Content must be non-null or
         * replace throws.
         */
        void bind(String content) {
            markwon.setMarkdown(tvContent, content.replace("\n", "<br>"));
        }
    }

    /**
     * Row for the waiting entry, view type 0, which stands in until the first chunk of a reply
     * arrives.
     */
    class AIViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLoading;

        public AIViewHolder(View itemView) {
            super(itemView);
            ivLoading = itemView.findViewById(R.id.iv_ai_loading);
        }

        void bindLoadingAnimation() {
            // Posted so the drawable is read once the view is laid out. The cast assumes the
            // ImageView holds an AnimationDrawable, and start is skipped when it is already
            // running, so rebinding does not restart the animation.
            ivLoading.post(() -> {
                AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
                if (animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            });
        }
    }


    /**
     * Row for AI replies, view type 2: a collapsible thinking panel, the answer body and a bottom
     * toolbar.
     */
    class AIResponseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        LinearLayout llThinkingLayout;
        LinearLayout llThinkingTitle;
        TextView tvThinkingTitle;
        LinearLayout llThinkingContentLayout;
        TextView tvThinkingContent;
        TextView tvContent;
        View viewLine;
        LinearLayout llBottom;
        ImageView ivUpLogo;
        ImageView ivCopy;
        ImageView ivDianCai;
        ImageView ivRead;
        ImageView ivShare;
        ImageView ivRefresh;


        public AIResponseViewHolder(View itemView) {
            super(itemView);
            // 初始化共享组件
            llLayout = itemView.findViewById(R.id.ll_layout);
            llThinkingLayout = itemView.findViewById(R.id.ll_thinking_layout);
            llThinkingTitle = itemView.findViewById(R.id.ll_thinking_title);
            tvThinkingTitle = itemView.findViewById(R.id.tv_thinking_title);
            llThinkingContentLayout = itemView.findViewById(R.id.ll_thinking_content_layout);
            tvThinkingContent = itemView.findViewById(R.id.tv_thinking_content);
            tvContent = itemView.findViewById(R.id.message_text); // 正文内容
            viewLine = itemView.findViewById(R.id.view_line_thinking);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            ivUpLogo = itemView.findViewById(R.id.iv_up_logo);
            ivCopy = itemView.findViewById(R.id.iv_copy);
            ivDianCai = itemView.findViewById(R.id.iv_diancai);
            ivRead = itemView.findViewById(R.id.iv_read);
            ivShare = itemView.findViewById(R.id.iv_share);
            ivRefresh = itemView.findViewById(R.id.iv_refresh);
        }


        /**
         * Works in two modes. A record with both isShowToolBar and isAnimation set is the live
         * reply: it is drawn from the display fields that the typewriter loops grow, and its
         * toolbar appears only once the record is completed. Any other record is drawn from its
         * stored thinking and messageContent, and the toolbar shows only on the last item.
         * Listeners are reattached on every bind and capture this record and this position.
         */
        void bind(HistoryMessageListBean.RecordsBean record, int position) {
            if (record.isShowToolBar() && record.isAnimation()) {
                // Title choice. While thinking text is shown and the user has not stopped, the
                // in-progress title shows. After a stop, the completed title needs both thinking
                // and answer text, otherwise the stopped title shows.
                if (!TextUtils.isEmpty(record.getDisplayThinkingText()) && !isStop) {
                    tvThinkingTitle.setText("深度思考中...");
                } else {
                    if (!TextUtils.isEmpty(record.getDisplayThinkingText()) && !TextUtils.isEmpty(record.getDisplayText())) {
                        tvThinkingTitle.setText("已完成思考");
                    } else {
                        tvThinkingTitle.setText("已终止思考");
                    }
                }


                // Hidden on every tick. The completion block below shows it again.
                llBottom.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(record.getDisplayThinkingText()) && !TextUtils.isEmpty(record.getDisplayText())) {
                    llThinkingLayout.setVisibility(View.VISIBLE);
                    llThinkingContentLayout.setVisibility(View.VISIBLE);

                    isExpand = true;
                    ivUpLogo.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    // The regex adds a space after a line's leading one to six # when text follows
                    // at once, so "##Plan" becomes "## Plan" and Markdown reads it as a heading.
                    markwon.setMarkdown(tvThinkingContent, record.getDisplayThinkingText().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));
                    markwon.setMarkdown(tvContent, record.getDisplayText().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));


                    // Copies the revealed text into messageContent. The completion check, the
                    // expand toggle and history mode all read that field.
                    record.setMessageContent(record.getDisplayText());
                } else if (!TextUtils.isEmpty(record.getDisplayThinkingText())) {
                    llThinkingLayout.setVisibility(View.VISIBLE);
                    llThinkingContentLayout.setVisibility(View.VISIBLE);

                    isExpand = true;
                    ivUpLogo.setVisibility(View.GONE);
                    // Cleared and hidden while only thinking has arrived, so a reused row shows no
                    // old answer.
                    tvContent.setText("");
                    tvContent.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    markwon.setMarkdown(tvThinkingContent, record.getDisplayThinkingText().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));


                    // Copies the revealed thinking into the stored thinking field, which the
                    // completion check reads.
                    record.setThinking(record.getDisplayThinkingText());
                } else {
                    llThinkingLayout.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    markwon.setMarkdown(tvContent, record.getDisplayText().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));
                    record.setMessageContent(record.getDisplayText());
                }

                // Lets the screen follow the growing text. It runs on every rebind.
                listener.scrollSelect();

                //加载完成
                if (record.isCompleted()) {
                    // After a stop, completion cancels both loops so that no pending step
                    // overwrites the final state. Otherwise the reveal runs on to the full text.
                    if (isStop) {
                        handlerThinking.removeCallbacksAndMessages(null);
                        handler.removeCallbacksAndMessages(null);
                    }
                    // Restores the toolbar, the collapse arrow and the input buttons. The send
                    // button comes back enabled when the input already has text, otherwise the
                    // record button shows. The stop button is hidden in both cases.
                    ViewUtils.runOnUiThread(() -> {
                        ivUpLogo.setVisibility(View.VISIBLE);

                        llBottom.setVisibility(View.VISIBLE);

                        // The title switches to completed only when both stored fields are
                        // non-empty. Otherwise the title chosen above stays.
                        if (!TextUtils.isEmpty(record.getThinking()) && !TextUtils.isEmpty(record.getMessageContent())) {
                            tvThinkingTitle.setText("已完成思考");
                        }

                        if (!TextUtils.isEmpty(inputText.getText().toString())) {
                            sendRecordButton.setVisibility(View.GONE);
                            sendButton.setVisibility(View.VISIBLE);

                            sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo);
                            sendButton.setEnabled(true);
                        } else {
                            sendRecordButton.setVisibility(View.VISIBLE);
                            sendButton.setVisibility(View.GONE);
                        }

                        stopButton.setVisibility(View.GONE);


                    });
                }
            } else {
                // History mode. The last-item branch and the earlier-item branch differ only in
                // whether the bottom toolbar ends up visible.
                if (position == (messages.size() - 1)) {
                    //如果是最后一个
                    if (!TextUtils.isEmpty(record.getThinking())) {
                        //思考内容显示的
                        llThinkingLayout.setVisibility(View.VISIBLE);
                        tvThinkingTitle.setText("已完成思考");
                        ivUpLogo.setVisibility(View.VISIBLE);
                        // Stored thinking is set as plain text here, while live mode renders it
                        // through Markwon. The body is rendered without the heading fix.
                        tvThinkingContent.setText(record.getThinking());

                        // A reply with thinking but no answer counts as stopped, so the stopped
                        // title replaces the completed one set just above.
                        if (!TextUtils.isEmpty(record.getMessageContent())) {
                            tvContent.setVisibility(View.VISIBLE);
                            markwon.setMarkdown(tvContent, record.getMessageContent());
                            viewLine.setVisibility(View.VISIBLE);
                        } else {
                            tvThinkingTitle.setText("已终止思考");
                        }
                    } else {
                        llThinkingLayout.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        markwon.setMarkdown(tvContent, record.getMessageContent());
                    }

                    // Posted to the UI thread. The last item keeps its toolbar so the newest reply
                    // can be read, shared or regenerated.
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llBottom.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    //如果是之前的
                    if (!TextUtils.isEmpty(record.getThinking())) {
                        //思考内容显示的
                        llThinkingLayout.setVisibility(View.VISIBLE);
                        tvThinkingTitle.setText("已完成思考");
                        ivUpLogo.setVisibility(View.VISIBLE);
                        tvThinkingContent.setText(record.getThinking());

                        if (!TextUtils.isEmpty(record.getMessageContent())) {
                            tvContent.setVisibility(View.VISIBLE);
                            markwon.setMarkdown(tvContent, record.getMessageContent());
                            viewLine.setVisibility(View.VISIBLE);
                        } else {
                            tvThinkingTitle.setText("已终止思考");
                        }


                    } else {
                        llThinkingLayout.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        markwon.setMarkdown(tvContent, record.getMessageContent());
                    }


                    // 之前的消息不显示底部工具栏
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llBottom.setVisibility(View.GONE);
                        }
                    });

                }
            }


            // Tapping the thinking title shows or hides the content panel and swaps the arrow
            // icon. When expanding, the divider shows only if there is stored answer text for it
            // to separate.
            llThinkingTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llThinkingContentLayout.getVisibility() == View.VISIBLE) {
                        isExpand = false;
                        llThinkingContentLayout.setVisibility(View.GONE);
                        ivUpLogo.setBackgroundResource(R.mipmap.icon_up_down_logo);
                        viewLine.setVisibility(View.GONE);
                    } else {
                        isExpand = true;
                        llThinkingContentLayout.setVisibility(View.VISIBLE);
                        ivUpLogo.setBackgroundResource(R.mipmap.icon_up_top_logo);

                        if (!TextUtils.isEmpty(record.getMessageContent())) {
                            viewLine.setVisibility(View.VISIBLE);
                        } else {
                            viewLine.setVisibility(View.GONE);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the rendered body text, not the Markdown source.
                    CopyLinkTextHelper.getInstance(context).CopyText(tvContent.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Status 1 selects the filled icon, and any other value selects the plain one.
            if (record.getDislikeStatus() == 1) {
                ivDianCai.setBackgroundResource(R.mipmap.icon_finish_diancai_logo);
            } else {
                ivDianCai.setBackgroundResource(R.mipmap.icon_diancai_logo);
            }
            ivDianCai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the status as read at tap time, together with the position captured at
                    // bind.
                    listener.feedBack(record.getQuestionMessageId(), record.getDislikeStatus(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Cancels any image Glide still holds for this reused ImageView before the new read
            // state is applied.
            Glide.with(context).clear(ivRead);
            ViewUtils.runOnUiThread(() -> {
                // While reading aloud, the animated GIF is loaded as the image. Otherwise the
                // static icon is set as the background.
                if (record.isReadLoading()) {
                    Glide.with(context).load(R.drawable.icon_gif_read).into(ivRead);
                } else {
                    ivRead.invalidate();
                    ivRead.requestLayout();
                    ivRead.setBackgroundResource(R.mipmap.icon_read_logo);
                }
            });


            ivRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the body text as currently displayed and the read state at tap time.
                    listener.onRead(tvContent.getText().toString(), record.isReadLoading(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShare(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ivRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading is stopped first, then the row's toolbar, body and divider are
                    // cleared, then regenerate is requested with the record's questionMessageId.
                    listener.onStopRead(record.isReadLoading(), position);
                    llBottom.setVisibility(View.GONE);
                    tvContent.setText("");
                    viewLine.setVisibility(View.GONE);
                    listener.onRefresh(record.getQuestionMessageId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // A long press uses getAdapterPosition at the time of the press rather than the bound
            // position. Returning true consumes the event, so the tap listener set below does not
            // also fire.
            tvThinkingContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A context that is not an Activity would throw at this cast.
                    KeyboardUtils.hideSoftInput((Activity) context);
                    showMenuPopup(v, record, tvContent, llBottom, viewLine, getAdapterPosition());
                    return true;
                }
            });
            tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    KeyboardUtils.hideSoftInput((Activity) context); // 收起键盘
                    showMenuPopup(v, record, tvContent, llBottom, viewLine, getAdapterPosition());
                    return true;
                }
            });

            // A tap on either text area asks the screen to stop reading aloud.
            tvThinkingContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStopRead(record.isReadLoading(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStopRead(record.isReadLoading(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * Row for view type -1. It renders the record's messageContent with newlines turned into <br>.
     */
    class AIResponseErrorViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public AIResponseErrorViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.message_text);
        }

        void bind(String errorMessage) {
            markwon.setMarkdown(tvContent, errorMessage.replace("\n", "<br>"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Maps view types to layouts: 1 user, 0 waiting, 2 AI reply, -1 error. Any other value
        // from getMessageType throws.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.item_message_right, parent, false);
            return new UserViewHolder(view);
        } else if (viewType == 0) {
            view = inflater.inflate(R.layout.item_ai_loading, parent, false);
            return new AIViewHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.item_message_left, parent, false);
            return new AIResponseViewHolder(view);
        } else if (viewType == -1) {
            view = inflater.inflate(R.layout.item_message_left_error, parent, false);
            return new AIResponseErrorViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unsupported viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder chose the holder class from this same record's type, so the holder
        // class picks the matching binder.
        HistoryMessageListBean.RecordsBean record = messages.get(position);

        if (holder instanceof AIViewHolder) {
            ((AIViewHolder) holder).bindLoadingAnimation();
        } else if (holder instanceof UserViewHolder) {
            ((UserViewHolder) holder).bind(record.getMessageContent());
        } else if (holder instanceof AIResponseViewHolder) {
            ((AIResponseViewHolder) holder).bind(record, position);
        } else if (holder instanceof AIResponseErrorViewHolder) {
            ((AIResponseErrorViewHolder) holder).bind(record.getMessageContent());
        }
    }

    /**
     * 处理流式返回的数据
     *
     * @param s                 流式返回的数据
     * @param questionMessageId 问题消息id
     * @param questionType      1 深度思考，其他为快速回答
     */
    public void handleStreamData(String s, int questionMessageId, int questionType) {

        //深度思考
        if (questionType == 1) {
            // Chunks always go to the last item, so the list must not be empty. While that item
            // is still the waiting entry, the chunk falls through to the first-chunk branch below.
            if (messages.get(messages.size() - 1).getMessageType() != 0) {
                // Later chunk. The two sentinels end the reply, and anything else is treated as
                // JSON.
                if (!"qyai_ending".equals(s) && !"qyai_error".equals(s)) {

                    if (!isStop) {
                        isStop = false;
                        // Each chunk clears completed, so the toolbar stays hidden until a
                        // sentinel arrives.
                        messages.get(messages.size() - 1).setCompleted(false);
                        // 解析JSON并更新显示文本
                        try {
                            // A chunk is a JSON object whose type marks its content as thinking or
                            // answer. A parse failure is logged and the chunk is dropped, leaving
                            // the record as it was.
                            ChatResponseBean chatResponseBean = new Gson().fromJson(s, ChatResponseBean.class);
                            if ("thinking".equals(chatResponseBean.getType())) {
                                messages.get(messages.size() - 1).appendThinking(chatResponseBean.getContent());
                                startThinkingAnimation(messages.size() - 1);
                            } else {
                                // Answer text ends the thinking loop, so only the answer loop
                                // rebinds the row from here on.
                                handlerThinking.removeCallbacksAndMessages(null);

                                messages.get(messages.size() - 1).append(chatResponseBean.getContent());
                                startAnimation(messages.size() - 1);
                            }
                        } catch (Exception e) {
                            Log.e("TAG", e.toString());
                        }
                    } else {
                        // After a stop, arriving chunks are not shown. They only mark the record
                        // completed and rebind it, so the completion block cancels the loops and
                        // restores the toolbar and buttons.
                        messages.get(messages.size() - 1).setCompleted(true);
                        notifyItemChanged(messages.size() - 1);
                    }
                } else {
                    // On the ending or error sentinel, the input is enabled again and the rebind
                    // runs the completion block for the last record.
                    inputText.setEnabled(true);
                    messages.get(messages.size() - 1).setCompleted(true);
                    notifyItemChanged(messages.size() - 1);
                }
            } else if ("qyai_error".equals(s)) {
                // 移除等待消息并显示错误
                messages.remove(messages.size() - 1);
                // After the removal, size() equals the removed index. For example, with 5 items
                // the waiting entry at 4 is removed and notifyItemRemoved(4) is sent.
                notifyItemRemoved(messages.size());
                inputText.setEnabled(true);
                isStop = false;
                // 插入错误消息
                messages.add(new HistoryMessageListBean.RecordsBean("", 2, true, true));

                // The busy message is appended as answer text and marked completed at once, then
                // revealed by the answer loop like any other reply.
                messages.get(messages.size() - 1).append("服务器繁忙，请稍后再试");
                messages.get(messages.size() - 1).setCompleted(true);
                notifyItemInserted(messages.size() - 1);
                // 传递给打字机动画
                startAnimation(messages.size() - 1);
            } else {
                // 首条数据：显示停止按钮并替换等待消息
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread. The stop listener is attached again for every
                        // new reply.
                        sendButton.setVisibility(View.GONE);
                        stopButton.setVisibility(View.VISIBLE);
                        stopButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stopping restores the same button state as completion: send
                                // enabled when the input has text, otherwise the record button.
                                if (!TextUtils.isEmpty(inputText.getText().toString())) {
                                    sendRecordButton.setVisibility(View.GONE);
                                    sendButton.setVisibility(View.VISIBLE);
                                    sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo);
                                    sendButton.setEnabled(true);
                                } else {
                                    sendRecordButton.setVisibility(View.VISIBLE);
                                    sendButton.setVisibility(View.GONE);
                                }
                                stopButton.setVisibility(View.GONE);
                                // Set before the callback, so any chunk still delivered afterwards
                                // takes the stopped branch.
                                isStop = true;
                                inputText.setEnabled(true);
                                listener.onStopEnentSource();
                                // Both loops are cancelled, so the revealed text stays where it
                                // stands.
                                handlerThinking.removeCallbacksAndMessages(null);
                                handler.removeCallbacksAndMessages(null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
                // A new reply clears any earlier stop.
                isStop = false;
                // Replaces the waiting entry with an empty reply record at the same index and tags
                // it with questionMessageId for the refresh and feedback callbacks.
                messages.remove(messages.size() - 1);
                notifyItemRemoved(messages.size());
                messages.add(new HistoryMessageListBean.RecordsBean("", 2, true, true));
                messages.get(messages.size() - 1).setQuestionMessageId(questionMessageId);
                notifyItemInserted(messages.size() - 1);
                // 解析JSON并更新显示文本
                try {
                    ChatResponseBean chatResponseBean = new Gson().fromJson(s, ChatResponseBean.class);
                    if ("thinking".equals(chatResponseBean.getType())) {
                        messages.get(messages.size() - 1).appendThinking(chatResponseBean.getContent());
                        startThinkingAnimation(messages.size() - 1);
                    } else {
                        messages.get(messages.size() - 1).append(chatResponseBean.getContent());
                        startAnimation(messages.size() - 1);
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
                // Set after parsing, so it holds even when the first chunk fails to parse.
                messages.get(messages.size() - 1).setCompleted(false);
            }


        } else {
            // As with deep thinking, the waiting entry as the last item marks the first chunk.
            if (messages.get(messages.size() - 1).getMessageType() != 0) {
                // Same flow as deep thinking but without a thinking type: every chunk's content is
                // appended as answer text.
                if (!"qyai_ending".equals(s) && !"qyai_error".equals(s)) {

                    // Unlike the deep-thinking path, completed is not cleared on each chunk here.
                    if (!isStop) {
                        // 解析JSON并更新显示文本
                        try {
                            ChatResponseBean chatResponseBean = new Gson().fromJson(s, ChatResponseBean.class);

                            messages.get(messages.size() - 1).append(chatResponseBean.getContent());
                            startAnimation(messages.size() - 1);
                        } catch (Exception e) {
                            Log.e("TAG", e.toString());
                        }
                    } else {
                        messages.get(messages.size() - 1).setCompleted(true);
                        notifyItemChanged(messages.size() - 1);
                    }
                } else {
                    inputText.setEnabled(true);
                    messages.get(messages.size() - 1).setCompleted(true);
                    notifyItemChanged(messages.size() - 1);
                }
            } else if ("qyai_error".equals(s)) {
                // 移除等待消息并显示错误
                messages.remove(messages.size() - 1);
                notifyItemRemoved(messages.size());
                inputText.setEnabled(true);
                isStop = false;
                // 插入错误消息
                messages.add(new HistoryMessageListBean.RecordsBean("", 2, true, true));

                messages.get(messages.size() - 1).append("服务器繁忙，请稍后再试");
                messages.get(messages.size() - 1).setCompleted(true);
                notifyItemInserted(messages.size() - 1);
                // 传递给打字机动画
                startAnimation(messages.size() - 1);
            } else {
                // 首条数据：显示停止按钮并替换等待消息
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendButton.setVisibility(View.GONE);
                        stopButton.setVisibility(View.VISIBLE);
                        stopButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(inputText.getText().toString())) {
                                    sendRecordButton.setVisibility(View.GONE);
                                    sendButton.setVisibility(View.VISIBLE);
                                    sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo);
                                    sendButton.setEnabled(true);
                                } else {
                                    sendRecordButton.setVisibility(View.VISIBLE);
                                    sendButton.setVisibility(View.GONE);
                                }
                                stopButton.setVisibility(View.GONE);
                                isStop = true;
                                inputText.setEnabled(true);
                                listener.onStopEnentSource();
                                // In this mode only the answer loop is cancelled on stop.
                                handler.removeCallbacksAndMessages(null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
                isStop = false;
                messages.remove(messages.size() - 1);
                notifyItemRemoved(messages.size());
                messages.add(new HistoryMessageListBean.RecordsBean("", 2, true, true));
                messages.get(messages.size() - 1).setQuestionMessageId(questionMessageId);
                notifyItemInserted(messages.size() - 1);
                // 解析JSON并更新显示文本
                try {
                    ChatResponseBean chatResponseBean = new Gson().fromJson(s, ChatResponseBean.class);

                    messages.get(messages.size() - 1).append(chatResponseBean.getContent());
                    // Inside the try, so a first chunk that fails to parse leaves completed as the
                    // constructor set it.
                    messages.get(messages.size() - 1).setCompleted(false);
                    startAnimation(messages.size() - 1);
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }
        }

    }

    /**
     * 启动打字机动画
     *
     * @param position 消息位置
     */
    public void startAnimation(int position) {
        // Restarting cancels the previous answer loop, so at most one answer loop runs per
        // adapter, even across records.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            // The record and position are captured when the loop starts and are not looked up
            // again on later ticks.
            final HistoryMessageListBean.RecordsBean item = messages.get(position);
            final int targetPos = position;

            @Override
            public void run() {
                // advance gets the step size and returns whether to go on. On false the loop ends
                // without another rebind.
                if (item.advance(CHARS_PER_STEP)) {
                    notifyItemChanged(targetPos);
                    handler.postDelayed(this, 80);
                }
            }
        });
    }


    /**
     * 启动思考的打字机动画
     *
     * @param position 消息位置
     */
    public void startThinkingAnimation(int position) {
        // The same loop for thinking text, driven by advanceThinking on its own Handler.
        handlerThinking.removeCallbacksAndMessages(null);
        handlerThinking.post(new Runnable() {
            final HistoryMessageListBean.RecordsBean item = messages.get(position);
            final int targetPos = position;

            @Override
            public void run() {
                if (item.advanceThinking(CHARS_PER_STEP)) {
                    notifyItemChanged(targetPos);
                    handlerThinking.postDelayed(this, 80);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The record's message type is used as the view type that onCreateViewHolder switches on.
        return messages.get(position).getMessageType();
    }


    /**
     * Long-press menu with copy, dislike, read, share and, for the last item only, regenerate.
     * Each action dismisses the popup first, then does the same as the matching toolbar icon.
     */
    private void showMenuPopup(View view, HistoryMessageListBean.RecordsBean aiMessage, TextView tvContent,
                               LinearLayout llBottom, View viewLine, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(R.layout.popup_chat_long_touch_menu, null);
        // The last argument makes the popup focusable, so it takes touches and the back key until
        // it is dismissed.
        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        // A transparent background together with outside-touchable lets a tap outside close the
        // popup without drawing a frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // 设置入场动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);

        // 处理复制事件
        popupView.findViewById(R.id.ll_copy).setOnClickListener(v -> {
            popupWindow.dismiss();
            CopyLinkTextHelper.getInstance(context).CopyText(tvContent.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View llDiancai = popupView.findViewById(R.id.ll_diancai);
        ImageView ivDiancai = popupView.findViewById(R.id.iv_diancai);
        if (aiMessage.getDislikeStatus() == 1) {
            ivDiancai.setBackgroundResource(R.mipmap.icon_finish_diancai_logo);
        } else {
            ivDiancai.setBackgroundResource(R.mipmap.icon_diancai_logo);

        }
        llDiancai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                //传给聊天界面，回调接口
                listener.feedBack(aiMessage.getQuestionMessageId(), aiMessage.getDislikeStatus(), position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View llRead = popupView.findViewById(R.id.ll_read);
        ImageView ivRead = popupView.findViewById(R.id.iv_read);
        // Shows the read state as it is when the menu opens. The icon is not updated while the
        // menu stays open.
        if (aiMessage.isReadLoading()) {
            Glide.with(context).load(R.drawable.icon_gif_read).into(ivRead);
        } else {
            ivRead.setBackgroundResource(R.mipmap.icon_read_logo);

        }

        llRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                //传给聊天界面，回调接口
                listener.onRead(tvContent.getText().toString(), aiMessage.isReadLoading(), position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // 处理分享事件
        popupView.findViewById(R.id.ll_share).setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onShare(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Regenerate shows only when the record at position is the same object as the last record,
        // compared by reference. position must be a valid index, or the lookup throws.
        View llRefresh = popupView.findViewById(R.id.ll_refresh);

        //判断是否是最后一个item 如果是显示重新生成

        if (messages.get(messages.size() - 1) == messages.get(position)) {
            llRefresh.setVisibility(View.VISIBLE);
        } else {
            llRefresh.setVisibility(View.GONE);
        }

        llRefresh.setOnClickListener(v -> {
            popupWindow.dismiss();

            //传给聊天界面，回调接口
            listener.onStopRead(aiMessage.isReadLoading(), position);

            // The same clearing steps as the toolbar's refresh icon, run on the row views passed
            // in.
            llBottom.setVisibility(View.GONE);
            tvContent.setText("");
            viewLine.setVisibility(View.GONE);

            listener.onRefresh(aiMessage.getQuestionMessageId());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // 显示PopupWindow
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The popup is measured with unspecified specs to get its natural size, then centred on
        // the screen. For a 1080×2400 screen and a 600×300 menu, x = 540 − 300 = 240 and y = 1200
        // − 150 = 1050. The dp2px(0f) term adds nothing.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth(context) / 2 - popupView.getMeasuredWidth() / 2 + ConvertUtils.dp2px(0f), ScreenUtils.getScreenHeight(context) / 2 - popupView.getMeasuredHeight() / 2);
    }

    public OnActionListener getListener() {
        return listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels pending typewriter steps so no later tick rebinds rows of an adapter that is no
        // longer attached.
        handler.removeCallbacksAndMessages(null);
        handlerThinking.removeCallbacksAndMessages(null);
    }

    /**
     * Prepends older history. The snapshot is taken before addAll so DiffUtil can compare the old
     * list with the new one.
     */
    public void insertToTop(List<HistoryMessageListBean.RecordsBean> newItems) {
        final List<HistoryMessageListBean.RecordsBean> oldList = new ArrayList<>(messages);
        messages.addAll(0, newItems);

        // Diffs on the calling thread, then sends the resulting insert events to this adapter.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return messages.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                // Items match by id. With old ids 7, 8, 9 and new items 5, 6 prepended, the new
                // list 5, 6, 7, 8, 9 gives two insertions at position 0, and the existing rows
                // keep their content.
                return oldList.get(oldPos).getId() == messages.get(newPos).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                // Matched pairs are the same objects, so by the equals contract they compare equal
                // and get no change event.
                return oldList.get(oldPos).equals(messages.get(newPos));
            }
        }).dispatchUpdatesTo(this);

    }


}

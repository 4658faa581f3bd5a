/*
 * Runs one conversation with an agent: loads the agent, finds its chat id, shows history or the
 * greeting, sends messages and shows replies. Presenter calls are answered through the
 * IAgentChatView callbacks below, and several are chained: agent detail leads to the chat id,
 * which leads to history. A sent message adds the user's text and an empty type-3 placeholder.
 * That placeholder stays at the end of the list until a reply replaces it or an error removes it,
 * and isWaiting blocks new sends in the meantime. Replies can also be spoken with TextToSpeech
 * after a voice token is fetched, and text can be dictated through the ASR engine by
 * press-and-hold.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.graphics.Rect;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.sparkchain.core.asr.ASR;
import com.iflytek.sparkchain.core.asr.AsrCallbacks;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.AgentChatAdapter;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.agent.presenter.AgentChatPresenter;
import com.ml.quyuan.agent.viewmodel.IAgentChatView;
import com.ml.quyuan.ai.ShareActivity;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogFeedBack;
import com.ml.quyuan.databinding.ActivityAgentChatNewBinding;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 智能体对话。"type" is "chat" or "updatebg" with the agent id in "id", or "look" with the
 * CreatAgentInfoBean being created in "bean" (a preview: nothing is sent).
 */
public class AgentChatActivity extends BaseActivity<ActivityAgentChatNewBinding, AgentChatPresenter> implements IAgentChatView, AgentChatAdapter.OnActionListener {
    /**
     * The adapter is built on this same list, so every change here must be followed by the
     * matching notify call, or the RecyclerView falls out of step with the data.
     */
    private final ArrayList<HistoryAgentMessageListBean.RecordsBean> messages = new ArrayList<>();
    private AgentChatAdapter chatAdapter;
    private RecyclerView rvChat;
    private CreatAgentInfoBean agentInfo;
    /**
     * Stays 0 in "look" mode and when the "id" extra is missing.
     */
    private int agentId;
    //0 表示还没有会话
    private int chatId;
    /**
     * Last history page requested; the scroll listener raises it before asking, and onLoadError
     * lowers it again if that request fails.
     */
    private int pageNum = 1;
    /**
     * hasMore comes from the size of the last page; isLoading keeps the scroll listener from
     * sending a second page request while one is in flight.
     */
    private boolean hasMore;
    private boolean isLoading;
    //等待回复中
    private boolean isWaiting;
    /**
     * The reply that a refresh is regenerating, kept so reChatError can put it back if
     * regeneration fails.
     */
    private HistoryAgentMessageListBean.RecordsBean reChatOld;
    private FeedBackBean feedBackBean;
    //自动朗读回复
    private boolean isReadOpen;
    /**
     * Fetched only on the first reading and reused afterwards.
     */
    private String voiceToken;
    /**
     * Text waiting for the voice token; speak and stopReading clear it, so a token that arrives
     * after a stop does not start speech.
     */
    private String readText;
    /**
     * Record now being read; startSpeaking compares it by identity to drop callbacks from an
     * engine that has since been replaced.
     */
    private HistoryAgentMessageListBean.RecordsBean readRecord;
    private TextToSpeech textToSpeech;
    private ActivityResultLauncher<Intent> launcher;
    private ASR mAsr;
    /**
     * True while the finger is outside the hold-to-talk button; results arriving in that state are
     * not written into the input.
     */
    private boolean isOutside;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_chat_new;
    }

    @Override
    protected AgentChatPresenter createPresenter() {
        return new AgentChatPresenter();
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        // The binding has no list view: the chat list fills ll_layout.
        rvChat = new RecyclerView(this);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.llLayout.addView(rvChat, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        chatAdapter = new AgentChatAdapter(this, messages, Markwon.builder(this).usePlugin(HtmlPlugin.create()).build());
        chatAdapter.setOnActionListener(this);
        rvChat.setAdapter(chatAdapter);
        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A preview only shows the agent and its greeting, hides follow and the input bar, and
        // returns before any sending or loading listener is set.
        if ("look".equals(getIntent().getStringExtra("type"))) {
            showAgent((CreatAgentInfoBean) getIntent().getSerializableExtra("bean"));
            addGreeting();
            mViewBinding.ivFocus.setVisibility(View.GONE);
            mViewBinding.llBottom.setVisibility(View.GONE);
            return;
        }
        agentId = getIntent().getIntExtra("id", 0);
        // Starts the chain getAgentDetail → getChatIdByAgentId → history; the feedback types are
        // loaded on their own for the dislike dialog.
        mPresenter.getAgentDetail(agentId);
        mPresenter.getFeedbackTypeList();
        chatAdapter.setControlLongClickEnabled(true);
        // 上滑到顶部加载更早的消息
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only while scrolling up (dy < 0) once the list can scroll no further up,
                // that is, when the oldest shown message is at the top.
                if (dy < 0 && hasMore && !isLoading && !recyclerView.canScrollVertically(-1)) {
                    isLoading = true;
                    // For example, after page 1 is shown, reaching the top asks for page 2.
                    pageNum++;
                    mPresenter.getHistoryMessageByChatId(pageNum, chatId);
                }
            }
        });
        // LookAgentDetailActivity hands back the agent's voice, maybe changed there.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null && agentInfo != null) {
                agentInfo.setVoiceName(data.getStringExtra("voiceName"));
                agentInfo.setVoiceParam(data.getStringExtra("voiceParam"));
                // With no "voiceId" extra, the voice id becomes 0.
                agentInfo.setVoiceId(data.getIntExtra("voiceId", 0));
            }
        });
        mViewBinding.rlItem.setOnClickListener(v -> {
            if (agentInfo != null) {
                launcher.launch(new Intent(this, LookAgentDetailActivity.class).putExtra("bean", agentInfo));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.ivFocus.setOnClickListener(v -> {
            if (agentInfo != null) {
                // Sends the opposite of the current state: 1 when not followed, 0 when followed;
                // followAgent stores the new value only after the call succeeds.
                mPresenter.followAgent(agentId, agentInfo.getUserFollowed() == 1 ? 0 : 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.ivReadOpen.setOnClickListener(v -> {
            isReadOpen = !isReadOpen;
            mViewBinding.ivReadOpen.setImageResource(isReadOpen ? R.drawable.icon_gif_read : R.mipmap.icon_read_logo);
            if (!isReadOpen) {
                stopReading();
            }
            ToastUtils.showToast(isReadOpen ? "已开启自动朗读" : "已关闭自动朗读");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //软键盘弹起/收起时调整底部输入栏位置
        mViewBinding.rllayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mViewBinding.rllayout.getWindowVisibleDisplayFrame(rect);
            // Keyboard height is the root view height minus the bottom of the visible frame; e.g.
            // 2400 − 1500 = 900 px lifts the bar to 900 px plus 5 dp, and 0 puts it back at 28 dp.
            int keyboardHeight = mViewBinding.rllayout.getRootView().getHeight() - rect.bottom;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewBinding.llBottom.getLayoutParams();
            int before = params.bottomMargin;
            if (keyboardHeight > 0) {  // 软键盘弹起
                params.bottomMargin = keyboardHeight + ConvertUtils.dp2px(5);
            } else {  // 软键盘收起
                params.bottomMargin = ConvertUtils.dp2px(28);
            }
            // 只在边距变化时更新布局，否则每次布局都会再触发本监听
            if (params.bottomMargin != before) {
                mViewBinding.llBottom.setLayoutParams(params);
            }
        });
        mViewBinding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mViewBinding.sendButton.setOnClickListener(v -> {
            String text = mViewBinding.inputText.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && !isWaiting) {
                sendMessage(text);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.sendRecordButton.setOnClickListener(v -> {
            XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    // Toggles: if the hold-to-talk button is hidden, record mode is switched on,
                    // otherwise back to the text input.
                    setRecordMode(mViewBinding.tvLongRecord.getVisibility() != View.VISIBLE);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    // Only after a permanent denial does it explain and open the permission
                    // settings; an ordinary denial does nothing.
                    if (doNotAskAgain) {
                        ToastUtils.showToast("使用语音转文字功能，需先打开麦克风权限！");
                        XXPermissions.startPermissionActivity(AgentChatActivity.this, permissions);
                    }
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //按住说话，上移取消
        mViewBinding.tvLongRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Playback is stopped first, so speech does not keep playing while the user
                    // dictates.
                    stopReading();
                    isOutside = false;
                    showRecording();
                    // One ASR instance is created on first press and reused, so its callbacks are
                    // registered only once.
                    if (mAsr == null) {
                        mAsr = new ASR();
                        mAsr.registerCallbacks(asrCallbacks);
                    }
                    mAsr.language("zh_cn");
                    mAsr.domain("iat");
                    mAsr.accent("mandarin");
                    mAsr.startListener("agent");
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Any point beyond the button's own bounds counts as outside; the indicator is
                    // redrawn only when that state changes, not on every move.
                    boolean outside = event.getY() < 0 || event.getY() > v.getHeight() || event.getX() < 0 || event.getX() > v.getWidth();
                    if (outside != isOutside) {
                        isOutside = outside;
                        showRecording();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mViewBinding.ivSendRecord.setVisibility(View.GONE);
                    // Results may still arrive after stopListener, which is why onResult checks
                    // isOutside itself.
                    mAsr.stopListener(false);
                    break;
            }
            return true;
        });
    }

    private final AsrCallbacks asrCallbacks = new AsrCallbacks() {
        @Override
        public void onResult(ASR.ASRResult result, Object usrTag) {
            String text = result.getBestMatchText();
            // Status 2 is treated as the final result, which also leaves record mode and brings
            // back the text input with the keyboard.
            boolean last = result.getStatus() == 2;
            // The views are changed on the main thread through runOnUiThread.
            runOnUiThread(() -> {
                if (!isOutside) {
                    mViewBinding.inputText.setText(text);
                    if (last) {
                        setRecordMode(false);
                    }
                }
            });
        }

        @Override
        public void onError(ASR.ASRError error, Object usrTag) {
            runOnUiThread(() -> mViewBinding.ivSendRecord.setVisibility(View.GONE));
            // After an error the listener is stopped and the recording indicator is hidden.
            mAsr.stopListener(false);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }
    };

    private void showRecording() {
        mViewBinding.ivSendRecord.setVisibility(View.VISIBLE);
        // Shows the cancel image while the finger is outside the button, otherwise the recording
        // image.
        Glide.with(this).load(isOutside ? R.drawable.bg_send_record_cancle : R.drawable.bg_send_record).into(mViewBinding.ivSendRecord);
    }

    private void setRecordMode(boolean record) {
        // In record mode the button shows the keyboard icon for switching back, and the hidden
        // input gives up the keyboard; leaving record mode focuses the input and opens the
        // keyboard.
        mViewBinding.sendRecordButton.setBackgroundResource(record ? R.mipmap.icon_change_keybord_logo : R.mipmap.icon_send_record_logo);
        mViewBinding.inputText.setVisibility(record ? View.GONE : View.VISIBLE);
        mViewBinding.tvLongRecord.setVisibility(record ? View.VISIBLE : View.GONE);
        if (record) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            mViewBinding.inputText.requestFocus();
            KeyboardUtils.showSoftInput();
        }
    }

    private void updateSendButton() {
        // With any text, even spaces, the send button replaces the mic button; the send button is
        // disabled and grey while a reply is pending.
        boolean hasText = mViewBinding.inputText.getText().length() > 0;
        mViewBinding.sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        mViewBinding.sendRecordButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        mViewBinding.sendButton.setEnabled(!isWaiting);
        mViewBinding.sendButton.setBackgroundResource(isWaiting ? R.mipmap.icon_chat_send_logo_gray : R.mipmap.icon_chat_send_logo);
    }

    /**
     * While a reply is pending, sending and the long-press menu (refresh included) are off.
     */
    private void setWaiting(boolean waiting) {
        isWaiting = waiting;
        chatAdapter.setControlLongClickEnabled(!waiting);
        updateSendButton();
    }

    private void showAgent(CreatAgentInfoBean bean) {
        agentInfo = bean;
        Glide.with(this).load(bean.getBackgroundUrl()).into(mViewBinding.ivBackImage);
        Glide.with(this).load(bean.getAvatarUrl()).apply(new RequestOptions().circleCropTransform()).into(mViewBinding.ivLogo);
        mViewBinding.tvTitle.setText(bean.getName());
        mViewBinding.tvTitleContent.setText(bean.getBrief());
        mViewBinding.ivFocus.setImageResource(bean.getUserFollowed() == 1 ? R.mipmap.icon_like_in : R.mipmap.icon_like_default);
    }

    //没有历史消息时展示开场白
    private void addGreeting() {
        if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getGreeting())) {
            // Inserted at index 0 as a type-0 record, so it sits above any messages added later.
            messages.add(0, new HistoryAgentMessageListBean.RecordsBean(agentInfo.getGreeting(), 0));
            chatAdapter.notifyItemInserted(0);
        }
    }

    private void scrollToBottom() {
        // Posted so the scroll happens after the RecyclerView has laid out the items just
        // inserted.
        rvChat.post(() -> {
            if (!messages.isEmpty()) {
                rvChat.scrollToPosition(messages.size() - 1);
            }
        });
    }

    private void sendMessage(String message) {
        // Example: with 4 items, the user text goes to index 4 and the placeholder to index 5, so
        // the range starts at size − 2 = 4.
        messages.add(new HistoryAgentMessageListBean.RecordsBean(message, 1));
        messages.add(new HistoryAgentMessageListBean.RecordsBean("", 3));
        chatAdapter.notifyItemRangeInserted(messages.size() - 2, 2);
        scrollToBottom();
        setWaiting(true);
        // Clearing the input fires the text watcher, which brings back the mic button, greyed send
        // state and all.
        mViewBinding.inputText.setText("");
        KeyboardUtils.hideSoftInput(this);
        // A chatId of 0 is sent for a new conversation; agentChat then asks for the id it was
        // given.
        mPresenter.agentChat(agentId, chatId, message);
    }

    //用回复替换等待中的那一条
    private void showReply(HistoryAgentMessageListBean.RecordsBean record) {
        int last = messages.size() - 1;
        // The reply normally takes the placeholder's slot; if there is none, it is appended
        // instead.
        if (last >= 0 && messages.get(last).getMessageType() == 3) {
            messages.set(last, record);
            chatAdapter.notifyItemChanged(last);
        } else {
            messages.add(record);
            chatAdapter.notifyItemInserted(messages.size() - 1);
        }
        setWaiting(false);
        scrollToBottom();
        if (isReadOpen) {
            // indexOf finds the record just placed, so auto-read marks the right row as reading.
            onRead(record.getMessageContent(), false, messages.indexOf(record));
        }
    }

    private void removeWaiting() {
        int last = messages.size() - 1;
        // Only a trailing type-3 item is removed, so a real reply at the end is never dropped.
        if (last >= 0 && messages.get(last).getMessageType() == 3) {
            messages.remove(last);
            chatAdapter.notifyItemRemoved(last);
        }
        setWaiting(false);
    }

    /*************************************************调取接口返回**************************************************/

    @Override
    public void getAgentDetail(CreatAgentInfoBean myAgent) {
        showAgent(myAgent);
        // The chat id is asked for only after the agent is shown, so agentInfo is set when
        // addGreeting needs it.
        mPresenter.getChatIdByAgentId(agentId);
    }

    /**
     * Also asked again after the first reply of a new chat; history loads only into an empty list.
     */
    @Override
    public void getChatIdByAgentId(String id) {
        // Empty or null ids map to 0, meaning no conversation yet.
        chatId = TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        // After the first reply of a new chat the list already holds messages, so this call only
        // stores the new id.
        if (messages.isEmpty()) {
            if (chatId > 0) {
                mPresenter.getHistoryMessageByChatId(pageNum, chatId);
            } else {
                addGreeting();
            }
        }
    }

    /**
     * The presenter's arguments go out as pageNum and chatId, as in the AI chat; each page is
     * oldest first and a short page is the last.
     */
    @Override
    public void getHistoryMessageByChatId(HistoryAgentMessageListBean history) {
        isLoading = false;
        // A null response or null records counts as an empty page.
        List<HistoryAgentMessageListBean.RecordsBean> records = history != null && history.getRecords() != null ? history.getRecords() : new ArrayList<>();
        // A page of at least 10 records means more may exist; e.g. 10 → true, 7 → false, so
        // scrolling to the top stops asking.
        hasMore = records.size() >= 10;
        if (pageNum == 1) {
            // The first page is put before anything already present, and the greeting is used only
            // if the chat has no messages at all.
            messages.addAll(0, records);
            if (messages.isEmpty()) {
                addGreeting();
            }
            chatAdapter.notifyDataSetChanged();
            scrollToBottom();
        } else {
            // Older pages go to the adapter's insertToTop, which receives only the new records.
            chatAdapter.insertToTop(records);
        }
    }

    @Override
    public void agentChat(HistoryAgentMessageListBean.RecordsBean record) {
        showReply(record);
        if (chatId == 0) {
            // The first reply of a new chat creates the conversation, so its id is fetched for
            // later sends and history.
            mPresenter.getChatIdByAgentId(agentId);
        }
        // Two separate task checks follow each reply; each may show a centred toast.
        mPresenter.getUserTaskCompletionToast("chat_with_agent");
        mPresenter.getUserTaskCompletionToast("chat_5_times");
    }

    @Override
    public void agentChatError(String errorMsg) {
        removeWaiting();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void reChat(HistoryAgentMessageListBean.RecordsBean record) {
        // Cleared before showReply so a later reChatError cannot restore the old reply.
        reChatOld = null;
        showReply(record);
    }

    @Override
    public void reChatError(String errorMsg) {
        removeWaiting();
        // The placeholder is removed first, so the old reply returns to the last slot it had.
        if (reChatOld != null) {
            messages.add(reChatOld);
            chatAdapter.notifyItemInserted(messages.size() - 1);
            reChatOld = null;
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onLoadError(String msg) {
        super.onLoadError(msg);
        // Only a failed page request rolls back; e.g. pageNum 3 → 2, so the next scroll to the top
        // asks for page 3 again.
        if (isLoading && pageNum > 1) {
            pageNum--;
        }
        isLoading = false;
    }

    @Override
    public void followAgent(Object agentDetail, int type) {
        // type is the new state, as sent by the ivFocus click.
        agentInfo.setUserFollowed(type);
        mViewBinding.ivFocus.setImageResource(type == 1 ? R.mipmap.icon_like_in : R.mipmap.icon_like_default);
        ToastUtils.showToast(type == 1 ? "已关注" : "已取消关注");
    }

    @Override
    public void getFeedbackTypeList(FeedBackBean feedbackTypeList) {
        feedBackBean = feedbackTypeList;
    }

    /**
     * 点踩：status 0 marks the reply disliked and asks for feedback, otherwise it is undone.
     */
    @Override
    public void dislike(Object dislike, int dislikeStatus, int position, int questionMessageId) {
        // dislikeStatus is the state before the click: 0 becomes 1 (disliked) and opens the
        // feedback dialog if the types have loaded; any other value becomes 0.
        messages.get(position).setDislikeStatus(dislikeStatus == 0 ? 1 : 0);
        chatAdapter.notifyItemChanged(position);
        if (dislikeStatus == 0 && feedBackBean != null) {
            DialogFeedBack dialogFeedBack = new DialogFeedBack(this, feedBackBean.getFeedbackTypeList());
            dialogFeedBack.setListenerButton((value, content) -> {
                // The feedback is tied to the question message, not to the reply's position in the
                // list.
                mPresenter.submitFeedback(questionMessageId, value, content);
                dialogFeedBack.dismiss();
            });
            dialogFeedBack.show();
        }
    }

    @Override
    public void submitFeedback(Object submitFeedback) {
        ToastUtils.showToast("已提交，感谢您的反馈");
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {
        if (bean != null && bean.getNeedToast() == 1) {
            ToastUtils.showCustomToastCenter(bean.getToastMessage(), false);
        }
    }

    @Override
    public void getVoiceAccessToken(String voiceAccessToken) {
        voiceToken = voiceAccessToken;
        // Speaks only if a reading is still pending; stopReading clears readText, so a stop before
        // the token arrives cancels it.
        if (readText != null) {
            speak();
        }
    }

    /*************************************************列表操作**************************************************/

    @Override
    public void feedBack(int questionMessageId, int dislikeStatus, int position) {
        // The position is passed along so the presenter's dislike callback can update the same
        // row.
        mPresenter.dislike(questionMessageId, dislikeStatus, position);
    }

    //重新生成最后一条回复
    @Override
    public void onRefresh(int questionMessageId) {
        // Ignored while a reply is pending, so only one request changes the last item at a time.
        if (isWaiting) {
            return;
        }
        int last = messages.size() - 1;
        // The last item is taken to be the reply being regenerated; it is swapped for a
        // placeholder in place, so nothing moves.
        reChatOld = messages.get(last);
        messages.set(last, new HistoryAgentMessageListBean.RecordsBean("", 3));
        chatAdapter.notifyItemChanged(last);
        setWaiting(true);
        mPresenter.reChat(agentId, chatId, questionMessageId);
    }

    @Override
    public void onShare(int position) {
        ActivitysBuilder.build(this, ShareActivity.class)
                .putExtra("title", agentInfo != null ? agentInfo.getName() : "")
                .putExtra("from", "agent")
                .putExtra("bg", agentInfo != null ? agentInfo.getBackgroundUrl() : "")
                .putExtra("chatId", chatId)
                .putParcelableArrayListExtra("messages", messages)
                .putExtra("select", position)
                .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .startActivity();
    }

    /**
     * Reading needs the voice access token first; the reply is then spoken on the device.
     */
    @Override
    public void onRead(String message, Boolean readStop, int position) {
        // Any reading in progress is stopped first, so at most one is active; readStop true or
        // empty text just stops.
        stopReading();
        if (readStop || TextUtils.isEmpty(message) || position < 0) {
            return;
        }
        readText = message;
        // The record is kept so its reading flag can be set and cleared.
        readRecord = messages.get(position);
        if (voiceToken == null) {
            mPresenter.getVoiceAccessToken();
        } else {
            speak();
        }
    }

    @Override
    public void onStopRead(Boolean readStop, int position) {
        if (readStop) {
            stopReading();
        }
    }

    private void speak() {
        String text = readText;
        // Copied to locals because the fields can change before the engine finishes starting.
        HistoryAgentMessageListBean.RecordsBean record = readRecord;
        readText = null;
        // Posted, so the engine is assigned before it is used.
        textToSpeech = new TextToSpeech(this, status -> rvChat.post(() -> startSpeaking(status, text, record)));
    }

    private void startSpeaking(int status, String text, HistoryAgentMessageListBean.RecordsBean record) {
        // A null engine means reading was stopped; a different readRecord means a newer reading
        // replaced this one, so this start is dropped.
        if (textToSpeech == null || record != readRecord) {
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            ToastUtils.showToast("初始化失败，错误码：" + status);
            return;
        }
        textToSpeech.setLanguage(Locale.CHINA);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                if ("last".equals(utteranceId)) {
                    runOnUiThread(() -> setReading(record, false));
                }
            }

            @Override
            public void onError(String utteranceId) {
                runOnUiThread(() -> setReading(record, false));
            }
        });
        // 按引擎允许的最大长度分段播放
        int max = TextToSpeech.getMaxSpeechInputLength();
        // Split into engine-sized pieces queued in order; e.g. max 4000 and 9000 characters give
        // part0, part4000 and last, at 0, 4000 and 8000.
        for (int i = 0; i < text.length(); i += max) {
            textToSpeech.speak(text.substring(i, Math.min(text.length(), i + max)), TextToSpeech.QUEUE_ADD, null, i + max >= text.length() ? "last" : "part" + i);
        }
        // The row shows reading until the "last" piece ends or any piece fails.
        setReading(record, true);
    }

    private void setReading(HistoryAgentMessageListBean.RecordsBean record, boolean reading) {
        record.setReadLoading(reading);
        // indexOf may give −1 if the record has left the list, e.g. after a refresh replaced it;
        // then no row is refreshed.
        int index = messages.indexOf(record);
        if (index >= 0) {
            chatAdapter.notifyItemChanged(index);
        }
    }

    private void stopReading() {
        readText = null;
        if (textToSpeech != null) {
            // The engine is stopped and shut down, not kept, and the next reading makes a new one.
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (readRecord != null) {
            setReading(readRecord, false);
            readRecord = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine and stops any dictation left running when the screen closes.
        stopReading();
        if (mAsr != null) {
            mAsr.stopListener(false);
        }
    }
}

/*
 * Runs an AI chat screen. The user profile decides between two modes: an existing chat loads its
 * history page by page, and a new chat shows a model picker and suggested topics. A question can
 * be typed, tapped from the suggestions or dictated by hold-to-talk speech recognition. It is
 * added as a user row plus an empty assistant row and saved through the presenter. Only when
 * saveQuestionMessage returns the chat and question ids does sendRequest open a server-sent-event
 * stream, whose chunks go to ChatAdapter.handleStreamData. The isOutPut flag and the three scroll
 * flags are shared by the input watcher, the stream callbacks and scrollSelect, which follows
 * streamed output until the user scrolls away.
 */
package com.ml.quyuan.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.sparkchain.core.asr.ASR;
import com.iflytek.sparkchain.core.asr.AsrCallbacks;
import com.iflytek.sparkchain.core.asr.Segment;
import com.iflytek.sparkchain.core.asr.Transcription;
import com.iflytek.sparkchain.core.asr.Vad;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.ai.ShareActivity;
import com.ml.quyuan.ai.adapter.AiModelRecommendAdapter;
import com.ml.quyuan.ai.adapter.AiModelTopListAdapter;
import com.ml.quyuan.ai.adapter.ChatAdapter;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.ai.bean.ChatRecommendBean;
import com.ml.quyuan.ai.bean.ChatResponseStopBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.ai.bean.SaveQuestionMessageBean;
import com.ml.quyuan.ai.presenter.AiChatPresenter;
import com.ml.quyuan.ai.viewmodel.IAiChatView;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.customview.dialog.DialogFeedBack;
import com.ml.quyuan.base.customview.dialog.DialogLookModel;
import com.ml.quyuan.base.customview.dialog.DialogSingle;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentQuyuanAiBinding;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.utils.ActivityCollector;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Serves both as the presenter's view, receiving replies through the IAiChatView overrides, and as
 * ChatAdapter's action listener, handling regenerate, stop, read aloud, feedback, share and scroll
 * requests from rows. Most of these callbacks address rows by index into messages, so they depend
 * on the order in which rows are appended and removed here.
 */
public class QuanAiChatFragment extends BaseFragment<FragmentQuyuanAiBinding, AiChatPresenter> implements IAiChatView, ChatAdapter.OnActionListener {
    /**
     * True while the bottom bar is in hold-to-talk mode, with the text field hidden. The
     * permission callback toggles it and stopAsr sets it back to false.
     */
    private boolean isRecord;
    /**
     * Rows in display order, created in initView before the adapter that receives it. The send
     * paths append a user row and then an empty assistant row, and onRefresh, saveQuestionMessage
     * and onStopEnentSource all treat index size()-1 as that assistant reply.
     */
    private ArrayList<HistoryMessageListBean.RecordsBean> messages;
    /**
     * Built in initView and used by almost every callback below. It must exist before any
     * presenter reply or row action arrives.
     */
    private ChatAdapter chatAdapter;
    /**
     * Models shown in the horizontal strip and in the showMoreModel dialog. Only one bean at a
     * time carries the select flag, because each click handler clears every flag before setting
     * one.
     */
    private ArrayList<ChatModelListBean> chatChooseModelTopBeanList = new ArrayList<>();
    /**
     * Full model name sent as the modelType query parameter in sendRequest and passed to
     * stopCurrentStreamChat. It is set by the model pickers, getAllModelList or the profile.
     */
    String modelFullName = "";
    /**
     * Display name of the current model, written into the title bar by saveMessage for a new chat
     * and by changeModel.
     */
    String modelTitlName = "";
    /**
     * Replaced by the list from getAllModelList and offered by changeModel once a chat exists.
     */
    private ArrayList<ChatModelListBean> chatChangeModelBeanList = new ArrayList<>();
    /**
     * Adapter of the horizontal model strip, bound to chatChooseModelTopBeanList. It is notified
     * after each selection change.
     */
    private AiModelTopListAdapter aiModelTopListAdapter;
    /**
     * Adapter of the suggested-topic list, bound to chooseModelTopBeanArrayList.
     */
    private AiModelRecommendAdapter aiModelRecommendAdapter;
    /**
     * Suggested question strings filled by getFunApeIntro. Tapping one sends it as a question.
     */
    private final ArrayList<String> chooseModelTopBeanArrayList = new ArrayList<>();
    /**
     * History page number. Page 1 is appended below and scrolled to the end. Every pull-to-refresh
     * increments it, and any later page is inserted above the existing rows.
     */
    private int pageNum = 1;
    /**
     * Set when the scroll view moves and the move was not started by scrollSelect. While true,
     * streamed output no longer drags the view to the bottom.
     */
    private boolean isUserScrolled = false;
    /**
     * True between a finger going down and coming up on the scroll view, which also suspends
     * auto-scroll.
     */
    private boolean isUserInteracting = false;
    /**
     * True while scrollSelect's delayed scroll is pending, so the scroll listener does not count
     * the programmatic movement as user scrolling.
     */
    private boolean isAutoScrolling = false;
    /**
     * While true, the text watcher leaves the send and record buttons alone. It is set on each
     * send or regenerate and cleared by any stream callback or by a flagged question.
     */
    private boolean isOutPut = false;
    /**
     * Sent as chatType with every saved question. It is never changed in this class.
     */
    int chatType = 1;
    /**
     * Chat id. It is 0 for a new chat until saveQuestionMessage returns the server's id, and it is
     * taken from the profile for an existing chat. It is sent with history, save, stream,
     * model-change, stop and share calls.
     */
    int id;
    /**
     * Flag from the selected model, passed to handleStreamData with every stream chunk and end
     * marker.
     */
    int isDeepThinking;
    /**
     * Id of the selected model, sent with each saved question and with updateChatModel.
     */
    int modelId;
    /**
     * Stream currently open, or null. sendRequest cancels the previous one before replacing it,
     * and onClosed clears the field only if it still holds the stream that closed.
     */
    EventSource eventSource;
    /**
     * HTTP client for the event stream. A read timeout of 0 means no read timeout, so long pauses
     * between streamed chunks do not end the call.
     */
    private OkHttpClient client;
    /**
     * Markdown renderer passed to ChatAdapter for drawing message text.
     */
    private Markwon markwon;
    /**
     * Placeholder skeleton created in getUserProfile. getAllModelList and
     * getHistoryMessageByChatId hide it, so those requests are issued only after it has been
     * assigned.
     */
    SkeletonScreen skeletonScreen;
    /**
     * Speech engine for reading a reply aloud. onRead creates a new one for each reading, and a
     * long press, a stop request or onDestroy shuts it down.
     */
    private TextToSpeech textToSpeech;
    /**
     * Id of the question whose answer is streaming. It comes from saveQuestionMessage, or from the
     * row in onRefresh, and it goes into the stream URL, each chunk and the stop request.
     */
    int questionMessageId;
    /**
     * Copy of the model name loaded from the profile for an existing chat.
     */
    String OldModelFullName;
    /**
     * Feedback categories stored by getFeedbackTypeList and read by showFeedBack when a dislike is
     * confirmed.
     */
    FeedBackBean feedBackBean;
    /**
     * Layout listener that setupKeyboardListener and cleanupKeyboardListener remove whenever it is
     * non-null.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Builds the streaming client, the three lists and every listener, in that order. The two
     * presenter requests go out first. The profile reply then decides which panel appears and what
     * is loaded next, so none of the list state is final when this method returns.
     */
    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);

        // The reply lands in getFeedbackTypeList and later supplies the categories of the feedback
        // dialog.
        mPresenter.getFeedbackTypeList();

        // The reply lands in getUserProfile, which sets id and the model fields and starts either
        // history loading or the new-chat picker.
        mPresenter.getUserProfile();

        // 初始化OkHttpClient
        client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                .addInterceptor(chain -> { // 可以添加拦截器来捕获状态码
            // 在请求发出后捕获响应
            Response response = chain.proceed(chain.request());
            // On an HTTP 401 the interceptor shows the server message, opens the login screen,
            // blanks the stored token and finishes all activities, in that order. Only the token
            // step affects the later onFailure check.
            if (!response.isSuccessful() && response.code() == 401) {
                ToastUtils.showToast(response.message());
                ARouter.getInstance().build("/login/ChooseLoginActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation();
                MMKVUtils.put("token", "", false);
                ActivityCollector.finishAll();
            }
            // The response is returned even after a 401, so the SSE listener still gets it; its
            // onFailure checks for 401 but skips the logout once the token is already blank.
            return response;
        }).build();

        // Opens a separate chat activity with id 0 and chatType 2, leaving this fragment's
        // conversation untouched.
        mViewBinding.ivAdd.setOnClickListener(v -> {
            ActivitysBuilder.build(getActivityContext(), AiChatActivity.class).putExtra("id", 0).putExtra("chatType", 2).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();

        });

        // Horizontal strip of selectable models.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvChatChooseModel.setLayoutManager(linearLayoutManager);
        aiModelTopListAdapter = new AiModelTopListAdapter(getActivityContext());
        aiModelTopListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ChatModelListBean>() {
            @Override
            public void onItemClick(ChatModelListBean chatModelListBean, int position) {
                // Clears every select flag and then sets the tapped bean, so exactly one model in
                // the strip is marked. The id, full name and deep-thinking flag copied here are
                // what the next question is sent with.
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                chatModelListBean.setSelect(true);
                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                // The display name is copied after the toast and is later shown in the title by
                // saveMessage when the chat is new.
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                modelTitlName = chatModelListBean.getModelName();
            }
        });
        aiModelTopListAdapter.setDataList(chatChooseModelTopBeanList);
        mViewBinding.rvChatChooseModel.setAdapter(aiModelTopListAdapter);
        // Opens the full model list in a dialog, which shares the strip's bean list and selection
        // flags.
        mViewBinding.ivMoreModel.setOnClickListener(v -> {
            showMoreModel();
        });


        // Spacing between suggestion rows: a transparent 10dp horizontal span, no vertical span,
        // and no divider after the last line.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getActivityContext()).setColor(getResources().getColor(R.color.transparent)).setHorizontalSpan((float) ScreenUtils.dip2px(getActivityContext(), 10)).setVerticalSpan((float) ScreenUtils.dip2px(getActivityContext(), 0)).setShowLastLine(false).build();
        // One-column grid whose layout manager refuses vertical scrolling, so drags on the
        // suggestion list are not consumed by it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvChatRecommand.setLayoutManager(gridLayoutManager);
        mViewBinding.rvChatRecommand.addItemDecoration(gridItemDecoration);
        aiModelRecommendAdapter = new AiModelRecommendAdapter(getActivityContext());
        // Tapping a suggestion sends it as a question along the same path as sendMessage. Unlike
        // sendMessage it does not clear the input text or hide the row toolbars, and it scrolls
        // the RecyclerView instead of the outer scroll view.
        aiModelRecommendAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // Swaps the picker panel for the conversation panel before the first rows are
                // added.
                mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
                mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                // Appends the user row and the empty assistant row, notifying each insertion
                // separately. Stream data later fills the last row, the assistant one.
                messages.add(new HistoryMessageListBean.RecordsBean(s, 1, false, false)); // 用户消息
                chatAdapter.notifyItemInserted(messages.size() - 1);
                messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false)); // AI消息
                chatAdapter.notifyItemInserted(messages.size() - 1); // 通知仅在此位置发生变化
                mViewBinding.rvAiChat.scrollToPosition(messages.size() - 1);
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
                mViewBinding.sendButton.setEnabled(false);
                mViewBinding.sendButton.setVisibility(View.VISIBLE);
                mViewBinding.sendRecordButton.setVisibility(View.GONE);
                // While isOutPut is true the text watcher leaves the buttons alone, so the send
                // button stays grey and disabled. Opening, any event, failure or close of the
                // stream clears it, and so does a flagged question.
                isOutPut = true;
                saveMessage(s, "streamChat");

            }
        });
        // Binds the adapter to the list that getFunApeIntro fills later.
        aiModelRecommendAdapter.setDataList(chooseModelTopBeanArrayList);
        mViewBinding.rvChatRecommand.setAdapter(aiModelRecommendAdapter);
        // Must be created before ChatAdapter at the constructor call below, which receives this
        // list.
        messages = new ArrayList<>();
        // Markdown renderer with the default HTML handlers removed and a handler that supports no
        // tags, so HTML in a reply gets no tag-specific rendering.
        markwon = Markwon.builder(getActivityContext()).usePlugin(HtmlPlugin.create(new HtmlPlugin.HtmlConfigure() {
            @Override
            public void configureHtml(@NonNull HtmlPlugin plugin) {
                plugin.excludeDefaults(true) // 必须调用此方法清除默认规则
                        .addHandler(new TagHandler() {
                            @Override
                            public Collection<String> supportedTags() {
                                return Collections.emptyList(); // 禁止所有HTML标签
                            }

                            @Override
                            public void handle(@NonNull MarkwonVisitor visitor, @NonNull MarkwonHtmlRenderer renderer, @NonNull HtmlTag tag) {
                                // 空方法，阻止任何HTML处理
                            }
                        });
            }
        })).usePlugin(new AbstractMarkwonPlugin() {
            // Heading sizes shrink from 1.5 times for level 1 to 1.0 times for level 6, one step
            // of 0.1 per level.
            @Override
            public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                // 设置各级标题字号倍数
                builder.headingTextSizeMultipliers(new float[]{1.5F, 1.4F, 1.3F, 1.2F, 1.1F, 1.0F});
            }

        }).build();

        // The adapter receives the message list, the renderer, and the send, stop and record
        // buttons plus the input field.
        chatAdapter = new ChatAdapter(getContext(), messages, markwon, mViewBinding.sendButton, mViewBinding.stopButton, mViewBinding.sendRecordButton, mViewBinding.inputText);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivityContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        // Neither stacking from the end nor reversing the layout, so index 0 is at the top.
        // Appended rows appear at the bottom, and older history pages inserted at the front appear
        // above.
        linearLayoutManager1.setStackFromEnd(false);
        linearLayoutManager1.setReverseLayout(false);// 固定从上往下布局
        mViewBinding.rvAiChat.setLayoutManager(linearLayoutManager1);
        mViewBinding.rvAiChat.setAdapter(chatAdapter);

        // Tracks whether a finger is on the scroll view. Lifting it at the bottom also clears
        // isUserScrolled, so auto-follow resumes. Returning false leaves normal scrolling intact.
        mViewBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isUserInteracting = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isUserInteracting = false;
                        if (isAtBottom(mViewBinding.nestedScrollView)) {
                            isUserScrolled = false;
                        }
                        break;
                }
                return false;
            }
        });
        // Any scroll change made while isAutoScrolling is false counts as the user's. For example,
        // a fling upward during streaming sets isUserScrolled, shows the jump-to-bottom button and
        // stops scrollSelect from following.
        mViewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if (!isAutoScrolling && scrollY != oldScrollY) {
                isUserScrolled = true;
            }
            boolean isAtBottom = isAtBottom(v);
            // 按钮显示逻辑（仅在用户交互时生效）
            mViewBinding.ivScrollBottom.setVisibility(!isAtBottom && isUserScrolled // 只有用户滚动过才显示
                    && !isAutoScrolling ? View.VISIBLE : View.GONE);
            if (isAtBottom && isUserScrolled) {
                // 用户手动滚动到底部时自动重置状态
                isUserScrolled = false;
            }
        });

        // The jump button re-enables auto-follow and scrolls down after 100 ms, giving pending
        // layout a chance to finish first.
        mViewBinding.ivScrollBottom.setOnClickListener(v -> {
            isUserScrolled = false;

            mViewBinding.nestedScrollView.postDelayed(() -> {
                mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }, 100);

            mViewBinding.ivScrollBottom.setVisibility(View.GONE);

        });

        chatAdapter.setOnActionListener(this);
        // 设置刷新监听器
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each pull requests the next older page, so the first pull asks for page 2. The
            // refresh indicator is finished at once, before the reply arrives, and the reply is
            // inserted at the top by getHistoryMessageByChatId.
            pageNum = pageNum + 1;
            mPresenter.getHistoryMessageByChatId(pageNum, id);

            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // 禁用加载更多
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Text is trimmed first, so input that is empty or only whitespace sends nothing.
        mViewBinding.sendButton.setOnClickListener(v -> {
            String message = mViewBinding.inputText.getText().toString().trim();
            if (!TextUtils.isEmpty(message)) {
                sendMessage(message);
            }
        });

        mViewBinding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any character shows an enabled send button, and clearing the field brings
                // back the record button. Both changes are skipped while a reply is being
                // requested.
                if (!isOutPut) {
                    if (s.length() > 0) {
                        mViewBinding.sendRecordButton.setVisibility(View.GONE);
                        mViewBinding.sendButton.setVisibility(View.VISIBLE);
                        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo);
                        mViewBinding.sendButton.setEnabled(true);
                    } else {
                        mViewBinding.sendRecordButton.setVisibility(View.VISIBLE);
                        mViewBinding.sendButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // The record button shows a permission hint image, requests microphone access, and on each
        // grant toggles between keyboard mode and hold-to-talk mode.
        mViewBinding.sendRecordButton.setOnClickListener(v -> {
            mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
            XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                    // Leaving hold-to-talk mode restores the text field and the soft keyboard.
                    // Entering it hides them and shows the hold-to-talk strip.
                    if (isRecord) {
                        //如果是true 显示键盘
                        isRecord = false;
                        mViewBinding.sendRecordButton.setBackgroundResource(R.mipmap.icon_send_record_logo);
                        mViewBinding.inputText.setVisibility(View.VISIBLE);
                        KeyboardUtils.showSoftInput();
                        mViewBinding.inputText.requestFocus();
                        mViewBinding.tvLongRecord.setVisibility(View.GONE);
                    } else {

                        isRecord = true;
                        mViewBinding.sendRecordButton.setBackgroundResource(R.mipmap.icon_change_keybord_logo);
                        mViewBinding.inputText.setVisibility(View.GONE);
                        mViewBinding.tvLongRecord.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                    // After a permanent denial, the user is told why the microphone is needed and
                    // sent to the app's permission settings after 1.5 s.
                    if (doNotAskAgain) {
                        ToastUtils.showToast("使用语音转文字功能，需先打开麦克风权限！");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                XXPermissions.startPermissionActivity(QuanAiChatFragment.this, permissions);
                            }
                        }, 1500);
                    }
                }
            });

        });

        mViewBinding.tvLongRecord.setOnTouchListener(new View.OnTouchListener() {
            // State of one hold-to-talk gesture. Recording starts on the first handler turn after
            // touch down, because the delay is 0. A second runnable stops recording after 60000
            // ms, which is 60 s, if the finger is still down.
            private final Handler handler = new Handler();
            private boolean isLongPressed = false;
            private static final long LONG_PRESS_DELAY = 0;
            private static final long AUTO_STOP_DELAY = 60000;

            private final Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    // Vibrates for 50 ms to confirm that recording started.
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(50);
                    }
                    // Stops any reading in progress and clears every row's reading flag, so speech
                    // output does not overlap with recording.
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        textToSpeech.shutdown();
                        // 更新UI
                        for (int i = 0; i < messages.size(); i++) {
                            messages.get(i).setReadLoading(false);
                        }
                        chatAdapter.notifyDataSetChanged();
                    }
                    // Marks recording as started, shows the overlay with the send hint, and starts
                    // recognition.
                    isLongPressed = true;
                    mViewBinding.llSendRecord.setVisibility(View.VISIBLE);
                    showPicture(1);
                    runAsr_Audio();


                }
            };
            private final Runnable autoStopRunnable = new Runnable() {
                @Override
                public void run() {
                    stopRecording();
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isOutside = false;
                        // Schedules both the start and the 60 s auto-stop. Touch up or cancel
                        // removes whichever has not run yet.
                        handler.postDelayed(longPressRunnable, LONG_PRESS_DELAY);
                        // If the auto-stop fires, stopRecording clears isLongPressed, so a later
                        // touch up no longer calls stopAsr.
                        handler.postDelayed(autoStopRunnable, AUTO_STOP_DELAY);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Moves matter only once recording has started. The finger position is
                        // tested against the view's own bounds, and the GIF and hint change only
                        // when the inside or outside state actually flips, not on every move
                        // event.
                        if (isLongPressed) {
                            float x = event.getX();
                            float y = event.getY();
                            // 检查手指是否在View的边界内
                            boolean inside = x >= 0 && x <= v.getWidth() && y >= 0 && y <= v.getHeight();

                            if (inside) {
                                // 手指回到控件内，恢复发送提示
                                if (isOutside) {
                                    isOutside = false;
                                    showPicture(1);
                                }
                            } else {
                                // 手指滑出控件，切换为取消提示
                                if (!isOutside) {
                                    isOutside = true;
                                    showPicture(2);
                                }
                            }
                        }
                        return true;
                    // Lifting or cancelling ends the gesture. If the finger was outside, isOutside
                    // stays true, which makes stopAsr hide only the overlay and makes any late
                    // recognition result clear the input.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longPressRunnable);
                        handler.removeCallbacks(autoStopRunnable);
                        if (isLongPressed) {
                            // 停止录音逻辑
                            stopRecording();
                        }
                        return true;
                }
                return true;
            }

            // Clears the long-press state before stopping recognition, so no further move event
            // switches the hint image.
            private void stopRecording() {
                isLongPressed = false;
                stopAsr();
            }
        });
        setupKeyboardListener();

    }


    private void showPicture(int type) {
        // Type 1 shows the looping send hint and any other value shows the cancel hint. Each call
        // starts a new Glide load into the same ImageView.
        if (type == 1) {

            mViewBinding.tvSendRecordTip.setText("松开发送文字,上移取消");
            Glide.with(getContext()).asGif().load(R.drawable.bg_send_record).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    //添加加载失败返回的逻辑
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    //加载成功返回的逻辑
                    resource.setLoopCount(-1); // 无限循环
                    // A loop count of -1 makes the GIF repeat forever. Returning false lets Glide
                    // still place the drawable into the target.
                    resource.start(); // 显式启动动画
                    return false;
                }
            }).into(mViewBinding.ivSendRecord);
        } else {

            mViewBinding.tvSendRecordTip.setText("松开取消");
            Glide.with(getContext()).asGif().load(R.drawable.bg_send_record_cancle).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    //添加加载失败返回的逻辑
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    //加载成功返回的逻辑
                    resource.setLoopCount(-1); // 无限循环
                    resource.start(); // 显式启动动画
                    return false;
                }
            }).into(mViewBinding.ivSendRecord);
        }
    }

    /**
     * Created on first use and kept for later sessions, so the callbacks are registered only once.
     */
    private ASR mAsr = null;
    // 音频语种（默认中文）
    private String language = "zh_cn";
    // 语音是否识别结束
    private boolean isrun = false;
    // 是否开启中间结果动态修正
    private boolean isdws = false;
    // 统计语音是否同一段的识别结果
    int count = 0;

    /**
     * Configures and starts one recognition session. The language, domain, accent and vinfo
     * settings are reapplied each time. Dynamic correction (dwa wpgs) is enabled only for zh_cn,
     * which is also what turns on isdws.
     */
    private void runAsr_Audio() {
        // 初始化识别对象
        if (mAsr == null) {
            mAsr = new ASR();
            // 设置识别回调
            mAsr.registerCallbacks(mAsrCallbacks);
        }

        //开启识别，默认调用麦克风录音
        isdws = false;
        mAsr.language(language);
        mAsr.domain("iat");
        mAsr.accent("mandarin");
        mAsr.vinfo(true);
        // 中文开启中间结果动态修正（dwa：wpgs）
        if ("zh_cn".equals(language)) {
            mAsr.dwa("wpgs");
            isdws = true;
        }

        // count is incremented and passed as the session's text tag. For example, the first
        // session after a stop starts with the tag "1", because stopAsr resets count to 0.
        count++;
        int ret = mAsr.startListener(count + "");
        // A nonzero return code is only logged. isrun then stays false and the overlay remains
        // until the finger lifts.
        if (ret != 0) {
            Log.e("TAG", "识别开启失败，错误码:" + ret);
        } else {
            isrun = true;
        }
    }


    /**
     * Input text captured when a session's first result arrives (status 0, with correction on).
     * Later partial results are appended to it instead of replacing what the user had already
     * typed. For example, with "你好" already in the field, a partial result of "今天" gives "你好今天".
     */
    private String cacheInfo = "";
    /**
     * True while the finger is outside the hold-to-talk view. It selects clearing over filling in
     * the result callbacks and in stopAsr.
     */
    private boolean isOutside = false;
    // 识别结果回调
    AsrCallbacks mAsrCallbacks = new AsrCallbacks() {
        // Results arrive through the callback and are written to the input on the UI thread.
        // Status 0 records cacheInfo and shows the first text. Status 2 shows the final text and
        // ends the session. Any other status updates the text only when correction is on.
        @Override
        public void onResult(ASR.ASRResult result, Object usrTag) {
            int begin = result.getBegin();
            int end = result.getEnd();
            int status = result.getStatus();
            String realtimeText = result.getBestMatchText();
            String sid = result.getSid();
            List<Vad> vads = result.getVads();
            List<Transcription> transcriptions = result.getTranscriptions();
            for (Vad vad : vads) {
                Log.d("TAG", "vad={begin:" + vad.getBegin() + ",end:" + vad.getEnd() + "}");
            }
            for (Transcription transcription : transcriptions) {
                List<Segment> segments = transcription.getSegments();
                for (Segment segment : segments) {
                    segment.getText();
                }
            }
            Log.d("TAG", "result={begin:" + begin + ",end:" + end + ",status:" + status + ",result:" + realtimeText + ",sid:" + sid + "}");
            if (status == 0) {
                // 动态修正
                if (isdws) {
                    // cacheInfo is read here, before the UI write below, so the snapshot holds
                    // only text that was there before this session.
                    cacheInfo = mViewBinding.inputText.getText().toString();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOutside) {
                                mViewBinding.inputText.setText(cacheInfo + realtimeText);
                            } else {
                                mViewBinding.inputText.setText("");
                            }

                        }
                    });

                }
            } else if (status == 2) {
                // The final result also goes through the cancel check: if the finger slid out, the
                // field is emptied instead.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOutside) {
                            mViewBinding.inputText.setText(cacheInfo + realtimeText);
                        } else {
                            mViewBinding.inputText.setText("");
                        }

                    }
                });

                // Ending on the final result restores keyboard mode without waiting for the finger
                // to lift.
                stopAsr();
            } else {
                // 动态修正
                if (isdws) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOutside) {
                                mViewBinding.inputText.setText(cacheInfo + realtimeText);
                            } else {
                                mViewBinding.inputText.setText("");
                            }

                        }
                    });
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(ASR.ASRError error, Object usrTag) {
            // Any recognition error is logged with its code, message and session id, and then ends
            // the session the same way a final result does.
            Log.d("TAG", "error={code:" + error.getCode() + ",msg:" + error.getErrMsg() + ",sid:" + error.getSid() + "}");
            stopAsr();

        }
    };

    /**
     * Ends recognition and resets the session counter. It runs from touch up, the 60 s auto-stop,
     * a final result or an error, so one gesture can reach it more than once.
     */
    private void stopAsr() {
        isrun = false;
        count = 0;
        // The false argument is passed through to stopListener unchanged.
        mAsr.stopListener(false);
        // Any exception from the UI update, such as one raised when no activity is attached, is
        // caught and ignored.
        try {
            // A normal end returns to keyboard mode with the recognized text in the field for
            // review. A cancelled gesture only hides the overlay.
            if (!isOutside) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRecord = false;
                        mViewBinding.sendRecordButton.setBackgroundResource(R.mipmap.icon_send_record_logo);
                        mViewBinding.inputText.setVisibility(View.VISIBLE);
                        KeyboardUtils.showSoftInput();
                        mViewBinding.tvLongRecord.setVisibility(View.GONE);
                        mViewBinding.llSendRecord.setVisibility(View.GONE);
                    }
                });
            } else {
                getActivity().runOnUiThread(() -> mViewBinding.llSendRecord.setVisibility(View.GONE));
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    protected AiChatPresenter createPresenter() {
        return new AiChatPresenter();
    }


    /**
     * Sends typed text. It switches to the conversation panel, appends the user row and the empty
     * assistant row, clears the input, greys out the send button and sets isOutPut, then saves the
     * question. The stream opens only after the save reply.
     */
    private void sendMessage(String message) {
        mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
        mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
        messages.add(new HistoryMessageListBean.RecordsBean(message, 1, false, false)); // 用户消息
        chatAdapter.notifyItemInserted(messages.size() - 1);

        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false)); // AI消息
        chatAdapter.notifyItemInserted(messages.size() - 1); // 通知仅在此位置发生变化
        mViewBinding.inputText.setText("");
        mViewBinding.sendButton.setVisibility(View.VISIBLE);
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendRecordButton.setVisibility(View.GONE);
        isOutPut = true;
        KeyboardUtils.hideSoftInput(getActivity());

        // Hides the toolbar on every existing row before the new answer streams in.
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).setShowToolBar(false);
        }
        chatAdapter.notifyDataSetChanged();
        // 将 ScrollView 滚动到最底部
        mViewBinding.nestedScrollView.postDelayed(() -> {
            // Waits 100 ms so the two inserted rows are laid out before scrolling to the end.
            mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }, 100);
        // Streaming starts from saveQuestionMessage after the server returns the chat and question
        // ids, not from this call.
        saveMessage(message, "streamChat");
    }

    /**
     * Saves the question through the presenter. The reply in saveQuestionMessage either opens the
     * stream or handles a flagged question.
     */
    public void saveMessage(String message, String type) {
        // The stored user_request_id must parse as an int, because Integer.parseInt throws on an
        // empty or non-numeric string.
        String user_request_id = (String) MMKVUtils.get("user_request_id", "", true);
        mPresenter.saveQuestionMessage(message, Integer.parseInt(user_request_id), id, modelId, chatType, type);
        // While the chat is still new, the title bar shows the fixed name and the chosen model. An
        // existing chat already had its title set in getUserProfile.
        if (id == 0) {
            mViewBinding.tvTitle.setText("趣猿");
            mViewBinding.tvTitleContent.setText(modelTitlName);
        }
        // After the first question, the change-model link becomes visible and opens changeModel.
        mViewBinding.tvChangeModel.setVisibility(View.VISIBLE);
        mViewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeModel();
            }
        });


    }


    /**
     * Opens the event stream for one answer. type is the endpoint name, streamChat or
     * streamReChat. The query carries the message, which is the only URI-encoded part, the model,
     * the user id, the chat id and the question id, and the bearer token is read from storage at
     * call time.
     */
    public void sendRequest(String message, String type) {
        String user_request_id = (String) MMKVUtils.get("user_request_id", "", true);
        String url = Env.getDomain() + "chat/" + type + "?userInput=" + Uri.encode(message) + "&&modelType=" + modelFullName + "&&userId=" + user_request_id + "&&chatId=" + id + "&&questionMessageId=" + questionMessageId;
        // 构建请求
        Request request = new Request.Builder().url(url).addHeader("Accept", "text/event-stream")
                .addHeader("Content-Type", "text/event-stream")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Connection", "keep-alive")
                .addHeader("channel", "tengxun")
                .addHeader("Authorization", "Bearer " + MMKVUtils.get("token", "", false))
                .build();
        // Cancels any earlier stream first, so only one answer streams at a time.
        if (eventSource != null) {
            eventSource.cancel();
        }
        // A new event source is created on the shared client for each request.
        EventSource.Factory factory = EventSources.createFactory(client);
        eventSource = factory.newEventSource(request, new EventSourceListener() {


            // Clears isOutPut as soon as the connection opens, so typing during the answer
            // switches the buttons back again.
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                //请求成功
                isOutPut = false;
            }

            // Each data chunk is handed to the adapter on the UI thread together with the current
            // question id and deep-thinking flag.
            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                if (data != null) {
                    //解析服务器返回的数据
                    Log.e("OkHttp==>", data);
                    getActivity().runOnUiThread(() -> {
                        chatAdapter.handleStreamData(data, questionMessageId, isDeepThinking);
                    });

                }
                isOutPut = false;
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                //请求失败
                Activity activity = getActivity();
                // The error marker is posted only while an activity is attached.
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // A stream cancelled for a newer one ends without touching the newer reply.
                        if (QuanAiChatFragment.this.eventSource != null && QuanAiChatFragment.this.eventSource != eventSource) {
                            return;
                        }
                        // Passes the marker string qyai_error with question id 0 in place of
                        // stream data.
                        chatAdapter.handleStreamData("qyai_error", 0, isDeepThinking);
                    });
                }
                // Logs out only if a token is still stored. The interceptor has normally blanked
                // it already on a 401, so this path covers a 401 the interceptor did not handle
                // first.
                if (response != null && response.code() == 401 && !TextUtils.isEmpty(MMKVUtils.getString("token", false))) {

                    ToastUtils.showToast(response.message());
                    ARouter.getInstance().build("/login/ChooseLoginActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation();
                    MMKVUtils.put("token", "", false);
                    ActivityCollector.finishAll();
                }
                isOutPut = false;
            }

            // The normal end of a stream.
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                //请求完成
                if (QuanAiChatFragment.this.eventSource == eventSource) {
                    // Clears the field only if it still holds this stream, so a newer stream
                    // opened in the meantime is kept.
                    QuanAiChatFragment.this.eventSource = null;
                }
                // The qyai_ending marker is passed with question id 0, and only while an activity
                // is attached.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        chatAdapter.handleStreamData("qyai_ending", 0, isDeepThinking);
                    });
                }
                isOutPut = false;
            }
        });
    }

    /**
     * Shows a drop-down menu below the given view with two entries, a new chat and a new agent.
     * Each entry dismisses the popup before opening its activity.
     */
    private void showMenuPopup(View view) {
        // 加载布局
        View popupView = LayoutInflater.from(getActivityContext()).inflate(R.layout.popup_home_menu, null);
        // 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);

        // 设置布局内view的点击事件
        popupView.findViewById(R.id.ll_add_chat_item).setOnClickListener(v -> {
            popupWindow.dismiss();
            ActivitysBuilder.build(getActivityContext(), AiChatActivity.class).putExtra("id", 0).putExtra("chatType", 2).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        });
        popupView.findViewById(R.id.ll_new_agent).setOnClickListener(v -> {
            popupWindow.dismiss();
            ActivitysBuilder.build(this, CreateRuleActivity.class).withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom).startActivity();
        });
        // 获取布局宽度
        popupView.measure(0, 0);
        // Measuring with 0,0 gives the popup's natural width. That width is used to right-align
        // the popup with the anchor: for a 100px anchor and a 300px popup, the x offset is -200.
        // The y offset is 10dp.
        int popupWidth = popupView.getMeasuredWidth();
        // 显示在View下方，右侧对齐
        popupWindow.showAsDropDown(view, view.getWidth() - popupWidth + ConvertUtils.dp2px(0), ConvertUtils.dp2px(10));
    }

    /**
     * Full list dialog over the same beans as the strip. Picking an entry marks it by position,
     * copies its model fields and scrolls the strip to it.
     */
    private void showMoreModel() {
        DialogLookModel dialogLookModel = new DialogLookModel(getActivityContext(), chatChooseModelTopBeanList);
        dialogLookModel.setListenerButton(new DialogLookModel.OnItemClickListener() {
            @Override
            public void onStartClick(ChatModelListBean chatModelListBean, int position) {
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                chatChooseModelTopBeanList.get(position).setSelect(true);

                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                // Brings the chosen model into view in the horizontal strip.
                mViewBinding.rvChatChooseModel.smoothScrollToPosition(position);
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                modelTitlName = chatModelListBean.getModelName();
                dialogLookModel.dismiss();
            }
        });
        dialogLookModel.show();
    }


    /**
     * Changes the model of a chat that already exists. It updates the title and tells the server
     * the new model for this chat id. It does not touch the strip's selection flags.
     */
    private void changeModel() {
        DialogLookModel dialogLookModel = new DialogLookModel(getActivityContext(), chatChangeModelBeanList);
        dialogLookModel.setListenerButton(new DialogLookModel.OnItemClickListener() {
            @Override
            public void onStartClick(ChatModelListBean chatModelListBean, int position) {
                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                modelTitlName = chatModelListBean.getModelName();
                mViewBinding.tvTitleContent.setText(modelTitlName);
                // Uses the current id, which saveQuestionMessage or getUserProfile has set by the
                // time this link is visible.
                mPresenter.updateChatModel(id, modelId);
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                dialogLookModel.dismiss();
            }
        });
        dialogLookModel.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quyuan_ai;
    }


    @Override
    public void stopCurrentStreamChat(Object response) {

    }

    @Override
    public void getFunApeIntro(ChatRecommendBean chatRecommendTopBean) {
        // Shows the intro text as the heading and loads the suggested topics into the list bound
        // to aiModelRecommendAdapter.
        mViewBinding.tvRecommendTitle.setText(chatRecommendTopBean.getSelfIntro());
        DataUtils.initDataNew(1, chooseModelTopBeanArrayList, chatRecommendTopBean.getRecommendTopicList(), aiModelRecommendAdapter, null, null);
    }

    /**
     * Called with all available models. It hides the skeleton and always refreshes the list for
     * changeModel. The cast requires the presenter to deliver an ArrayList.
     */
    @Override
    public void getAllModelList(List<ChatModelListBean> chatModelListBeans) {
        skeletonScreen.hide();
        chatChangeModelBeanList = (ArrayList<ChatModelListBean>) chatModelListBeans;
        // Only a new chat takes its defaults from the list. The first model is preselected, its
        // fields become the active model, and the list is loaded into the strip. This needs at
        // least one model. An existing chat keeps the model from its profile.
        if (id == 0) {
            chatModelListBeans.get(0).setSelect(true);
            modelId = chatModelListBeans.get(0).getId();
            modelFullName = chatModelListBeans.get(0).getModelFullName();
            isDeepThinking = chatModelListBeans.get(0).getIsDeepThinking();
            modelTitlName = chatModelListBeans.get(0).getModelName();
            DataUtils.initDataNew(1, chatChooseModelTopBeanList, chatModelListBeans, aiModelTopListAdapter, null, null);
        }
    }

    @Override
    public void updateChatModel(Object response) {

    }

    @Override
    public void getFeedbackTypeList(FeedBackBean response) {
        feedBackBean = response;
    }

    @Override
    public void generateShareChatMessageLink(String url, int position) {

    }

    /**
     * Receives one page of history and hides the skeleton.
     */
    @Override
    public void getHistoryMessageByChatId(HistoryMessageListBean historyMessageListBean) {
        skeletonScreen.hide();

        // The first page is appended. After 100 ms, so the rows have been laid out, the view
        // scrolls to the bottom of the last laid-out child plus the list's bottom padding.
        if (pageNum == 1) {
            chatAdapter.messages.addAll(historyMessageListBean.getRecords());
            chatAdapter.notifyDataSetChanged();
            // 将 ScrollView 滚动到最底部
            getActivity().runOnUiThread(() -> {
                mViewBinding.nestedScrollView.postDelayed(() -> {
                    View lastChild = mViewBinding.rvAiChat.getChildAt(mViewBinding.rvAiChat.getChildCount() - 1);
                    if (lastChild != null) {
                        int bottom = lastChild.getBottom() + mViewBinding.rvAiChat.getPaddingBottom();
                        mViewBinding.nestedScrollView.scrollTo(0, bottom);
                    }
                }, 100); // 延迟100ms

            });
        } else {
            // Any later page goes to the top, above the rows already shown.
            chatAdapter.insertToTop(historyMessageListBean.getRecords());
        }
    }

    /**
     * Reply to a like or dislike toggle. Type 0 marks the row as disliked and opens the feedback
     * dialog for that message. Any other type clears the mark. position indexes messages.
     */
    @Override
    public void dislike(Object response, int type, int position, int messageId) {
        if (type == 0) {
            messages.get(position).setDislikeStatus(1);
            chatAdapter.notifyDataSetChanged();
            showFeedBack(messageId);
        } else {
            messages.get(position).setDislikeStatus(0);
            chatAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void submitFeedback(Object response) {
        ToastUtils.showToast("已提交，感谢您的反馈");
    }

    /**
     * Reply to saving a question. It stores the chat id, which turns a new chat into an existing
     * one, and the question id used by the stream. It then either opens the stream or shows the
     * flagged-content path.
     */
    @Override
    public void saveQuestionMessage(SaveQuestionMessageBean saveQuestionMessageBean, String message, String type) {
        id = saveQuestionMessageBean.getChatId();
        questionMessageId = saveQuestionMessageBean.getQuestionMessageId();
        // When the question is flagged, the empty assistant row is replaced by a fixed notice row
        // with role value -1 and no stream is opened.
        if (saveQuestionMessageBean.getContainRiskWords() == 1) {
            messages.remove(messages.size() - 1); // AI消息
            // After the removal, size() equals the old last index. For example, 4 rows become 3,
            // and the removal is reported at index 3.
            chatAdapter.notifyItemRemoved(messages.size());
            messages.add(new HistoryMessageListBean.RecordsBean("回复内容被淹没了~", -1, false, false)); // AI消息
            chatAdapter.notifyItemInserted(messages.size() - 1); // 通知仅在此位置发生变化
            showFailueDialog();
            // Only the flag is cleared here. The grey send button stays until the next text change
            // lets the watcher recompute it.
            isOutPut = false;
        } else {
            // The stream is opened only after the ids above are stored, because sendRequest puts
            // them in the URL.
            sendRequest(message, type);
        }

    }

    /**
     * Reply to the profile request. It decides between continuing the stored chat and starting a
     * new one.
     */
    @Override
    public void getUserProfile(UserInfoBeans userInfoBeans) {
        // A positive chat id means an existing chat. It shows the conversation panel, takes the
        // model from the profile, and requests the model list and page 1 of history.
        id = userInfoBeans.getUserInfo().getChatIdWithFunApe();
        if (id > 0) {
            // The skeleton is bound before the presenter calls below, whose replies hide it.
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout).load(R.layout.activity_ai_new_chat).shimmer(false) // 设置是否有微光效果，默认true
                    .show(); //default count is 1
            mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
            mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            modelId = userInfoBeans.getUserInfo().getModelId();
            modelFullName = userInfoBeans.getUserInfo().getModelFullName();
            OldModelFullName = modelFullName;
            modelTitlName = userInfoBeans.getUserInfo().getModelName();
            isDeepThinking = userInfoBeans.getUserInfo().getIsDeepThinking();
            mViewBinding.tvTitle.setText("趣猿");
            mViewBinding.tvTitleContent.setText(modelTitlName);
            mPresenter.getAllModelList();
            mViewBinding.tvChangeModel.setVisibility(View.VISIBLE);
            mViewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeModel();
                }
            });
            mPresenter.getHistoryMessageByChatId(pageNum, id);


        } else {
            // Without a chat, it shows a skeleton, requests the models and the intro, and shows
            // the model picker instead of the conversation.
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout).load(R.layout.activity_ai_new).shimmer(false) // 设置是否有微光效果，默认true
                    .show(); //default count is 1
            mPresenter.getAllModelList();
            mPresenter.getFunApeIntro();

            mViewBinding.llLayoutChooseModel.setVisibility(View.VISIBLE);
            mViewBinding.smartRefreshLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Dialog with one button, telling the user that the question was rejected. The button only
     * dismisses the dialog.
     */
    private void showFailueDialog() {
        DialogSingle dialogLoginUrl = new DialogSingle(getActivityContext(), "发送失败", "您发送的内容疑似存在违禁词\n请修改后重新输入", "好的");
        dialogLoginUrl.setListenerButton(new DialogSingle.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }


    /**
     * Regenerates the last answer for the given question id without saving a new question. This
     * requires the last row to be the assistant answer and the row before it to hold the question
     * text.
     */
    @Override
    public void onRefresh(int messageId) {
        questionMessageId = messageId;
        Log.e("isDeepThinking", isDeepThinking + "");
        // Replaces the last row with an empty placeholder. The removal is reported at the old last
        // index, the same arithmetic as in saveQuestionMessage.
        messages.remove(messages.size() - 1); // AI消息
        chatAdapter.notifyItemRemoved(messages.size());

        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false)); // AI消息
        chatAdapter.notifyItemInserted(messages.size() - 1); // 通知仅在此位置发生变化
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendButton.setVisibility(View.VISIBLE);
        mViewBinding.sendRecordButton.setVisibility(View.GONE);
        isOutPut = true;
        // The prompt is the row just before the new placeholder, sent to the streamReChat
        // endpoint.
        sendRequest(messages.get(messages.size() - 2).getMessageContent(), "streamReChat");
    }

    /**
     * Stops the current answer, if one is streaming. It cancels and forgets the stream, then
     * reports the partial text and thinking of the last row as JSON, with the model, chat and
     * question ids. onPause and onDestroy also call it.
     */
    @Override
    public void onStopEnentSource() {
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
            ChatResponseStopBean chatResponseStopBean = new ChatResponseStopBean();
            // Reads the partial answer from the last row, which is the one the stream was filling.
            chatResponseStopBean.setText(messages.get(messages.size() - 1).getMessageContent());
            chatResponseStopBean.setThinking(messages.get(messages.size() - 1).getThinking());
            mPresenter.stopCurrentStreamChat(new Gson().toJson(chatResponseStopBean), modelFullName, id, questionMessageId);
        }
    }

    /**
     * Starts or stops reading a row aloud. A true falg stops reading and clears that row's flag. A
     * false falg first stops any earlier reading, then speaks the message in pieces of 100
     * characters and marks the row while speaking.
     */
    @Override
    public void onRead(String message, Boolean falg, int position) {

        if (falg) {
            messages.get(position).setReadLoading(false);
            chatAdapter.notifyDataSetChanged();
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } else {
            // 如果之前有阅读，先停止之前的阅读
            if (textToSpeech != null) {
                // Shutting down the old engine and clearing every row's reading flag keeps at most
                // one row shown as reading.
                textToSpeech.stop();
                textToSpeech.shutdown();
                // 更新UI
                for (int i = 0; i < messages.size(); i++) {
                    messages.get(i).setReadLoading(false);
                }
                chatAdapter.notifyDataSetChanged();
            }
            // 重置计数器和总分段数
            completedSegments.set(0);
            // The counter is reset before splitting, and totalSegments is set to the piece count.
            // For example, a 250-character message gives 3 pieces of 100, 100 and 50 characters.
            String[] segments = splitText(message, 100); // 按固定长度分割文本
            totalSegments = segments.length;
            // The engine initializes asynchronously. Language, listener and queued speech are set
            // up only in the callback, once the status is SUCCESS. Any other status shows a toast
            // with the error code.
            textToSpeech = new TextToSpeech(getActivityContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeech.setSpeechRate(1.0f); // 语速
                    // 添加结束监听器
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // 当所有分段都播放完成时
                            int completed = completedSegments.incrementAndGet();
                            // Each finished piece increments the shared counter. When it equals
                            // totalSegments, the row's reading flag is cleared on the UI thread:
                            // with 3 pieces, the third onDone does this.
                            if (completed == totalSegments) {
                                getActivity().runOnUiThread(() -> {
                                    messages.get(position).setReadLoading(false);
                                    chatAdapter.notifyItemChanged(position);
                                });
                            }
                        }

                        @Override
                        public void onError(String utteranceId) {
                        }
                    });
                    for (int i = 0; i < segments.length; i++) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "segment_" + i);
                        // QUEUE_ADD queues the pieces in order. Each has the utterance id segment_
                        // plus its index, which is what onDone receives.
                        textToSpeech.speak(segments[i], TextToSpeech.QUEUE_ADD, null, "segment_" + i);
                    }
                    getActivity().runOnUiThread(() -> {
                        // An empty message gives zero pieces, so the flag is set to false and
                        // nothing is spoken.
                        messages.get(position).setReadLoading(segments.length > 0);
                        chatAdapter.notifyItemChanged(position);
                    });
                } else {
                    ToastUtils.showToast("初始化失败，错误码：" + status);
                }
            });
        }


    }


    /**
     * Stops reading only when flag is true. It clears the row's flag and shuts down the engine.
     */
    @Override
    public void onStopRead(Boolean flag, int position) {
        if (flag) {
            messages.get(position).setReadLoading(false);
            chatAdapter.notifyItemChanged(position);
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }

    }

    /**
     * Number of pieces that have finished speaking. An AtomicInteger is used because onDone is
     * incremented from the speech engine's callbacks.
     */
    private AtomicInteger completedSegments = new AtomicInteger(0);
    /**
     * Number of pieces queued by the latest onRead call. Completion is compared against it.
     */
    private int totalSegments = 0;

    /**
     * Cuts text into consecutive windows of maxLength characters, the last one possibly shorter.
     * Empty text gives an empty array. maxLength must be positive, because the loop advances by
     * it.
     */
    public String[] splitText(String text, int maxLength) {
        List<String> segments = new ArrayList<>();
        for (int i = 0; i < text.length(); i += maxLength) {
            // Caps the final window at the text length. For example, with length 250 and maxLength
            // 100, the last window is 200 to 250.
            int end = Math.min(i + maxLength, text.length());
            segments.add(text.substring(i, end));
        }
        return segments.toArray(new String[0]);
    }

    /**
     * Forwards a row's like or dislike to the presenter. The reply comes back through dislike with
     * the same position.
     */
    @Override
    public void feedBack(int messageId, int status, int position) {
        mPresenter.dislike(messageId, status, position);
    }

    private void showFeedBack(int messageId) {
        // The categories come from feedBackBean, which getFeedbackTypeList fills. Submitting sends
        // the chosen category and description for the message and closes the dialog.
        DialogFeedBack dialogFeedBack = new DialogFeedBack(getActivityContext(), feedBackBean.getFeedbackTypeList());
        dialogFeedBack.setListenerButton(new DialogFeedBack.OnItemClickListener() {
            @Override
            public void onStartClick(String content, String description) {
                mPresenter.submitFeedback(messageId, content, description);
                dialogFeedBack.dismiss();
            }
        });
        dialogFeedBack.show();
    }

    /**
     * Detaches the adapter's listener, stops any reading, and stops and reports a streaming
     * answer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 防止内存泄漏
        if (chatAdapter.getListener() != null) {
            chatAdapter.setOnActionListener(null);
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // Sends the stop report only if a stream is still open. It returns at once otherwise.
        onStopEnentSource();
    }

    /**
     * Tests whether the visible bottom, inside the padding, has reached the end of the scroll
     * view's single child. For example, scrollY 900, height 1000, padding 0 and child height 1900
     * give 1900 ≥ 1900, which is true. A missing child also counts as bottom.
     */
    private boolean isAtBottom(NestedScrollView scrollView) {
        View childView = scrollView.getChildAt(0);
        if (childView == null) return true;

        // 精确计算可滚动区域底部
        int scrollY = scrollView.getScrollY();
        int scrollHeight = scrollView.getHeight();
        int paddingBottom = scrollView.getPaddingBottom();
        int childHeight = childView.getHeight();

        // 判定条件：可见区域底部已到达内容底部
        return (scrollY + scrollHeight - paddingBottom) >= childHeight;
    }

    /**
     * Auto-follow is allowed only when the user has not scrolled away and is not touching the
     * scroll view.
     */
    private boolean shouldAutoScroll() {
        return !isUserScrolled && !isUserInteracting;
    }


    /**
     * Asked for as the answer grows. It scrolls to the bottom after 100 ms, then checks again 100
     * ms later and calls itself until the bottom is reached. Each delayed step tests
     * shouldAutoScroll again, so a touch or user scroll ends the loop.
     */
    @Override
    public void scrollSelect() {
        if (shouldAutoScroll()) {
            // Set before the scroll so that the scroll listener does not count the programmatic
            // move as user scrolling.
            isAutoScrolling = true;

            // 获取Activity并确保在主线程执行
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 延迟100ms等待布局更新
                    mViewBinding.nestedScrollView.postDelayed(() -> {
                        if (shouldAutoScroll()) {
                            // 滚动到底部（仅限用户未操作时）
                            mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);

                            // 延迟重置isAutoScrolling，并验证是否滚动到底部
                            mViewBinding.nestedScrollView.postDelayed(() -> {
                                // Cleared only after the scroll has had 100 ms to settle.
                                isAutoScrolling = false;
                                // 检查是否成功滚动到底部
                                if (isAtBottom(mViewBinding.nestedScrollView)) {
                                    // 成功滚动到底部，重置isUserScrolled
                                    isUserScrolled = false;
                                    // Reaching the bottom also hides the jump button and clears
                                    // isUserScrolled.
                                    mViewBinding.ivScrollBottom.setVisibility(View.GONE);
                                } else {
                                    // 未成功滚动到底部，递归调用scrollSelect()
                                    scrollSelect();
                                }

                            }, 100);
                        } else {
                            isAutoScrolling = false;

                        }
                    }, 100);
                }
            });
        }
    }


    @Override
    public void onShare(int position) {
        // Opens the share screen with the chat id, the whole message list as a parcelable list,
        // and the index of the chosen row.
        ActivitysBuilder.build(getContext(), ShareActivity.class)
                .putExtra("title", "趣猿")
                .putExtra("from", "chat")
                .putExtra("chatId", id)
                .putParcelableArrayListExtra("messages", messages)
                .putExtra("select", position)
                .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .startActivity();


    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any streaming answer and reports the partial reply.
        onStopEnentSource();
    }

    /**
     * 监听软键盘高度，调整底部输入栏的边距
     */
    public void setupKeyboardListener() {
        // Moves the bottom input bar above the soft keyboard using window insets. The margin is
        // the keyboard height minus the tab bar height, never below 0. For example, an 800px
        // keyboard with a 150px tab bar gives a 650px margin, and a closed keyboard gives 0.
        if (mViewBinding == null || mViewBinding.rllayout == null) {
            return;
        }

        // 先移除之前可能存在的监听器
        if (layoutListener != null) {
            // Removes any earlier layout listener before window insets take over.
            mViewBinding.rllayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }

        // 缓存底部标签栏高度，计算边距时从键盘高度中扣除
        final int cachedKeyboardThreshold = getResources().getDimensionPixelSize(R.dimen.tab_layout_height);

        // 设置软键盘监听
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.rllayout, (v, insets) -> {
            // Insets are returned unchanged if the views are gone or the bar is not in a
            // RelativeLayout.
            if (mViewBinding == null || mViewBinding.llBottom == null) {
                return insets;
            }

            ViewGroup.LayoutParams params1 = mViewBinding.llBottom.getLayoutParams();

            if (!(params1 instanceof RelativeLayout.LayoutParams)) {
                return insets;
            }

            RelativeLayout.LayoutParams rllayoutParam = (RelativeLayout.LayoutParams) params1;

            // 获取软键盘高度
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;

            // 计算最终的bottomMargin
            int targetMargin = Math.max(0, imeHeight - cachedKeyboardThreshold);


            // 只在bottomMargin真正变化时才更新布局
            if (rllayoutParam.bottomMargin != targetMargin) {
                // Layout params are reassigned only when the margin changes, so repeated insets
                // with the same keyboard height cause no new layout pass.
                rllayoutParam.bottomMargin = targetMargin;
                mViewBinding.llBottom.setLayoutParams(rllayoutParam);
            }

            if (mViewBinding.tvTip != null) {
                // The tip line is hidden while the keyboard is open and shown again when it
                // closes.
                mViewBinding.tvTip.setVisibility(imeHeight > 0 ? View.GONE : View.VISIBLE);
            }

            return insets;
        });
    }


    /**
     * Removes the layout listener if one is set and its observer is still alive. On older
     * platforms it uses the earlier method name. The field is cleared in every case.
     */
    public void cleanupKeyboardListener() {
        if (mViewBinding != null && mViewBinding.rllayout != null && layoutListener != null) {
            ViewTreeObserver obs = mViewBinding.rllayout.getViewTreeObserver();
            if (obs.isAlive()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(layoutListener);
                } else {
                    obs.removeGlobalOnLayoutListener(layoutListener);
                }
            }
        }
        layoutListener = null;

    }

    @Override
    public void onDestroyView() {
        // The cleanup runs before the base class handles the view's destruction.
        cleanupKeyboardListener();
        super.onDestroyView();
    }
}

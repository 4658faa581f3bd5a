/*
 * Runs a streaming AI chat screen with voice input and read-aloud replies. The user profile
 * decides whether an existing chat is resumed, with history paged in by pull-to-refresh, or a
 * new-chat screen shows a model strip and recommended topics. A send appends a question row and an
 * empty answer row, then asks the presenter to save the question. The save result supplies the
 * chat and question ids and opens a server-sent-event stream, whose chunks go to ChatAdapter on
 * the UI thread. Shared flags coordinate the input buttons (isOutPut) and auto-scrolling
 * (isUserScrolled, isUserInteracting, isAutoScrolling). eventSource holds the live stream so
 * pause, destroy or the stop button can cancel it.
 */
package com.ml.quyuan.ai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ml.quyuan.agent.CreateAgentActivity;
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
 * Presenter results come back through the IAiChatView overrides below, and row buttons in the chat
 * list call back through the ChatAdapter.OnActionListener overrides, which are registered in
 * initView.
 */
public class QuanAiChatFragment extends BaseFragment<FragmentQuyuanAiBinding, AiChatPresenter> implements IAiChatView, ChatAdapter.OnActionListener {


    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        // Both requests answer asynchronously through getFeedbackTypeList(FeedBackBean) and
        // getUserProfile(UserInfoBeans); the profile answer decides which screen layout and which
        // further requests follow.
        mPresenter.getFeedbackTypeList();
        mPresenter.getUserProfile();
        
        // A read timeout of 0 means OkHttp never times out a read, so a long-lived event stream
        // stays open while the server is slow to send. The same client is shared by every stream
        // that sendRequest opens.
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)//设置读取超时时间
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> {
                    Response originalResponse = chain.proceed(chain.request());
                    // Any 401 response logs the user out: a toast with the status message,
                    // navigation to the login route, the stored token cleared and all tracked
                    // activities finished. The response is still returned unchanged, so the caller
                    // sees the failure too.
                    if (!originalResponse.isSuccessful()) {
                        if (originalResponse.code() == 401) {
                            ToastUtils.showToast(originalResponse.message());
                            ARouter.getInstance()
                                    .build("/login/ChooseLoginActivity")
                                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                                    .navigation();
                            // Emptying the token here is what the 401 branch in the stream's
                            // onFailure checks, so the logout steps don't run twice for one
                            // response.
                            MMKVUtils.put("token", "", false);
                            ActivityCollector.finishAll();
                        }
                    }
                    return originalResponse;
                })
                .build();

        mViewBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuPopup(mViewBinding.ivAdd);
            }
        });
        LinearLayoutManager spaceLayoutManager = new LinearLayoutManager(getActivityContext());
        spaceLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvChatChooseModel.setLayoutManager(spaceLayoutManager);//创建布局管理
        aiModelTopListAdapter = new AiModelTopListAdapter(getActivityContext());
        aiModelTopListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ChatModelListBean>() {
            @Override
            public void onItemClick(ChatModelListBean chatModelListBean, int position) {
                // Exactly one model stays selected: every flag is cleared before the clicked one
                // is set. modelId, modelFullName and isDeepThinking are the values later read by
                // saveMessage, sendRequest and the stream handler.
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                chatModelListBean.setSelect(true);
                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                modelTitlName = chatModelListBean.getModelName();
            }
        });
        aiModelTopListAdapter.setDataList(chatChooseModelTopBeanList);
        mViewBinding.rvChatChooseModel.setAdapter(aiModelTopListAdapter);
        mViewBinding.ivMoreModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreModel();
            }
        });
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getActivityContext())
                .setColor(getResources().getColor(R.color.transparent))//设置颜色
                .setHorizontalSpan((float) ScreenUtils.dip2px(getActivityContext(), 10))//设置分割线高度
                .setVerticalSpan((float) ScreenUtils.dip2px(getActivityContext(), 0))//设置分割线宽度
                .setShowLastLine(false)//设置是否显示最后一条分割线
                .build();//创建分割线对象
        // One span with vertical scrolling turned off, so the topic list lays out at full height
        // and scrolls with its parent instead of on its own.
        GridLayoutManager grid = new GridLayoutManager(getActivityContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };//创建布局管理
        grid.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.rvChatRecommand.setLayoutManager(grid);
        mViewBinding.rvChatRecommand.addItemDecoration(gridItemDecoration);//为RView添加分割线
        aiModelRecommendAdapter = new AiModelRecommendAdapter(getActivityContext());
        aiModelRecommendAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String deviceModel, int position) {
                // Starts a chat from a recommended topic with the same steps as sendMessage,
                // except that the input text is kept, row toolbars are not reset, and the
                // RecyclerView scrolls rather than the NestedScrollView.
                mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
                mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                // The question row uses 1 as the second argument and the answer row uses 0. The
                // empty answer row is the last item, which later code removes and replaces on
                // regenerate or when risk words are reported.
                messages.add(new HistoryMessageListBean.RecordsBean(deviceModel, 1, false, false));
                chatAdapter.notifyItemInserted(messages.size() - 1);
                messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false));
                chatAdapter.notifyItemInserted(messages.size() - 1);
                mViewBinding.rvAiChat.scrollToPosition(messages.size() - 1); // 滚动到最新消息
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
                mViewBinding.sendButton.setEnabled(false);
                mViewBinding.sendButton.setVisibility(View.VISIBLE);
                mViewBinding.sendRecordButton.setVisibility(View.GONE);
                // While isOutPut is true, the input TextWatcher leaves the buttons alone, so the
                // grey, disabled send button stays until the stream listener clears the flag.
                isOutPut = true;
                saveMessage(deviceModel, "streamChat");
            }
        });
        aiModelRecommendAdapter.setDataList(chooseModelTopBeanArrayList);
        mViewBinding.rvChatRecommand.setAdapter(aiModelRecommendAdapter);

        messages = new ArrayList<>();
        // excludeDefaults(true) together with a handler that supports no tags leaves no HTML tag
        // with a handler. The heading multipliers scale H1 to H6 from 1.5 down to 1.0.
        markwon = Markwon.builder(getActivityContext()).usePlugin(HtmlPlugin.create(new HtmlPlugin.HtmlConfigure() {
            @Override
            public void configureHtml(HtmlPlugin plugin) {
                plugin
                        .excludeDefaults(true)
                        .addHandler(new TagHandler() {
                            @Override
                            public Collection<String> supportedTags() {
                                return Collections.emptyList();
                            }

                            @Override
                            public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {

                            }
                        });
            }
        })).usePlugin(new AbstractMarkwonPlugin() {
            @Override
            public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                // H1-H6 标题放大倍数
                builder.headingTextSizeMultipliers(new float[]{1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f});
            }
        }).build();
        // ChatAdapter gets the same messages list and the send, stop, record and input views, so
        // it can change them itself while a reply streams.
        chatAdapter = new ChatAdapter(getContext(), messages, markwon, mViewBinding.sendButton, mViewBinding.stopButton, mViewBinding.sendRecordButton, mViewBinding.inputText);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list is laid out top to bottom without its own bottom anchoring. Scrolling to new
        // content is done on the enclosing NestedScrollView, not on the RecyclerView.
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        mViewBinding.rvAiChat.setLayoutManager(linearLayoutManager);
        mViewBinding.rvAiChat.setAdapter(chatAdapter);
        mViewBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tracks whether a finger is down, so shouldAutoScroll can pause following the
                // reply. Returning false leaves the event for the scroll view, and lifting the
                // finger at the bottom resumes auto-scroll.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isUserInteracting = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isUserInteracting = false;
                        // 检查是否滚动到底部
                        if (isAtBottom(mViewBinding.nestedScrollView)) {
                            isUserScrolled = false;
                        }
                        break;
                }
                return false;
            }
        });

        // 在 NestedScrollView 的滚动监听器中
        mViewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(
                    NestedScrollView v,
                    int scrollX,
                    int scrollY,
                    int oldScrollX,
                    int oldScrollY
            ) {
                // 只有用户主动滑动时才标记为用户滑动（忽略程序自动滑动）
                if (!isAutoScrolling && scrollY != oldScrollY) {
                    isUserScrolled = true;
                }
                // 判断是否滚动到底部
                boolean isBottom = isAtBottom(v);
                // 显示或隐藏跳转箭头
                mViewBinding.ivScrollBottom.setVisibility((!isBottom && isUserScrolled && !isAutoScrolling) ? View.VISIBLE : View.GONE);
                // 如果用户手动滑动到底部，取消用户滑动状态
                if (isBottom && isUserScrolled) {
                    isUserScrolled = false;
                }
            }
        });
        mViewBinding.ivScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before scrolling so later scrollSelect calls follow the
                // reply again. The 100 ms delay lets pending layout finish, so fullScroll reaches
                // the real bottom.
                isUserScrolled = false;
                mViewBinding.nestedScrollView.postDelayed(() -> {
                    mViewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }, 100);
                mViewBinding.ivScrollBottom.setVisibility(View.GONE);
            }
        });
        chatAdapter.setOnActionListener(this);
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each pull requests the next older page for the current chat id. The refresh
            // indicator is closed straight away, not when the page arrives, and pages after 1 are
            // inserted at the top in getHistoryMessageByChatId.
            pageNum++;
            mPresenter.getHistoryMessageByChatId(pageNum, id);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Only pull-down paging is used; load-more at the bottom is switched off.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace is ignored after trimming.
                String query = mViewBinding.inputText.getText().toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    sendMessage(query);
                }
            }
        });

        // 添加文本变化监听器
        mViewBinding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时，更新发送按钮的状态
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
                // 不需要处理
            }
        });
        mViewBinding.sendRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Microphone permission is requested on every tap. Only when it is granted does
                // the tap toggle between voice mode (hold-to-talk label shown, keyboard hidden)
                // and keyboard mode (input shown and focused).
                XXPermissions.with(QuanAiChatFragment.this).permission("android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (isRecord) {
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
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true when the permission is permanently denied; only then is
                        // the app's permission screen opened, 1500 ms after the toast.
                        if (never) {
                            ToastUtils.showToast("使用语音转文字功能，需先打开麦克风权限！");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //启动权限授予
                                    XXPermissions.startPermissionActivity(QuanAiChatFragment.this, permissions);
                                }
                            }, 1500);
                        }
                    }
                });

            }
        });
        mViewBinding.tvLongRecord.setOnTouchListener(new View.OnTouchListener() {
            // A delay of 0 starts recording as soon as the finger goes down. The 60000 ms task
            // ends a recording that is still being held after 60 s.
            private static final long LONG_PRESS_DELAY = 0; // 长按延时
            private static final long AUTO_STOP_DELAY = 60000; // 60秒自动停止
            private boolean isLongPressed = false;
            private final Handler handler = new Handler();

            // 长按任务
            private final Runnable longPressRunnable = () -> {
                // Starting to record gives a 50 ms vibration and stops any read-aloud, clearing
                // every row's reading flag. It then shows the recording panel with the
                // inside-state animation and starts speech recognition.
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
                if (textToSpeech != null) {
                    textToSpeech.stop();
                    textToSpeech.shutdown();
                    for (int i = 0; i < messages.size(); i++) {
                        messages.get(i).setReadLoading(false);
                    }
                    chatAdapter.notifyDataSetChanged();
                }
                isLongPressed = true;
                mViewBinding.llSendRecord.setVisibility(View.VISIBLE);
                showPicture(1);
                runAsr_Audio();
            };

            // 自动停止任务
            private final Runnable autoStopRunnable = () -> {
                stopRecording();
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reset on every press so a cancel from the previous gesture does not
                        // carry over.
                        isOutside = false;
                        // 触发长按
                        handler.postDelayed(longPressRunnable, LONG_PRESS_DELAY);
                        // 设置60秒自动停止录音
                        handler.postDelayed(autoStopRunnable, AUTO_STOP_DELAY);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Both pending tasks are removed on release. stopRecording runs only if
                        // recording actually began; the value of isOutside at this moment decides
                        // whether the recognised text is kept.
                        handler.removeCallbacks(longPressRunnable);
                        handler.removeCallbacks(autoStopRunnable);
                        if (isLongPressed) {
                            stopRecording();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (isLongPressed) {
                            // Touch coordinates are relative to the label. Example: on a 300 x 60
                            // px label, a finger at y = -20 is outside, so the cancel tip shows.
                            // The picture is reloaded only when the state flips, not on every move
                            // event.
                            float x = event.getX();
                            float y = event.getY();
                            boolean inside = x >= 0 && x <= v.getWidth() &&
                                    y >= 0 && y <= v.getHeight();
                            if (inside) {
                                if (isOutside) {
                                    isOutside = false;
                                    // 滑回内部
                                    showPicture(1);
                                }
                            } else {
                                if (!isOutside) {
                                    isOutside = true;
                                    // 滑出范围
                                    showPicture(2);
                                }
                            }
                        }
                        return true;

                }
                return true;
            }

            // Also reached from the 60 s timer; clearing isLongPressed first means a later release
            // does not stop recognition a second time.
            private void stopRecording() {
                isLongPressed = false;
                stopAsr();
            }

        });
        // 在 Activity 或 Fragment 中监听键盘高度变化
        setupWindowInsetsListener();


    }

    private void setupWindowInsetsListener() {
        // The offset is the keyboard height minus the navigation bar height. Example: IME bottom
        // 900 px and navigation bar 120 px give 780. The insets are returned unconsumed, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.getRoot(), (v, insets) -> {
            // 获取键盘的高度
            int keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            boolean isKeyboardVisible = keyboardHeight > 0;
            // 为键盘添加额外的偏移量（根据需要动态调整）
            int additionalOffset = keyboardHeight - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            updateBottomLayoutMargin(isKeyboardVisible, additionalOffset);
            return insets;
        });
    }


    private void updateBottomLayoutMargin(
            boolean isKeyboardVisible,
            int additionalOffset
    ) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.llBottom.getLayoutParams();
        // Example at density 3 with an offset of 780: 780 + 45 - 180 = 645 px above the keyboard
        // edge. With the keyboard hidden the margin is 45 px.
        if (isKeyboardVisible) {
            // 键盘可见时，设置为额外偏移量 + 15dp - 60dp
            layoutParams.bottomMargin = additionalOffset + ConvertUtils.dp2px(15) - ConvertUtils.dp2px(60);
        } else {
            // 键盘隐藏时，设置为固定的 15dp
            layoutParams.bottomMargin = ConvertUtils.dp2px(15);
        }
        mViewBinding.llBottom.setLayoutParams(layoutParams);
        mViewBinding.llBottom.requestLayout();
    }

    /**
     * Type 1 shows the keep-recording tip and animation; any other value shows the cancel tip and
     * animation. Both listeners return false, so Glide still places the drawable into
     * ivSendRecord.
     */
    private void showPicture(int type) {
        if (type == 1) {
            mViewBinding.tvSendRecordTip.setText("松开发送文字,上移取消");
            Glide.with(getContext()).asGif().load(R.drawable.bg_send_record).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(
                        @Nullable GlideException e,
                        Object model,
                        Target<GifDrawable> target,
                        boolean isFirstResource
                ) {
                    return false;
                }

                @Override
                public boolean onResourceReady(
                        GifDrawable resource,
                        Object model,
                        Target<GifDrawable> target,
                        DataSource dataSource,
                        boolean isFirstResource
                ) {
                    // 设置无限循环
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                    // 手动开始播放
                    resource.start();
                    // 返回 false 交由 Glide 继续设置到 ImageView
                    return false;
                }
            }).into(mViewBinding.ivSendRecord);
        } else {
            mViewBinding.tvSendRecordTip.setText("松开取消");
            Glide.with(getContext()).asGif().load(R.drawable.bg_send_record_cancle).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(
                        @Nullable GlideException e,
                        Object model,
                        Target<GifDrawable> target,
                        boolean isFirstResource
                ) {
                    return false;
                }

                @Override
                public boolean onResourceReady(
                        GifDrawable resource,
                        Object model,
                        Target<GifDrawable> target,
                        DataSource dataSource,
                        boolean isFirstResource
                ) {
                    // 设置无限循环
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                    // 手动开始播放
                    resource.start();
                    // 返回 false 交由 Glide 继续设置到 ImageView
                    return false;
                }
            }).into(mViewBinding.ivSendRecord);

        }

    }

    private void runAsr_Audio() {
        // The recogniser is created and given its callbacks once, then reused. language, domain,
        // accent and vinfo are set again before every start.
        if (mAsr == null) {
            mAsr = new ASR();
            mAsr.registerCallbacks(mAsrCallbacks);
        }
        isdws = false;

        mAsr.language(language);
        mAsr.domain("iat");
        mAsr.accent("mandarin");
        mAsr.vinfo(true);

        // Dynamic correction is requested only for "zh_cn", and isdws records that, so onResult
        // treats every intermediate result as a replacement for the field.
        if ("zh_cn".equals(language)) {
            mAsr.dwa("wpgs"); // 为了满足结果修订功能要求，在中文普通话识别中设置-动态修正功能
            isdws = true;
        }

        // count is the user tag passed to startListener. stopAsr resets it to 0, so a normal start
        // after a stop uses "1".
        count++;
        int ret = mAsr.startListener(count + "");

        // A non-zero return is only logged; isrun stays false and the recording panel stays
        // visible until the finger is lifted.
        if (ret != 0) {
            Log.e("TAG", "识别开启失败，错误码:" + ret);
        } else {
            isrun = true;
        }
    }

    /**
     * Called from the touch handler, from the 60 s timer and from ASR callbacks. Both branches
     * post their UI changes to the main thread.
     */
    private void stopAsr() {
        // mAsr is expected to exist here, since runAsr_Audio creates it on the first recording.
        // The try covers only the UI posting, so a failure there, such as having no activity after
        // detach, is ignored.
        isrun = false;
        count = 0;

        mAsr.stopListener(false);
        try {
            // A kept recording switches back to keyboard mode with the keyboard shown and the
            // recognised text left in the field. A cancelled one only hides the panel and stays in
            // voice mode.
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


        } catch (Exception e) {
        }
    }

    @Override
    protected AiChatPresenter createPresenter() {
        return new AiChatPresenter();
    }

    /**
     * The same list instance is passed to ChatAdapter, so every add or remove here must be
     * followed by the matching notify call.
     */
    private Markwon markwon;
    ChatAdapter chatAdapter;
    List<HistoryMessageListBean.RecordsBean> messages;
    private boolean isRecord;
    private OkHttpClient client;
    private AiModelTopListAdapter aiModelTopListAdapter;
    /**
     * Backs the horizontal model strip and the "more models" dialog; the selection flags on these
     * beans mark the active model.
     */
    private ArrayList<ChatModelListBean> chatChooseModelTopBeanList = new ArrayList<>();
    String modelFullName = "";
    String modelTitlName = "";
    /**
     * Holds the full list from getAllModelList. changeModel offers it, and choosing from it does
     * not touch the strip's selection flags.
     */
    private ArrayList<ChatModelListBean> chatChangeModelBeanList = new ArrayList<>();
    private AiModelRecommendAdapter aiModelRecommendAdapter;
    private ArrayList<String> chooseModelTopBeanArrayList = new ArrayList<>();
    /**
     * Page 1 is appended and scrolled to the bottom; every pull-to-refresh increments the page,
     * and later pages are inserted at the top.
     */
    private int pageNum = 1;
    /**
     * isUserScrolled is set by manual scrolling and cleared at the bottom. isUserInteracting is
     * true while a finger is down. isAutoScrolling is true during scrollSelect's scrolls, so the
     * scroll listener ignores them.
     */
    private boolean isUserScrolled = false;
    private boolean isUserInteracting = false; // 新增标记，表示用户是否正在交互
    private boolean isAutoScrolling = false;
    /**
     * True from a send until the stream opens, sends an event, closes or fails; while true, typing
     * does not swap the send and record buttons.
     */
    private boolean isOutPut = false;
    int chatType = 1; //1 趣猿 2.AI
    private TextToSpeech textToSpeech;
    /**
     * Only "zh_cn" turns on dynamic correction in runAsr_Audio.
     */
    private String language = "zh_cn";
    private ASR mAsr = null; //创建识别对象
    private boolean isrun = false;
    private boolean isdws = false;
    int count = 0; //听写计数，sid
    /**
     * Captured only when a status 0 result arrives with correction on. It is the prefix for every
     * later result of that recording.
     */
    private String cacheInfo = ""; //缓存在进行听写前输入框里已编辑好的文字
    private boolean isOutside = false;
    private MyViewModel viewModel;
    /**
     * Callbacks may arrive off the main thread, so every field update is posted with
     * runOnUiThread. Each update overwrites the field with cacheInfo plus the latest best-match
     * text, so a newer result replaces the previous one instead of appending.
     */
    AsrCallbacks mAsrCallbacks = new AsrCallbacks() {
        @Override
        public void onResult(ASR.ASRResult result, Object usrTag) {
            int status = result.getStatus(); // vad状态
            int begin = result.getBegin();  // vad断句角标
            int end = result.getEnd();    // 结果所在角标
            int bg;
            int ed;
            String sResultText = result.getBestMatchText();// 结果
            String sid = result.getSid();

            List<Vad> vads = result.getVads();
            List<Transcription> transcriptions = result.getTranscriptions();

            for (Vad vad : vads) {
                bg = vad.getBegin();
                ed = vad.getEnd();
                Log.d("TAG", "vad={begin:" + bg + "," + "end:" + ed + "}");

            }
            for (Transcription transcription : transcriptions) {
                List<Segment> segments = transcription.getSegments();
                for (Segment segment : segments) {
                    segment.getText();
                }
            }

            Log.d("TAG", "result={" +
                    "begin:" + begin +
                    "," + "end:" + end +
                    "," + "status:" + status +
                    "," + "result:" + sResultText +
                    "," + "sid:" + sid + "}");

            // Status 0 first snapshots the current input as cacheInfo. Example: "Hello " already
            // typed plus the result "world" gives "Hello world". Other statuses other than 2
            // update the field only when correction is on.
            if (status == 0) {
                if (isdws) { // 如果开启结果修正功能
                    cacheInfo = mViewBinding.inputText.getText().toString();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // When the finger is outside, the whole field is emptied, including
                            // any text typed before recording started.
                            if (!isOutside) {
                                mViewBinding.inputText.setText(cacheInfo + sResultText);
                            } else {
                                mViewBinding.inputText.setText("");
                            }
                        }
                    });
                }

            } else if (status == 2) { // 最后一帧，本次听写结束
                // Status 2 writes the final text whether or not correction is on, then stops
                // recognition and restores the keyboard layout, as a release would.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (!isOutside) {
                            mViewBinding.inputText.setText(cacheInfo + sResultText);
                        } else {
                            mViewBinding.inputText.setText("");
                        }
                    }
                });
                stopAsr();
            } else {
                if (isdws) { // 如果开启结果修正功能
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (!isOutside) {
                                mViewBinding.inputText.setText(cacheInfo + sResultText);
                            } else {
                                mViewBinding.inputText.setText("");
                            }


                        }
                    });
                }
            }
        }

        @Override
        public void onError(ASR.ASRError error, Object usrTag) {
            Log.d("TAG", "error={code:" + error.getCode() + "," + "msg:" + error.getErrMsg() + "," + "sid:" + error.getSid() + "}");
            // Recognition errors end the recording the same way a release does.
            stopAsr();
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }
    };
    /**
     * Created in getUserProfile. getAllModelList and getHistoryMessageByChatId hide it, so the
     * profile answer has to arrive before those two.
     */
    SkeletonScreen skeletonScreen;
    FeedBackBean feedBackBean;
    EventSource eventSource; // 保存当前 EventSource 实例

    /**
     * 0 means no chat exists yet. The profile sets it for a resumed chat, and each save response
     * sets it, so later saves and stream URLs carry the real chat id.
     */
    int id; //chatId
    int modelId; //modelId
    /**
     * Set by each save response or by onRefresh. It is sent in the stream URL and passed with
     * every stream chunk to ChatAdapter.
     */
    int questionMessageId; //questionMessageId
    int isDeepThinking = 0; //isDeepThinking
    String OldModelFullName;
    /**
     * Atomic because onDone runs on the text-to-speech thread. Read-aloud counts finished segments
     * against totalSegments to know when the last one ends.
     */
    AtomicInteger completedSegments = new AtomicInteger(0);
    int totalSegments = 0;

    /**
     * Adds the question row and an empty answer row, resets the input and buttons, and hides every
     * row's toolbar. It scrolls after 100 ms so the new rows are laid out, then saves the
     * question; the stream only opens once the save result comes back.
     */
    private void sendMessage(String query) {
        mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
        mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
        messages.add(new HistoryMessageListBean.RecordsBean(query, 1, false, false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        //清除输入框
        mViewBinding.inputText.setText("");
        mViewBinding.sendButton.setVisibility(View.VISIBLE); // 显示发送按钮
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendRecordButton.setVisibility(View.GONE); // 隐藏录音按钮
        isOutPut = true;
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(getActivity());
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).setShowToolBar(false);
        }
        chatAdapter.notifyDataSetChanged();
        // 延迟确保布局完成后再滚动
        mViewBinding.nestedScrollView.postDelayed(() -> {
            mViewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
        }, 100);
        saveMessage(query, "streamChat");
    }

    /**
     * The stored user id is read as a string and parsed to an int for the presenter. The result
     * returns through saveQuestionMessage(SaveQuestionMessageBean, String, String), which either
     * opens the stream or shows the risk-word notice.
     */
    public void saveMessage(String query, String type) {
        String userId = (String) MMKVUtils.get("user_request_id", "", true);
        mPresenter.saveQuestionMessage(query, Integer.parseInt(userId), id, modelId, chatType, type);
        // For a chat that has no id yet, the header shows the currently chosen model's name.
        if (id == 0) {
            mViewBinding.tvTitle.setText("趣猿");
            mViewBinding.tvTitleContent.setText(modelTitlName);
        }
        mViewBinding.tvChangeModel.setVisibility(View.VISIBLE);
        mViewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeModel();
            }
        });
    }

    public void sendRequest(String query, String type) {
        // Only userInput is URL-encoded and the parameters are joined with "&&". Example: type
        // "streamChat" and query "a b" give a URL ending in
        // chat/streamChat?userInput=a%20b&&modelType= followed by the model name and the ids.
        String userId = (String) MMKVUtils.get("user_request_id", "", true);
        String url = Env.getDomain() + "chat/" + type + "?userInput=" + Uri.encode(query) + "&&modelType=" + modelFullName + "&&userId=" + userId + "&&chatId=" + id + "&&questionMessageId=" + questionMessageId;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Content-Type", "text/event-stream")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Connection", "keep-alive")
                .addHeader("channel", "oppo")
                .addHeader("Authorization", "Bearer " + MMKVUtils.get("token", "", false)).build();

        // These callbacks run on OkHttp threads, so adapter updates are posted to the UI thread.
        // isDeepThinking is read when each lambda runs, so a model switch during a stream affects
        // the chunks that follow.
        EventSourceListener listener = new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                isOutPut = false;
            }

            @Override
            public void onEvent(
                    EventSource eventSource,
                    String id,
                    String type,
                    String data
            ) {
                if (data != null) {
                    Log.e("OkHttp==>", data);
                    getActivity().runOnUiThread(() -> {
                        // Each data chunk goes to the adapter with the current questionMessageId;
                        // this method does no parsing of its own.
                        chatAdapter.handleStreamData(data, questionMessageId, isDeepThinking);
                    });
                }
                isOutPut = false;
            }

            @Override
            public void onClosed(EventSource eventSource) {
                // The field is cleared only if it still points at this stream, so a newer stream
                // opened since is not lost. "qyai_ending" is then sent to the adapter as an end
                // marker.
                if (QuanAiChatFragment.this.eventSource == eventSource) {
                    QuanAiChatFragment.this.eventSource = null;
                }
                getActivity().runOnUiThread(() -> {
                    chatAdapter.handleStreamData("qyai_ending", 0, isDeepThinking);
                });
                isOutPut = false;
            }

            @Override
            public void onFailure(
                    EventSource eventSource,
                    Throwable t,
                    Response response
            ) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // "qyai_error" is sent to the adapter as a failure marker when the
                        // fragment is still attached to an activity.
                        chatAdapter.handleStreamData("qyai_error", 0, isDeepThinking);
                    });
                }
                if (response != null) {
                    // For a 401 response the client interceptor has already run these same logout
                    // steps, so they run here only if the token is still set.
                    if (response.code() == 401 && !TextUtils.isEmpty(MMKVUtils.getString("token", false))) {
                        ToastUtils.showToast(response.message());
                        ARouter.getInstance()
                                .build("/login/ChooseLoginActivity")
                                .withTransition(R.anim.fade_in, R.anim.fade_out)
                                .navigation();
                        MMKVUtils.put("token", "", false);
                        ActivityCollector.finishAll();
                    }
                }
                isOutPut = false;
            }
        };
        // newEventSource starts the connection right away. The instance is kept so
        // onStopEnentSource can cancel it.
        EventSource.Factory factory = EventSources.createFactory(client);
        eventSource = factory.newEventSource(request, listener);
    }

    /**
     * 弹出菜单
     */
    private void showMenuPopup(View anchor) {
        // 加载弹出菜单布局
        View popupView = LayoutInflater.from(getActivityContext()).inflate(R.layout.popup_home_menu, null);
        // The popup is focusable, and with a transparent background plus outside-touchable it
        // closes on a tap outside. One item opens a new chat activity with id 0 and chatType 2;
        // the other opens agent creation in "create" mode.
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // 设置弹窗属性
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim); // 设置动画

        // 设置菜单项点击事件
        popupView.findViewById(R.id.ll_add_chat_item).setOnClickListener(v -> {
            // 打开新对话
            popupWindow.dismiss();
            ActivitysBuilder.build(getActivityContext(), AiChatActivity.class).putExtra("id", 0).putExtra("chatType", 2).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        });
        popupView.findViewById(R.id.ll_new_agent).setOnClickListener(v -> {
            popupWindow.dismiss();
            ActivitysBuilder.build(this, CreateAgentActivity.class).putExtra("type", "create").withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        });

        // 计算弹窗的显示位置
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int xOff = anchor.getWidth() - popupWidth + ConvertUtils.dp2px(0);
        int yOff = ConvertUtils.dp2px(10);
        // 显示弹窗
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * The dialog lists the strip models and reports the chosen index as beanLength. That index
     * marks the selection in the strip and scrolls the strip to it.
     */
    private void showMoreModel() {
        DialogLookModel dialogSendEfficacyBuy = new DialogLookModel(getActivityContext(), chatChooseModelTopBeanList);
        dialogSendEfficacyBuy.setListenerButton(new DialogLookModel.OnItemClickListener() {
            @Override
            public void onStartClick(ChatModelListBean chatModelListBean, int beanLength) {
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                chatChooseModelTopBeanList.get(beanLength).setSelect(true);

                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                mViewBinding.rvChatChooseModel.smoothScrollToPosition(beanLength);
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                modelTitlName = chatModelListBean.getModelName();
                dialogSendEfficacyBuy.dismiss();
            }
        });
        dialogSendEfficacyBuy.show();
    }

    /**
     * Switches the model for an ongoing chat from the full list. It updates the header and the
     * values the next save and stream use.
     */
    private void changeModel() {
        DialogLookModel dialogSendEfficacyBuy = new DialogLookModel(getActivityContext(), chatChangeModelBeanList);
        dialogSendEfficacyBuy.setListenerButton(new DialogLookModel.OnItemClickListener() {
            @Override
            public void onStartClick(ChatModelListBean chatModelListBean, int beanLength) {
                modelId = chatModelListBean.getId();
                modelFullName = chatModelListBean.getModelFullName();
                isDeepThinking = chatModelListBean.getIsDeepThinking();
                modelTitlName = chatModelListBean.getModelName();
                mViewBinding.tvTitleContent.setText(modelTitlName);
                ToastUtils.showCustomToastCenter("已成功切换“" + chatModelListBean.getModelName() + "模型”", true);
                dialogSendEfficacyBuy.dismiss();
            }
        });
        dialogSendEfficacyBuy.show();
    }

    @Override
    public void stopCurrentStreamChat(Object o) {

    }

    @Override
    public void getFunApeIntro(ChatRecommendBean chatRecommendBean) {
        // The self-introduction becomes the heading, and the recommended topics are handed to
        // DataUtils.initDataNew together with the list and adapter behind the topic grid.
        mViewBinding.tvRecommendTitle.setText(chatRecommendBean.getSelfIntro());
        DataUtils.initDataNew(1, chooseModelTopBeanArrayList, chatRecommendBean.getRecommendTopicList(), aiModelRecommendAdapter, null, null);

    }

    @Override
    public void getAllModelList(List<ChatModelListBean> chatModelListBeans) {
        // The cast needs the presenter to return an ArrayList. When there is no chat yet, a
        // non-empty list is expected: the first model becomes the default and the strip is filled.
        skeletonScreen.hide();
        chatChangeModelBeanList = (ArrayList<ChatModelListBean>) chatModelListBeans;
        if (id == 0){
            chatModelListBeans.get(0).setSelect(true);
            modelId = chatModelListBeans.get(0).getId();
            modelFullName = chatModelListBeans.get(0).getModelFullName();
            isDeepThinking = chatModelListBeans.get(0).getIsDeepThinking();
            modelTitlName = chatModelListBeans.get(0).getModelName();
            DataUtils.initDataNew(1, chatChooseModelTopBeanList, chatModelListBeans, aiModelTopListAdapter, null, null);
        }
    }

    @Override
    public void getFeedbackTypeList(FeedBackBean feedBackBean) {
        this.feedBackBean = feedBackBean;
    }

    @Override
    public void getHistoryMessageByChatId(HistoryMessageListBean historyMessageListBean) {
        skeletonScreen.hide();
        // Page 1 fills an empty list. After 100 ms the scroll view jumps to the last laid-out
        // row's bottom plus the list's bottom padding, so the newest messages show first.
        if (pageNum == 1) {
            chatAdapter.messages.addAll(historyMessageListBean.getRecords());
            chatAdapter.notifyDataSetChanged();
            getActivity().runOnUiThread(() -> {
                // 使用 postDelayed 确保在布局完成后执行
                mViewBinding.nestedScrollView.postDelayed(() -> {
                    View lastChild = mViewBinding.rvAiChat.getChildAt(mViewBinding.rvAiChat.getChildCount() - 1);
                    if (lastChild != null) {
                        // 滚动到最后一个 item 的底部
                        int targetY = lastChild.getBottom() + mViewBinding.rvAiChat.getPaddingBottom();
                        // 滚动到目标位置
                        mViewBinding.nestedScrollView.scrollTo(0, targetY);  // 滚动到底部
                    }
                }, 100); // 延迟 100 毫秒确保布局稳定
            });
        } else {
            // Older pages go above the current rows through the adapter's own insertion.
            chatAdapter.insertToTop(historyMessageListBean.getRecords());
        }
    }

    @Override
    public void dislike(Object o, int type, int position, int questionMessageId) {
        // Type 0 marks the row disliked (status 1), redraws it and opens the feedback dialog; any
        // other type resets the status to 0.
        if (type == 0) {
            messages.get(position).setDislikeStatus(1);
            chatAdapter.notifyDataSetChanged();
            showFeedBack(questionMessageId);
        } else {
            messages.get(position).setDislikeStatus(0);
            chatAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void submitFeedback(Object o) {
        ToastUtils.showToast("已提交，感谢您的反馈");
    }

    @Override
    public void saveQuestionMessage(SaveQuestionMessageBean saveQuestionMessageBean, String query, String type) {
        // These ids are stored before the stream opens, so sendRequest puts them into the URL.
        id = saveQuestionMessageBean.getChatId();
        questionMessageId = saveQuestionMessageBean.getQuestionMessageId();
        if (saveQuestionMessageBean.getContainRiskWords() == 1) {
            // 移除最后一项旧数据
            messages.remove(messages.size() - 1);
            chatAdapter.notifyItemRemoved(messages.size());
            messages.add(new HistoryMessageListBean.RecordsBean("回复内容被淹没了~", -1, false, false));
            chatAdapter.notifyItemInserted(messages.size() - 1);
            showFailueDialog();
        } else {
            sendRequest(query, type);
        }
    }

    @Override
    public void getUserProfile(UserInfoBeans userInfoBeans) {
        // A positive id resumes that chat, using the model stored in the profile, and loads the
        // model list and history page 1. Otherwise the new-chat skeleton, the model list, the
        // intro and the chooser are shown.
        id = userInfoBeans.getUserInfo().getChatIdWithFunApe();
        if (id > 0) {
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout).load(R.layout.activity_ai_new_chat).shimmer(false).show();
            mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
            mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            modelId = userInfoBeans.getUserInfo().getModelId();
            modelFullName = OldModelFullName = userInfoBeans.getUserInfo().getModelFullName();
            modelTitlName = userInfoBeans.getUserInfo().getModelName();
            isDeepThinking = userInfoBeans.getUserInfo().getIsDeepThinking();
            mViewBinding.tvTitle.setText("趣猿");
            mViewBinding.tvTitleContent.setText(modelTitlName);
            mPresenter.getAllModelList();
            mViewBinding.tvChangeModel.setVisibility(View.VISIBLE);
            mViewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeModel();
                }
            });
            mPresenter.getHistoryMessageByChatId(pageNum, id);
        } else {
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout).load(R.layout.activity_ai_new).shimmer(false).show();
            mPresenter.getAllModelList();
            mPresenter.getFunApeIntro();
            mViewBinding.llLayoutChooseModel.setVisibility(View.VISIBLE);
            mViewBinding.smartRefreshLayout.setVisibility(View.GONE);
        }

    }

    private void showFailueDialog() {
        // A single-button dialog that only closes itself.
        DialogSingle dialogLoginUrl = new DialogSingle(getActivityContext(), "发送失败", "您发送的内容疑似存在违禁词\n请修改后重新输入", "好的");
        dialogLoginUrl.setListenerButton(new DialogSingle.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }
    @Override
    public void onRefresh(int questionMessageId) {
        // Regenerates the last answer: the last row is swapped for a fresh empty one, and the
        // question two rows from the end is sent again as "streamReChat". No save step runs, so
        // the chat id stays the same and only questionMessageId comes from the row.
        this.questionMessageId = questionMessageId;
        Log.e("isDeepThinking", isDeepThinking + "");
        // 移除最后一项旧数据
        messages.remove(messages.size() - 1);
        chatAdapter.notifyItemRemoved(messages.size());
        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false, false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendButton.setVisibility(View.VISIBLE); // 显示发送按钮
        mViewBinding.sendRecordButton.setVisibility(View.GONE); // 隐藏录音按钮
        isOutPut = true;
        sendRequest(messages.get(messages.size() - 2).getMessageContent(), "streamReChat");
    }

    @Override
    public void onStopEnentSource() {
        // No-op when no stream is open. Otherwise the stream is cancelled and the last row's
        // partial text and thinking are sent as JSON to the presenter with the model and ids.
        // Pause, destroy and the stop button all end up here.
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null; // 释放当前实例
            ChatResponseStopBean chatResponseStopBean = new ChatResponseStopBean();
            chatResponseStopBean.setText(messages.get(messages.size() - 1).getMessageContent());
            chatResponseStopBean.setThinking(messages.get(messages.size() - 1).getThinking());
            mPresenter.stopCurrentStreamChat(new Gson().toJson(chatResponseStopBean), modelFullName, id, questionMessageId);

        }
    }

    @Override
    public void onRead(String getMessageContent, Boolean isReadLoading, int position) {
        // A tap on a row that is already reading stops it. Otherwise any earlier engine is stopped
        // and shut down, every row's reading flag is cleared, and a new engine speaks this text.
        if (isReadLoading) {
            messages.get(position).setReadLoading(false);
            chatAdapter.notifyDataSetChanged();
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } else {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
                for (int i = 0; i < messages.size(); i++) {
                    messages.get(i).setReadLoading(false);
                }
                chatAdapter.notifyDataSetChanged();
            }

            //朗读最新回复的消息
            // 初始化 TextToSpeech 引擎
            completedSegments.set(0);  // 重置计数
            String content = getMessageContent; // 要朗读的文本
            // Example: 250 characters become segments of 100, 100 and 50, so totalSegments is 3
            // and the third onDone clears the row's reading indicator.
            String[] segments = splitText(content, 100); // 每段大约 100 个字符
            totalSegments = segments.length;
            textToSpeech = new TextToSpeech(getActivityContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置语言
                    textToSpeech.setLanguage(Locale.CHINA);
                    // 设置语速

                    textToSpeech.setSpeechRate(1.0f); // 默认 1.0

                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // 每段语音播放完成后，增加完成计数
                            int count = completedSegments.incrementAndGet();
                            if (count == totalSegments) {
                                // 所有分段都朗读完成后，停止加载动画
                                getActivity().runOnUiThread(() -> {
                                    // 停止加载动画
                                    messages.get(position).setReadLoading(false);
                                    chatAdapter.notifyItemChanged(position);

                                });
                            }
                        }

                        @Override
                        public void onError(String utteranceId) {
                        }
                    });

                    // 朗读文本
                    for (int i = 0; i < segments.length; i++) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "segment_" + i);
                        textToSpeech.speak(segments[i], TextToSpeech.QUEUE_ADD, null, "segment_" + i);
                    }
                    getActivity().runOnUiThread(() -> {
                        // 显示加载动画
                        messages.get(position).setReadLoading(segments.length > 0);
                        chatAdapter.notifyItemChanged(position);

                    });
                } else {
                    ToastUtils.showToast("初始化失败，错误码：" + status);
                }
            });
        }
    }

    @Override
    public void onStopRead(Boolean isReadLoading, int position) {
        // Only a row marked as reading stops playback; the engine is shut down, so the next read
        // creates a new one.
        if (isReadLoading) {
            messages.get(position).setReadLoading(false);
            chatAdapter.notifyItemChanged(position);
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }
    }

    /**
     * Cuts text into pieces of size UTF-16 chars; the last piece may be shorter. Example:
     * "abcdefg" with size 3 gives "abc", "def", "g". Empty text gives an empty array, and size
     * must be positive.
     */
    public String[] splitText(String text, int size) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < text.length(); i += size) {
            result.add(text.substring(i, Math.min(i + size, text.length())));
        }
        return result.toArray(new String[0]);
    }

    @Override
    public void feedBack(int flag, int position, int questionMessageId) {
        // Forwards the row's flag, position and question id to the presenter.
        mPresenter.dislike(flag, position, questionMessageId);
    }

    private void showFeedBack(int questionMessageId) {
        // Uses the feedback types loaded in initView, so feedBackBean must have arrived before any
        // dislike opens this dialog.
        DialogFeedBack dialogFeedBack = new DialogFeedBack(getActivityContext(), feedBackBean.getFeedbackTypeList());
        dialogFeedBack.setListenerButton(new DialogFeedBack.OnItemClickListener() {
            @Override
            public void onStartClick(String content, String code) {
                mPresenter.submitFeedback(questionMessageId, content, code);
                dialogFeedBack.dismiss();
            }

        });
        dialogFeedBack.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理资源
        chatAdapter.setOnActionListener(null); // 解除回调引用
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        onStopEnentSource();
    }

    private boolean isAtBottom(NestedScrollView scrollView) {
        // child_height holds the child count; with no child the view counts as at the bottom.
        // Example: child 2000 px, view 800 px, no padding, scrollY 1200 gives 1200 + 800 = 2000 >=
        // 2000, so it is at the bottom.
        int child_height = scrollView.getChildCount();
        if (child_height == 0) {
            return true;
        } else {
            View childAt = scrollView.getChildAt(0);
            int view_height = childAt.getHeight();
            return scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingBottom() >= view_height;
        }
    }

    // 判断是否应该自动滚动
    private boolean shouldAutoScroll() {
        // 只有当用户没有主动滑动且没有正在交互时，才自动滚动
        return !isUserScrolled && !isUserInteracting;
    }

    @Override
    public void scrollSelect() {
        // 添加一个标记，表示当前正在自动滚动
        if (shouldAutoScroll()) {
            isAutoScrolling = true;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 使用 postDelayed 确保在布局完成后执行
                    mViewBinding.nestedScrollView.postDelayed(() -> {
                        if (shouldAutoScroll()) {
                            mViewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                            // 重置自动滚动标记
                            mViewBinding.nestedScrollView.postDelayed(() -> {
                                isAutoScrolling = false;
                                if (isAtBottom(mViewBinding.nestedScrollView)) {
                                    isUserScrolled = false;
                                    mViewBinding.ivScrollBottom.setVisibility(View.GONE);
                                } else {
                                    // 如果没有到达底部，继续滚动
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
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels an open stream and reports its partial answer, so no reply
        // keeps streaming into a hidden list.
        onStopEnentSource();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quyuan_ai;
    }
}

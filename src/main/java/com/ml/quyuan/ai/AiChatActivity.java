/*
 * Hosts one AI chat conversation: it either starts a new chat, with a choice of model and
 * suggested topics, or, when launched with a positive chat id, reloads that chat's history page by
 * page. A new question is added locally as a user row plus an empty reply row and saved through
 * the presenter. The server-sent event stream that fills the reply through
 * ChatAdapter.handleStreamData opens only when the saveQuestionMessage callback reports back; a
 * regenerate request opens it directly. The fields id, questionMessageId, modelFullName and
 * isDeepThinking are shared by the save step, the stream URL and the stop request, so they must be
 * set before sendRequest runs. Speech input runs an ASR session bound to a press-and-hold button,
 * text-to-speech reads replies in 100-character chunks, and a set of scroll flags decides whether
 * streamed output keeps the view pinned to the bottom.
 */
package com.ml.quyuan.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogFeedBack;
import com.ml.quyuan.base.customview.dialog.DialogLookModel;
import com.ml.quyuan.base.customview.dialog.DialogSingle;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.ContextUtils;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityAiBinding;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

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
 * 智能对话
 */
public class AiChatActivity extends BaseActivity<ActivityAiBinding, AiChatPresenter> implements IAiChatView, ChatAdapter.OnActionListener {
    //对话模型的适配器
    private AiModelTopListAdapter aiModelTopListAdapter;
    //对话模型选择
    private ArrayList<ChatModelListBean> chatChooseModelTopBeanList = new ArrayList<>();
    //当前选中的对话模型
    String modelFullName = "";
    /**
     * Id of the selected model, sent with each saved question. It comes from the intent, from the
     * first entry of the loaded model list, or from a model picked in the bar or the dialog.
     */
    int modelId;
    /**
     * Flag copied from the selected model and passed unchanged to ChatAdapter.handleStreamData
     * with every stream chunk and end marker.
     */
    int isDeepThinking;
    /**
     * Chat title from the launch intent, shown in the header only when an existing chat is opened.
     */
    String title = "";
    /**
     * Display name of the selected model, shown under the title when a chat is opened or when the
     * first question of a new chat is saved.
     */
    String modelTitlName ="";
    //对话模型的名称
    String OldModelFullName;
    //对话模型推荐的话题列表
    private ArrayList<String> chooseModelTopBeanArrayList = new ArrayList<>();
    //推荐的话题列表的适配器
    private AiModelRecommendAdapter aiModelRecommendAdapter;
    //聊天适配器
    private ChatAdapter chatAdapter;
    //历史消息列表
    private ArrayList<HistoryMessageListBean.RecordsBean> messages;
    //消息的 Markdown 渲染
    private Markwon markwon;
    //安卓原生音频使用
    private TextToSpeech textToSpeech;
    //聊天id
    int id;
    //当前页
    private int pageNum = 1;
    // Set while an older page is requested, so a failure steps pageNum back to it.
    private boolean isLoadingHistory;
    //滚动的状态
    private boolean isUserScrolled = false;
    /**
     * True between a finger going down and coming up on the scroll view. While it is set,
     * shouldAutoScroll returns false, so streamed text does not pull the view away from the user's
     * finger.
     */
    private boolean isUserInteracting = false;
    /**
     * Set by scrollSelect while it scrolls the view itself, so the scroll listener does not count
     * that movement as user scrolling.
     */
    private boolean isAutoScrolling = false;
    //聊天类型
    int chatType;
    /**
     * Placeholder layout shown over the screen until the first history page or the topic
     * introduction arrives. Both callbacks hide it.
     */
    SkeletonScreen skeletonScreen;
    /**
     * Feedback types loaded at start-up. showFeedBack reads their list when a reply is disliked,
     * so this callback must have arrived before that.
     */
    FeedBackBean feedBackBean;
    /**
     * Written from the stream listener's callbacks and read by the input watcher on the UI thread.
     */
    private boolean isOutPut = false;
    /**
     * True while the hold-to-talk bar replaces the text box. Each granted tap of the record button
     * flips it, and stopAsr clears it when the finger is released on the button.
     */
    private boolean isRecord;
    /**
     * Built once in initView. Every stream opened by sendRequest goes through it, so its 401
     * interceptor also covers streams.
     */
    private OkHttpClient client;
    /**
     * The stream currently in use. sendRequest cancels the previous one before storing a new one,
     * so at most one is kept. onStopEnentSource treats null as no running stream.
     */
    EventSource eventSource;
    /**
     * Id of the saved question, set by saveQuestionMessage or onRefresh. It goes into the stream
     * URL, is passed with each chunk, and is sent in the stop request.
     */
    int questionMessageId;
    /**
     * Language code for ASR. Only the value zh_cn makes runAsr_Audio set the dwa option and isdws.
     */
    private String language = "zh_cn";
    /**
     * Created on the first press-and-hold and reused for every later one. Callbacks are registered
     * only at creation.
     */
    private ASR mAsr = null;
    /**
     * Set when an ASR session starts with return code 0. stopAsr clears it.
     */
    private boolean isrun = false;
    /**
     * Records whether runAsr_Audio set the dwa option. Results with status 0 and other non-final
     * statuses reach the input box only while it is set. A status 2 result is written either way.
     */
    private boolean isdws = false;
    /**
     * Session tag counter: incremented before each startListener and reset to 0 by stopAsr, so a
     * session that starts after a stop is tagged "1".
     */
    int count = 0 ;
    /**
     * Input text captured when a status 0 result arrives. Each later result is written as this
     * prefix followed by the recognized text, so earlier typed text is kept.
     */
    private String cacheInfo = "";
    /**
     * True while the finger has slid off the hold-to-talk button. Each result then clears the
     * input instead of filling it, and stopAsr only hides the overlay and leaves the hold-to-talk
     * bar in place.
     */
    private boolean isOutside = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai;
    }

    /**
     * Reads the launch extras and picks one of two modes. A positive id opens an existing chat and
     * requests page 1 of its history; otherwise the model list and topic introduction are
     * requested for a new chat. It then builds the stream client, wires every listener, and sets
     * up the model, topic and chat lists. The topic click handler uses messages and chatAdapter,
     * which are created further down; this works because that handler runs only on a later click.
     */
    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        // Requested in both modes so that the dislike flow's feedback dialog has its types.
        mPresenter.getFeedbackTypeList();
        // The default 0 means a new chat. saveQuestionMessage later replaces it with the chat id
        // the server returns.
        id = getIntent().getIntExtra("id", 0);
        chatType = getIntent().getIntExtra("chatType", 0);
        //点击的其它频道进来的
        if (id > 0) {
            // The skeleton for an existing chat stays up until the first history page arrives in
            // getHistoryMessageByChatId.
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout)
                    .load(R.layout.activity_ai_new_chat)
                    .shimmer(false)
                    .show();
            // History mode hides the model bar and topic panel and shows the message list straight
            // away.
            mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
            mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            modelId = getIntent().getIntExtra("modelId", 0);
            modelFullName = getIntent().getStringExtra("modelFullName");
            OldModelFullName = modelFullName;
            modelTitlName = getIntent().getStringExtra("modelName");
            isDeepThinking = getIntent().getIntExtra("isDeepThinking",0);
            title = getIntent().getStringExtra("chatTitle");
            mViewBinding.tvTitle.setText(title);
            mViewBinding.tvTitleContent.setText(modelTitlName);
            //调用历史消息
            mPresenter.getHistoryMessageByChatId(pageNum, id);
        }
        //点击的底部发送进来的
        else {
            // The new-chat skeleton is hidden by getFunApeIntro when the topic introduction
            // arrives.
            skeletonScreen = Skeleton.bind(mViewBinding.rllayout)
                    .load(R.layout.activity_ai_new)
                    .shimmer(false)
                    .show();
            //请求所有对话模型
            mPresenter.getAllModelList();
            //获取话题
            mPresenter.getFunApeIntro();
            // The model bar and topics stay visible until the first question is sent, which swaps
            // them for the message list.
            mViewBinding.llLayoutChooseModel.setVisibility(View.VISIBLE);
            mViewBinding.smartRefreshLayout.setVisibility(View.GONE);
        }
        //创建OkHttpClient实例
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS) // 设置读取超时时间
                .retryOnConnectionFailure(true)  // 拦截器，用于处理401错误码
                .addInterceptor(chain -> {
                    // Every request on this client passes through here. A 401 reply shows its
                    // message, opens the login route, blanks the stored token and finishes every
                    // activity held by ActivityCollector. The response is still returned, so the
                    // caller also sees the 401.
                    Response response = chain.proceed(chain.request());
                    if (!response.isSuccessful() && response.code() == 401) {
                        ToastUtils.showToast(response.message());
                        //退出登录-清除userId
                        ARouter.getInstance()
                                .build("/login/ChooseLoginActivity")
                                .withTransition(R.anim.fade_in, R.anim.fade_out)
                                .navigation();
                        MMKVUtils.put("token", "", false);
                        ActivityCollector.finishAll();
                    }
                    return response;
                }).build();
        //软键盘弹起/收起时调整底部输入栏位置
        mViewBinding.rllayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The keyboard height is the root view's height minus the bottom of the visible frame.
            // For example, a 2400 px root with a visible bottom at 1600 px gives 800, so the input
            // bar sits 800 px plus 5 dp up. A result of 0 or less restores the fixed 28 dp gap.
            Rect rect = new Rect();
            mViewBinding.rllayout.getWindowVisibleDisplayFrame(rect);
            int screenHeight = mViewBinding.rllayout.getRootView().getHeight();
            int keyboardHeight = screenHeight - rect.bottom;
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) mViewBinding.llBottom.getLayoutParams();
            int before = bottomParams.bottomMargin;
            if (keyboardHeight > 0) {  // 软键盘弹起
                bottomParams.bottomMargin = keyboardHeight + ConvertUtils.dp2px(5);
            } else {  // 软键盘收起
                bottomParams.bottomMargin = ConvertUtils.dp2px(28);
            }
            // 只在边距变化时更新布局，否则每次布局都会再触发本监听
            if (bottomParams.bottomMargin != before) {
                // Runs only when the margin changed. This stops the layout pass it triggers from
                // setting the margin again in a loop.
                mViewBinding.llBottom.setLayoutParams(bottomParams);
            }
        });
        //点击退出
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity leads to onPause and onDestroy, which stop any running
                // stream.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击新增对话
        mViewBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this chat and reopens the screen as a blank new chat, with id 0 and
                // chatType 2.
                finish();
                ActivitysBuilder.build(AiChatActivity.this, AiChatActivity.class)
                        .putExtra("id", 0)
                        .putExtra("chatType", 2)
                        .withAnimal(
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
/***************************************************************初始化*******************************************/
        //初始化对话模型列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvChatChooseModel.setLayoutManager(linearLayoutManager);
        aiModelTopListAdapter = new AiModelTopListAdapter(this);
        aiModelTopListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ChatModelListBean>() {
            @Override
            public void onItemClick(ChatModelListBean item, int position) {
                // Single selection: every entry is cleared before the tapped one is marked.
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                item.setSelect(true);
                // Only later questions use the new model. The stream URL reads modelFullName when
                // each request is built.
                modelId = item.getId();
                modelFullName = item.getModelFullName();
                isDeepThinking = item.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                ToastUtils.showCustomToastCenter("已成功切换“" + item.getModelName() + "模型”", true);
                modelTitlName = item.getModelName();
            }
        });
        aiModelTopListAdapter.setDataList(chatChooseModelTopBeanList);
        mViewBinding.rvChatChooseModel.setAdapter(aiModelTopListAdapter);
        mViewBinding.ivMoreModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreModel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //初始化推荐列表
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))//设置颜色
                .setHorizontalSpan((float) ScreenUtils.dip2px(this, 10))//设置横向间隔
                .setVerticalSpan((float) ScreenUtils.dip2px(this, 0))//设置竖向间隔
                .setShowLastLine(false)
                .build();
        // With vertical scrolling turned off, this list never scrolls on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置滚动方
        mViewBinding.rvChatRecommand.setLayoutManager(gridLayoutManager);
        mViewBinding.rvChatRecommand.addItemDecoration(gridItemDecoration);
        aiModelRecommendAdapter = new AiModelRecommendAdapter(this);
        aiModelRecommendAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // A tapped topic is sent as a question much like sendMessage. It differs in that
                // the input text and the rows' tool bars are left as they are, and it scrolls the
                // list rather than the outer scroll view.
                mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
                mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                // The question row, second argument 1, goes first and the empty reply row, second
                // argument 0, goes last. Later code treats the last row as the reply being filled,
                // removed or stopped.
                messages.add(new HistoryMessageListBean.RecordsBean(item, 1, false,false));
                chatAdapter.notifyItemInserted(messages.size() - 1);
                messages.add(new HistoryMessageListBean.RecordsBean("", 0, false,false));
                chatAdapter.notifyItemInserted(messages.size() - 1);
                mViewBinding.rvAiChat.scrollToPosition(messages.size() - 1);
                KeyboardUtils.hideSoftInput(AiChatActivity.this);
                mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
                mViewBinding.sendButton.setEnabled(false);
                mViewBinding.sendButton.setVisibility(View.VISIBLE);
                mViewBinding.sendRecordButton.setVisibility(View.GONE);
                // Set before saving so typing cannot re-enable the send button while the reply is
                // pending.
                isOutPut = true;
                //获取保存消息的id，在名字
                saveMessage(item, "streamChat");
            }
        });
        //把值给对话模型推荐列表赋值
        aiModelRecommendAdapter.setDataList(chooseModelTopBeanArrayList);
        mViewBinding.rvChatRecommand.setAdapter(aiModelRecommendAdapter);
        /**********聊天*************/
        messages = new ArrayList<>();
        // 初始化 Markwon 并注册扩展
        markwon = Markwon.builder(getApplicationContext())
                .usePlugin(HtmlPlugin.create(new HtmlPlugin.HtmlConfigure() {
                    @Override
                    public void configureHtml(HtmlPlugin plugin) {
                        plugin.excludeDefaults(true).addHandler(new TagHandler() {
                            @Override
                            public Collection<String> supportedTags() {
                                return Collections.emptyList(); // 返回空集合
                            }

                            @Override
                            public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {

                            }
                        });
                    }
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(MarkwonTheme.Builder builder) {
                        // 设置不同级别的标题的字体大小
                        builder.headingTextSizeMultipliers(new float[]{
                                1.5f,  // 一级标题
                                1.4f,  // 二级标题
                                1.3f,  // 三级标题
                                1.2f,  // 四级标题
                                1.1f,  // 五级标题
                                1.0f   // 六级标题
                        });
                    }
                })
                .build();
        // The adapter gets the same messages list plus the send, stop and record buttons and the
        // input box. Every change made to messages here is followed by a notify call on the
        // adapter.
        chatAdapter = new ChatAdapter(this, messages, markwon, mViewBinding.sendButton, mViewBinding.stopButton, mViewBinding.sendRecordButton, mViewBinding.inputText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Neither stacked from the end nor reversed, so index 0 is the oldest message and appears
        // at the top.
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        mViewBinding.rvAiChat.setLayoutManager(layoutManager);
        mViewBinding.rvAiChat.setAdapter(chatAdapter);
        // 添加触摸监听器，判断用户是否正在交互
        mViewBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the scroll view still handles the touch; this listener only
                // records whether a finger is down. On release at the bottom, user scrolling is
                // cleared and auto-scroll can resume.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isUserInteracting = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isUserInteracting = false;
                        // 触摸结束时检查是否需要恢复自动滚动
                        if (isAtBottom(mViewBinding.nestedScrollView)) {
                            isUserScrolled = false;
                        }
                        break;
                }
                return false;
            }
        });
        mViewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检测是否为用户主动滚动
                if (!isAutoScrolling && scrollY != oldScrollY) {
                    isUserScrolled = true;
                }
                // 检查是否需要显示返回底部按钮
                boolean needShowExtraLayout = !isAtBottom(v);
                // 显示/隐藏返回底部按钮
                mViewBinding.ivScrollBottom.setVisibility(
                        needShowExtraLayout && isUserScrolled && !isAutoScrolling
                                ? View.VISIBLE
                                : View.GONE
                );
                // 当用户滚动到底部时，重置滚动状态
                if (isAtBottom(v) && isUserScrolled) {
                    isUserScrolled = false;
                }
            }
        });
        mViewBinding.ivScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重置滚动状态
                isUserScrolled = false;

                // 延迟滚动到底部，确保布局已更新
                mViewBinding.nestedScrollView.postDelayed(() -> {
                    mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }, 100);

                // 立即隐藏返回底部按钮
                mViewBinding.ivScrollBottom.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 在适配器中重新设置监听器，使用新的引用
        chatAdapter.setOnActionListener(this); // 将当前 Activity 设置为监听器
        // Pull-to-refresh asks for the next older page. pageNum is advanced first, and
        // isLoadingHistory lets onLoadError step it back if the request fails. The refresh
        // indicator closes at once and does not wait for the reply.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum++;
            isLoadingHistory = true;
            mPresenter.getHistoryMessageByChatId(pageNum, id);
            // 结束刷新和加载状态
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is trimmed first, so input that is empty or only whitespace sends nothing.
                String text = mViewBinding.inputText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendMessage(text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isOutPut is true from the moment a question is sent until the stream opens,
                // sends an event, closes or fails, or the question is flagged. While it is set,
                // typing leaves the send and record buttons alone, so the send button stays grey
                // and disabled.
                if (!isOutPut) {
                    // Any text shows an enabled send button in place of the record button.
                    // Clearing the box brings the record button back.
                    if (s.length() > 0) {
                        mViewBinding.sendRecordButton.setVisibility(View.GONE);
                        mViewBinding.sendButton.setVisibility(View.VISIBLE);
                        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo);
                        mViewBinding.sendButton.setEnabled(true);
                    }
                    else {
                        mViewBinding.sendRecordButton.setVisibility(View.VISIBLE);
                        mViewBinding.sendButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.sendRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap asks for the microphone permission. The hint image stays shown while
                // the request is pending and is hidden in both outcomes.
                mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                XXPermissions.with(AiChatActivity.this)
                        .permission(Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                mViewBinding.ivPerssions.setVisibility(View.GONE);
                                // With permission granted, the tap toggles between the text box
                                // with the keyboard and the hold-to-talk bar. isRecord tracks
                                // which one is showing.
                                if (isRecord) {
                                    isRecord = false;
                                    mViewBinding.sendRecordButton.setBackgroundResource(R.mipmap.icon_send_record_logo);
                                    mViewBinding.inputText.setVisibility(View.VISIBLE);
                                    KeyboardUtils.showSoftInput();
                                    mViewBinding.inputText.requestFocus();
                                    mViewBinding.tvLongRecord.setVisibility(View.GONE);
                                }
                                else {
                                    isRecord = true;
                                    mViewBinding.sendRecordButton.setBackgroundResource(R.mipmap.icon_change_keybord_logo);
                                    mViewBinding.inputText.setVisibility(View.GONE);
                                    mViewBinding.tvLongRecord.setVisibility(View.VISIBLE);
                                    KeyboardUtils.hideSoftInput(AiChatActivity.this);
                                }
                            }
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                mViewBinding.ivPerssions.setVisibility(View.GONE);
                                // Only a permanent denial shows a toast and then, 1.5 s later,
                                // opens the app's permission settings. An ordinary denial only
                                // hides the hint.
                                if (doNotAskAgain) {
                                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                                    ToastUtils.showToast("使用语音转文字功能，需先打开麦克风权限！");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            XXPermissions.startPermissionActivity(AiChatActivity.this, permissions);
                                        }
                                    }, 1500);
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //按住说话
        mViewBinding.tvLongRecord.setOnTouchListener(new View.OnTouchListener() {
            // With a zero delay, recording starts as soon as the handler runs the task posted on
            // ACTION_DOWN.
            private static final long LONG_PRESS_DELAY = 0; // 长按延迟时间(ms)
            // Each press schedules an automatic stop 60 000 ms later. Releasing earlier removes
            // it.
            private static final long AUTO_STOP_DELAY = 60000; // 60秒
            private boolean isLongPressed = false;
            private final Handler handler = new Handler();
            // Starts a recording. It vibrates for 50 ms, stops and releases any text-to-speech and
            // clears every row's reading flag, then shows the overlay with the send hint and
            // starts ASR.
            private final Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    // 震动提示
                    Vibrator vibrator = (Vibrator) ContextUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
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
                }
            };
            private final Runnable autoStopRunnable = new Runnable() {
                @Override
                public void run() {
                    // 60秒后自动停止
                    stopRecording();
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every branch returns true, so the button keeps receiving the move and up events
                // of the same gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isOutside = false;
                        // 开始监听长按
                        handler.postDelayed(longPressRunnable, LONG_PRESS_DELAY);
                        handler.postDelayed(autoStopRunnable, AUTO_STOP_DELAY);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 判断手指是否滑出按钮范围
                        if (isLongPressed) {
                            float x = event.getX();
                            float y = event.getY();
                            boolean inBounds = x >= 0 && x <= v.getWidth() && y >= 0 && y <= v.getHeight();
                            if (inBounds) {
                                // 手指回到按钮范围内
                                if (isOutside) {
                                    isOutside = false;
                                    showPicture(1);
                                }
                            } else {
                                // 手指滑出按钮范围
                                if (!isOutside) {
                                    isOutside = true;
                                    showPicture(2);
                                }
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 取消监听
                        handler.removeCallbacks(longPressRunnable);
                        handler.removeCallbacks(autoStopRunnable);

                        // isOutside at the moment of release decides how stopAsr restores the
                        // input bar.
                        if (isLongPressed) {
                            // 停止录音
                            stopRecording();
                        }
                        return true;
                }
                return true;
            }

            private void stopRecording() {
                isLongPressed = false;
                stopAsr();
            }
        });
    }

    /**
     * Shows the recording overlay's hint text and GIF. Index 1 is the release-to-send state and
     * any other value is the release-to-cancel state. Each call starts a new Glide load into the
     * same image view. The listener sets an endless loop count and starts the GIF, then returns
     * false so Glide still displays it.
     */
    private void showPicture(int index) {
        if (index == 1) {
            mViewBinding.tvSendRecordTip.setText("松开发送文字,上移取消");
            Glide.with(ContextUtils.getContext())
                    .asGif()
                    .load(R.drawable.bg_send_record)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            resource.setLoopCount(-1); // 设置循环次数 -1 代表无限循环
                            resource.start(); // 手动启动动画
                            return false; // 返回 false 表示 Glide 在内部处理显示
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false; // 返回 false 表示 Glide 继续处理错误
                        }
                    })
                    .into(mViewBinding.ivSendRecord);
        } else {
            mViewBinding.tvSendRecordTip.setText("松开取消");
            Glide.with(ContextUtils.getContext())
                    .asGif()
                    .load(R.drawable.bg_send_record_cancle)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            resource.setLoopCount(-1); // 设置循环次数 -1 代表无限循环
                            resource.start(); // 手动启动动画
                            return false; // 返回 false 表示 Glide 在内部处理显示
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false; // 返回 false 表示 Glide 继续处理错误
                        }
                    })
                    .into(mViewBinding.ivSendRecord);
        }
    }

    /**
     * Configures and starts one ASR session. The engine is created with mAsrCallbacks on first
     * use, then language, domain, accent and vinfo are set before each start. The dwa option and
     * isdws are set only for zh_cn, which decides whether partial results reach the input box. The
     * session tag is the incremented count as a string. A nonzero return code is logged and isrun
     * stays false.
     */
    private void runAsr_Audio() {
        if (mAsr == null) {
            mAsr = new ASR();
            mAsr.registerCallbacks(mAsrCallbacks);
        }
        isdws = false;
        mAsr.language(language);
        mAsr.domain("iat");
        mAsr.accent("mandarin");
        mAsr.vinfo(true);
        if ("zh_cn".equals(language)) {
            mAsr.dwa("wpgs");
            isdws = true;
        }
        count=count+1;
        int ret = mAsr.startListener(""+count);
        if (ret != 0) {
            Log.e("TAG","识别开启失败，错误码:" + ret);
        } else {
            isrun = true;
        }
    }

    /**
     * Ends the current ASR session and restores the input bar. It is reached from a released
     * press, the 60-second timer, a final result and an error. The UI changes are posted with
     * runOnUiThread, so it can be called from any thread. With the finger still on the button, the
     * text box and keyboard come back; if the finger slid off, only the overlay is hidden.
     */
    private void stopAsr() {
        isrun = false;
        count = 0;
        mAsr.stopListener(false);
        try {
            if (!isOutside) {
                runOnUiThread(new Runnable() {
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
            }
            else {
                runOnUiThread(() -> mViewBinding.llSendRecord.setVisibility(View.GONE));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives ASR results. The vad loop only logs, and the segment loop only reads text.
     */
    AsrCallbacks mAsrCallbacks = new AsrCallbacks() {
        @Override
        public void onResult(ASR.ASRResult result, Object usrTag) {
            int begin = result.getBegin();
            int end = result.getEnd();
            int status = result.getStatus();
            String result_text = result.getBestMatchText();
            String sid = result.getSid();
            List<Vad> vads =  result.getVads();
            List<Transcription> list = result.getTranscriptions();
            for( Vad vad :vads){
                Log.d("TAG","vad={begin:" + vad.getBegin() + ",end:" + vad.getEnd()  + "}");
            }
            for( Transcription transcription :list){
                List<Segment> listSegment = transcription.getSegments();
                for(Segment seg : listSegment){
                    String segText= seg.getText();
                }
            }
            Log.d("TAG","result={begin:" + begin + ",end:" + end + ",status:" + status + ",result:" + result_text+ ",sid:" + sid + "}");
            // Example: with input "hi " and a status 0 result "wor", cacheInfo becomes "hi " and
            // the box shows "hi wor". A later non-final result "world" shows "hi world". Status 2
            // writes its text even without isdws and then ends the session. While isOutside is
            // set, each write clears the box instead.
            if (status == 0) {
                if (isdws) {
                    cacheInfo = mViewBinding.inputText.getText().toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        if (!isOutside) {
                            mViewBinding.inputText.setText(cacheInfo+result_text);
                        } else {
                            mViewBinding.inputText.setText("");
                        }
                    }
                    });
                }
            } else if (status == 2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOutside) {
                            mViewBinding.inputText.setText(cacheInfo+result_text);
                        } else {
                            mViewBinding.inputText.setText("");
                        }
                    }
                });
                stopAsr();
            } else {
                if (isdws) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        if (!isOutside) {
                            mViewBinding.inputText.setText(cacheInfo+result_text);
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
            // An error is logged and ends the session like a release, so the overlay does not stay
            // up.
            Log.d("TAG","error={code:" + error.getCode()+ ",msg:" + error.getErrMsg()+ ",sid:" + error.getSid() + "}");
            stopAsr();
        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {

        }
    };

    @Override
    protected AiChatPresenter createPresenter() {
        return new AiChatPresenter();
    }

    /**
     * Adds the question and an empty reply row, shows a grey disabled send button and sets
     * isOutPut, hides every row's tool bar, and scrolls to the bottom after 100 ms. It then saves
     * the question; the stream opens only when saveQuestionMessage reports back. Callers pass
     * trimmed, non-empty text.
     */
    private void sendMessage(String message) {
        mViewBinding.llLayoutChooseModel.setVisibility(View.GONE);
        mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
        messages.add(new HistoryMessageListBean.RecordsBean(message, 1, false,false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false,false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        mViewBinding.inputText.setText("");
        mViewBinding.sendButton.setVisibility(View.VISIBLE);
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendRecordButton.setVisibility(View.GONE);
        isOutPut=true;
        KeyboardUtils.hideSoftInput(this);
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).setShowToolBar(false);
        }
        chatAdapter.notifyDataSetChanged();
        //滑动到底部
        mViewBinding.nestedScrollView.postDelayed(() -> {
            mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }, 100);
        //获取保存消息的id，在名字
        saveMessage(message,"streamChat");
    }

    /**
     * Saves the question through the presenter with the stored user id, the current chat id, the
     * model id and chatType. While id is still 0, the header shows the question as the title. The
     * stored user id goes through Integer.parseInt, which throws NumberFormatException if it is
     * empty or not a number.
     */
    public void saveMessage(String message,String msgRspType) {
        String userId = (String) MMKVUtils.get("user_request_id", "", true);
        mPresenter.saveQuestionMessage(message, Integer.parseInt(userId), id, modelId,chatType,msgRspType);
        if(id==0){
            mViewBinding.tvTitle.setText(message);
            mViewBinding.tvTitleContent.setText(modelTitlName);
        }
    }

    /**
     * Opens the server-sent event stream for one reply. The question is URL-encoded with
     * Uri.encode, and the model, user, chat and question ids are added as query values. The stored
     * token is sent as a Bearer header. Each listener callback clears isOutPut. Chunks go to
     * ChatAdapter.handleStreamData on the UI thread, followed by an ending marker when the stream
     * closes or an error marker when it fails.
     */
    public void sendRequest(String message,String msgRspType) {
        String userId = (String) MMKVUtils.get("user_request_id", "", true);
        String url = Env.getDomain() + "chat/" + msgRspType + "?userInput=" + Uri.encode(message)+"&&modelType="+modelFullName + "&&userId=" + userId + "&&chatId=" + id + "&&questionMessageId=" + questionMessageId;
        // 构建请求对象
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Content-Type", "text/event-stream")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Connection", "keep-alive")
                .addHeader("channel", "tengxun")
                .addHeader("Authorization", "Bearer " + MMKVUtils.get("token", "", false))
                .build();
        // 使用 OkHttpSSE 创建 EventSource
        if (eventSource != null) {
            eventSource.cancel();
        }
        EventSource.Factory factory = EventSources.createFactory(client);
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, okhttp3.Response response) {
                // Once the connection opens, typing can enable the send button again, even while
                // the reply is still streaming.
                isOutPut = false;
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Every non-null chunk is handed to the adapter with the question id and
                // deep-thinking flag. Both fields are read when the UI task runs, not when the
                // chunk arrives.
                if (data != null) {
                    Log.e("OkHttp==>", data);
                    runOnUiThread(() -> {
                        // 更新消息列表中的最后一条消息，追加新的数据
                        chatAdapter.handleStreamData(data, questionMessageId,isDeepThinking);
                    });
                }
                isOutPut = false;
            }

            @Override
            public void onClosed(EventSource eventSource) {
                // The field is cleared only if it still holds this source, so a newer stream is
                // not lost. The adapter then gets the ending marker with id 0.
                runOnUiThread(() -> {
                    if (AiChatActivity.this.eventSource == eventSource) {
                        AiChatActivity.this.eventSource = null;
                    }
                    chatAdapter.handleStreamData("qyai_ending", 0,isDeepThinking);
                });
                isOutPut = false;
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, okhttp3.Response response) {
                runOnUiThread(() -> {
                    // A stream cancelled for a newer one ends without touching the newer reply.
                    if (AiChatActivity.this.eventSource != null && AiChatActivity.this.eventSource != eventSource) {
                        return;
                    }
                    chatAdapter.handleStreamData("qyai_error", 0,isDeepThinking);
                });
                // An event stream that gets a 401 reply ends here. If the client interceptor has
                // not already logged out, it clears the token, closes every activity in
                // ActivityCollector and opens the login screen.
                if (response != null) {
                    int code = response.code();
                    if (code == 401 && !TextUtils.isEmpty(MMKVUtils.getString("token", false))) {
                        ToastUtils.showToast(response.message());
                        //退出登录-清除userId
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
        });
    }

    /**
     * 显示弹窗
     *
     * @param anchorView 绑定的 View
     */
    private void showMenuPopup(View anchorView) {
        // 加载悬浮窗布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_home_menu, null);

        // 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        // 设置点击外部关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明
        popupWindow.setOutsideTouchable(true);

        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);

        // 绑定布局中的视图和事件
        View batchDeleteItem = popupView.findViewById(R.id.ll_add_chat_item);
        View batchExportItem = popupView.findViewById(R.id.ll_new_agent);

        // Closes this chat and reopens the screen as a blank new chat, the same as the add button.
        batchDeleteItem.setOnClickListener(v -> {
            popupWindow.dismiss();
            //点击新增对话
            finish();
            ActivitysBuilder.build(AiChatActivity.this, AiChatActivity.class)
                    .putExtra("id", 0)
                    .putExtra("chatType", 2)
                    .withAnimal(
                            R.anim.fade_in,
                            R.anim.fade_out)
                    .startActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opens CreateRuleActivity without finishing this screen.
        batchExportItem.setOnClickListener(v -> {
            popupWindow.dismiss();
            //进入创建个性化智能体
            ActivitysBuilder.build(AiChatActivity.this, CreateRuleActivity.class)
                    .withAnimal(
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_bottom)
                    .startActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 动态计算位置并显示悬浮窗
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The popup is measured with UNSPECIFIED specs before it is shown, because it has no size
        // until laid out. xOffset aligns the right edges: a 120 px anchor and a 300 px popup give
        // -180, shifting the popup left.
        int popupWidth = popupView.getMeasuredWidth();

        // 右对齐：基于 anchorView 的右侧计算 X 偏移量
        int xOffset = anchorView.getWidth() - popupWidth + ConvertUtils.dp2px(0);

        // 显示在锚点下方
        int yOffset = ConvertUtils.dp2px(10); // Y 偏移 10dp

        // showAsDropDown places the popup below the anchor, 10 dp down.
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    /**
     * Opens the full model list in a dialog backed by the same list as the horizontal bar. A pick
     * applies the same selection as a tap in the bar, scrolls the bar to that position, and closes
     * the dialog.
     */
    private void showMoreModel() {
        DialogLookModel dialogLookModel = new DialogLookModel(AiChatActivity.this, chatChooseModelTopBeanList);
        dialogLookModel.setListenerButton(new DialogLookModel.OnItemClickListener() {
            @Override
            public void onStartClick(ChatModelListBean item, int position) {
                for (int i = 0; i < chatChooseModelTopBeanList.size(); i++) {
                    chatChooseModelTopBeanList.get(i).setSelect(false);
                }
                chatChooseModelTopBeanList.get(position).setSelect(true);
                modelId = item.getId();
                modelFullName = item.getModelFullName();
                isDeepThinking = item.getIsDeepThinking();
                aiModelTopListAdapter.notifyDataSetChanged();
                mViewBinding.rvChatChooseModel.smoothScrollToPosition(position);
                ToastUtils.showCustomToastCenter("已成功切换“" + item.getModelName() + "模型”", true);
                modelTitlName = item.getModelName();
                dialogLookModel.dismiss();
            }
        });
        dialogLookModel.show();
    }


    /*************************************************调取接口返回**************************************************/

    @Override
    public void getFunApeIntro(ChatRecommendBean model) {
        // Hides the new-chat skeleton, shows the introduction, and hands page 1 of the topics to
        // DataUtils.initDataNew with the list behind the topic adapter.
        skeletonScreen.hide();
        mViewBinding.tvRecommendTitle.setText(model.getSelfIntro());
        DataUtils.initDataNew(1, chooseModelTopBeanArrayList, model.getRecommendTopicList(), aiModelRecommendAdapter, null, null);
    }

    /**
     * The first model becomes the default selection. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void getAllModelList(List<ChatModelListBean> model) {
        model.get(0).setSelect(true);
        modelId = model.get(0).getId();
        modelFullName = model.get(0).getModelFullName();
        isDeepThinking = model.get(0).getIsDeepThinking();
        modelTitlName = model.get(0).getModelName();
        DataUtils.initDataNew(1, chatChooseModelTopBeanList, model, aiModelTopListAdapter, null, null);
    }

    /**
     * 获取反馈类型列表
     * @param model
     */
    @Override
    public void getFeedbackTypeList(FeedBackBean model) {
        // Kept for showFeedBack, which builds its dialog from this list.
        feedBackBean = model;
    }

    /**
     * Page 1 appends the records to the adapter's list, then scrolls after 100 ms to the last
     * child's bottom plus the list's bottom padding. For example, a bottom of 3000 px and 24 px of
     * padding scroll to 3024. Later pages go through insertToTop, so older messages appear above.
     * The flag is cleared first, so a later error does not roll this page back.
     */
    @Override
    public void getHistoryMessageByChatId(HistoryMessageListBean model) {
        isLoadingHistory = false;
        skeletonScreen.hide();
        if (pageNum == 1) {
            chatAdapter.messages.addAll(model.getRecords());
            chatAdapter.notifyDataSetChanged();
            runOnUiThread(() -> {
                mViewBinding.nestedScrollView.postDelayed(() -> {
                    // 获取最后一个item的底部位置
                    View lastChild = mViewBinding.rvAiChat.getChildAt(mViewBinding.rvAiChat.getChildCount() - 1);
                    if (lastChild != null) {
                        int scrollHeight = lastChild.getBottom() + mViewBinding.rvAiChat.getPaddingBottom();
                        mViewBinding.nestedScrollView.scrollTo(0, scrollHeight);
                    }
                }, 100);
            });
        } else {
            chatAdapter.insertToTop(model.getRecords());
        }
    }

    /**
     * Only a failed history page rolls pageNum back, so the next pull asks for the same page
     * again. For example, pulling from page 2 sets 3, and a failure returns it to 2. Other request
     * errors leave it alone.
     */
    @Override
    public void onLoadError(String msg) {
        super.onLoadError(msg);
        if (isLoadingHistory) {
            pageNum--;
            isLoadingHistory = false;
        }
    }

    /**
     * 赞踩的
     * @param data
     * @param type  为0时标记为踩并弹出反馈，否则取消踩
     * @param index
     */
    @Override
    public void dislike(Object data, int type,int index,int questionMessageId) {
        // Type 0 marks the reply disliked and opens the feedback dialog for its question. Any
        // other type clears the mark. index must be a valid position in messages.
        if (type == 0) {
            messages.get(index).setDislikeStatus(1);
            chatAdapter.notifyDataSetChanged();
            showFeedBack(questionMessageId);
        } else {
            messages.get(index).setDislikeStatus(0);
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提交反馈
     * @param data
     */
    @Override
    public void submitFeedback(Object data) {
        // Only confirms to the user; the row's state is not changed here.
        ToastUtils.showToast("已提交，感谢您的反馈");
    }

    @Override
    public void updateChatModel(Object data) {

    }

    @Override
    public void getUserProfile(UserInfoBeans beans) {

    }

    /**
     * Adopts the chat id and question id from the save, so later questions stay in the same chat.
     * If the question contains risk words, the empty reply row is replaced by a fixed notice with
     * type -1, a dialog explains why, and input unlocks. Otherwise the stream opens with the same
     * message and response type.
     */
    @Override
    public void saveQuestionMessage(SaveQuestionMessageBean model,String message,String msgRspType) {
        // 在这里处理接收到的 SaveQuestionMessageBean 实例
        id = model.getChatId();
        questionMessageId = model.getQuestionMessageId();
        if (model.getContainRiskWords() == 1) {
            //删除装载的表
            messages.remove(messages.size() - 1);
            // Uses the size after removal, which is the removed row's index: four rows, remove
            // index 3, and the size becomes 3.
            chatAdapter.notifyItemRemoved(messages.size());
            messages.add(new HistoryMessageListBean.RecordsBean("回复内容被淹没了~", -1, false,false));
            chatAdapter.notifyItemInserted(messages.size() - 1);
            showFailueDialog();
            isOutPut = false;
        } else {
            sendRequest(message,msgRspType);
        }
    }

    /**
     * Shown only by saveQuestionMessage when the question contains risk words. The button just
     * closes it.
     */
    private void showFailueDialog() {
        DialogSingle dialogLoginUrl = new DialogSingle(this, "发送失败", "您发送的内容疑似存在违禁词\n请修改后重新输入", "好的");
        dialogLoginUrl.setListenerButton(new DialogSingle.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }

    @Override
    public void stopCurrentStreamChat(Object data) {

    }

    //刷新
    @Override
    public void onRefresh(int questionMessageId) {
        // Regenerates the last reply. The last row is swapped for an empty one, input is locked,
        // and the question two rows from the end is sent again over streamReChat with the given
        // question id. messages must end with a question followed by its reply.
        this.questionMessageId = questionMessageId;
        Log.e("isDeepThinking",""+isDeepThinking);
        messages.remove(messages.size() - 1);
        chatAdapter.notifyItemRemoved(messages.size());
        messages.add(new HistoryMessageListBean.RecordsBean("", 0, false,false));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        mViewBinding.sendButton.setBackgroundResource(R.mipmap.icon_chat_send_logo_gray);
        mViewBinding.sendButton.setEnabled(false);
        mViewBinding.sendButton.setVisibility(View.VISIBLE);
        mViewBinding.sendRecordButton.setVisibility(View.GONE);
        isOutPut = true;
        // For example, with four rows the question is at index 2 and its reply at index 3.
        String message1 = messages.get(messages.size() - 2).getMessageContent();
        sendRequest(message1, "streamReChat");
    }

    //停止
    @Override
    public void onStopEnentSource() {
        // Does nothing if no stream is running. Otherwise it cancels the stream and sends the
        // partial reply, the last row's text and thinking serialized with Gson, to the presenter
        // with the model, chat and question ids. onPause and onDestroy also call it.
        if (eventSource != null) {
            eventSource.cancel();  // 关闭 SSE 连接
            eventSource = null;
            ChatResponseStopBean model = new ChatResponseStopBean();
            model.setText(messages.get(messages.size() - 1).getMessageContent());
            model.setThinking(messages.get(messages.size() - 1).getThinking());
            mPresenter.stopCurrentStreamChat(new Gson().toJson(model),modelFullName,id,questionMessageId);
        }
    }

    //文本转语音
    @Override
    public void onRead(String content, Boolean isReading, int index) {
        // When isReading is true, the tap stops playback for that row. Otherwise any earlier
        // engine is stopped and every reading flag cleared. The text is then split into
        // 100-character segments and a new engine queues them in order. The row is flagged as
        // reading once all segments are queued, and the onDone of the last one clears the flag.
        // Empty content yields no segments, and the flag is set to false.
        if (isReading) {
            messages.get(index).setReadLoading(false);
            chatAdapter.notifyDataSetChanged();
            if (textToSpeech != null) {
                // 停止当前播放并释放资源
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }
        else {
            if (textToSpeech != null) {
                // 停止当前播放并释放资源
                textToSpeech.stop();
                textToSpeech.shutdown();
                for (int i = 0; i < messages.size(); i++) {
                    messages.get(i).setReadLoading(false);
                }
                chatAdapter.notifyDataSetChanged();
            }
            // The count restarts for this text. Example: 250 characters make three segments, 100,
            // 100 and 50, and the flag clears when the third onDone brings the count to 3.
            completedSegments.set(0);
            // 拆分文本为每 100 字符一段
            String[] textSegments = splitText(content, 100);
            totalSegments = textSegments.length;
            // 初始化 TextToSpeech
            textToSpeech = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    // 设置播放速度为正常
                    float speechRate = 1.0f;  // 1.0 为正常速度，调整为 0.5 或 1.5 可以减慢或加快
                    textToSpeech.setSpeechRate(speechRate);
                    // 添加 UtteranceProgressListener 以监听完成事件
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {}
                        @Override
                        public void onDone(String utteranceId) {
                            // 当一个片段播放结束时调用
                            if (completedSegments.incrementAndGet() == totalSegments) {
                                runOnUiThread(() -> {
                                    messages.get(index).setReadLoading(false);
                                    chatAdapter.notifyItemChanged(index);
                                });
                            }
                        }
                        @Override
                        public void onError(String utteranceId) {
                        }
                    });
                    // 逐段播放文本内容
                    for (int i = 0; i < textSegments.length; i++) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "segment_" + i); // 每个片段有唯一的 ID
                        // QUEUE_ADD plays segments one after another. The utterance id segment_i
                        // gives each segment its own onDone.
                        textToSpeech.speak(textSegments[i], TextToSpeech.QUEUE_ADD, null, "segment_" + i);
                    }
                    runOnUiThread(() -> {
                        messages.get(index).setReadLoading(textSegments.length > 0);
                        chatAdapter.notifyItemChanged(index);
                    });
                } else {
                    ToastUtils.showToast("初始化失败，错误码：" + status);
                }
            });
        }
    }

    /**
     * Counts the finished segments of the current reading. onDone compares it with totalSegments.
     */
    private AtomicInteger completedSegments = new AtomicInteger(0);
    private int totalSegments = 0;

    /**
     * Acts only when the row is reading: it clears that row's flag, then stops and releases the
     * engine.
     */
    @Override
    public void onStopRead(Boolean isReading, int index) {
        if (isReading) {
            messages.get(index).setReadLoading(false);
            chatAdapter.notifyItemChanged(index);
            if (textToSpeech != null) {
                // 停止当前播放并释放资源
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }
    }

    /**
     * Cuts content into consecutive pieces of maxLength characters, with the last one shorter: 230
     * characters with 100 give 100, 100 and 30. Empty content gives an empty array. maxLength must
     * be positive, or the index never advances.
     */
    public String[] splitText(String content, int maxLength) {
        List<String> segments = new ArrayList<>();
        int length = content.length();
        for (int i = 0; i < length; i += maxLength) {
            segments.add(content.substring(i, Math.min(length, i + maxLength)));
        }
        return segments.toArray(new String[0]);
    }

    @Override
    public void generateShareChatMessageLink(String chatId, int index) {

    }

    /**
     * 文本信息反馈接口反馈
     */
    @Override
    public void feedBack(int status, int messageId,int questionMessageId) {
        // Forwards the status and both ids to the presenter's dislike request unchanged.
        mPresenter.dislike(status,messageId,questionMessageId);
    }

    /**
     * Builds the dialog from feedBackBean, which must already be loaded. Submitting sends the
     * chosen type and text for the question, then closes the dialog.
     */
    private void showFeedBack(int questionMessageId) {
        DialogFeedBack dialogFeedBack = new DialogFeedBack(AiChatActivity.this, feedBackBean.getFeedbackTypeList());
        dialogFeedBack.setListenerButton(new DialogFeedBack.OnItemClickListener() {
            @Override
            public void onStartClick(String value, String content) {
                mPresenter.submitFeedback(questionMessageId, value, content);
                dialogFeedBack.dismiss();
            }
        });
        dialogFeedBack.show();
    }

    /**
     * 销毁的问题
     */
    @Override
    protected void onDestroy() {
        // Detaches this activity from the adapter, stops and releases text-to-speech, and stops
        // any running stream with its partial reply.
        super.onDestroy();
        if (chatAdapter.getListener() != null) {
            chatAdapter.setOnActionListener(null);
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        onStopEnentSource();
    }

    /**
     * 判断是否已滚动到底部
     * @param scrollView
     * @return
     */
    private boolean isAtBottom(NestedScrollView scrollView) {
        // Compares the bottom of the visible area, scrollY plus height minus bottom padding, with
        // the child's height. For example, scrollY 1500, height 900 and padding 0 give 2400, so a
        // 2400 px child counts as at the bottom. A view with no child counts as at the bottom.
        if (scrollView.getChildCount() == 0) return true;

        // 获取唯一的子视图
        View lastChild = scrollView.getChildAt(0);

        // 计算滚动容器的总可滚动范围
        int scrollViewHeight = scrollView.getHeight();
        int scrollViewPaddingBottom = scrollView.getPaddingBottom();

        // 判断当前滚动位置是否接近底部
        int scrollDistance = scrollView.getScrollY() + scrollViewHeight - scrollViewPaddingBottom;
        int maxScrollDistance = lastChild.getHeight();

        return scrollDistance >= maxScrollDistance;
    }

    // 修改判断是否需要自动滚动的逻辑
    private boolean shouldAutoScroll() {
        // Auto-scroll runs only when the user has neither scrolled away nor has a finger on the
        // view.
        return !isUserScrolled && !isUserInteracting;
    }

    /**
     * Part of the adapter's action listener. When auto-scroll is allowed, it sets isAutoScrolling,
     * waits 100 ms, checks again and scrolls fully down. After another 100 ms it clears the flag
     * and either confirms the bottom, hiding the jump button, or calls itself again. A touch or
     * user scroll in between ends the loop at the next check.
     */
    @Override
    public void scrollSelect() {
        if (shouldAutoScroll()) {
            isAutoScrolling = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 延迟滚动，确保视图已更新
                    mViewBinding.nestedScrollView.postDelayed(() -> {
                        if (shouldAutoScroll()) {  // 再次检查是否应该滚动
                            mViewBinding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                            // 滚动完成后的延迟处理
                            mViewBinding.nestedScrollView.postDelayed(() -> {
                                isAutoScrolling = false;
                                // 检查是否真的到底了
                                if (isAtBottom(mViewBinding.nestedScrollView)) {
                                    isUserScrolled = false;
                                    mViewBinding.ivScrollBottom.setVisibility(View.GONE);
                                } else {
                                    // 如果还没到底部，继续滚动
                                    scrollSelect();
                                }
                            }, 100);  // 给滚动动画一些时间完成
                        } else {
                            isAutoScrolling = false;
                        }
                    }, 100);
                }
            });
        }
    }

    /**
     * Passes the whole message list as a parcelable list, together with the chat id and the chosen
     * position, to ShareActivity.
     */
    @Override
    public void onShare(int position) {
        //进入分享页
        ActivitysBuilder.build(AiChatActivity.this, ShareActivity.class)
                .putExtra("title", "趣猿")
                .putExtra("from", "chat")
                .putExtra("chatId", id)
                .putParcelableArrayListExtra("messages", messages)
                .putExtra("select", position)
                .withAnimal(
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom)
                .startActivity();
    }

    /**
     * 当活动不再处于前台时调用，如切换到其他应用或锁屏
     */
    @Override
    protected void onPause() {
        // Leaving the foreground ends any running stream and reports its partial reply, the same
        // as pressing stop.
        super.onPause();
        onStopEnentSource();
    }
}

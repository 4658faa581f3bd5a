/*
 * Builds a share screen from a chat or agent conversation passed in the launching Intent. Each
 * user message is paired with the AI reply that follows it, and these pairs become selectable rows
 * in a RecyclerView. onSelect toggles rows and refuses to select more than 20. The two WeChat
 * buttons join the selected reply ids into a comma-separated list and ask the presenter for a
 * link. The presenter answers through generateShareChatMessageLink, which stores the url, starts
 * the WeChat share and closes the screen.
 */
package com.ml.quyuan.ai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.ai.adapter.ShareAdapter;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.ai.bean.ChatRecommendBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.ai.bean.SaveQuestionMessageBean;
import com.ml.quyuan.ai.bean.ShareBean;
import com.ml.quyuan.ai.presenter.AiChatPresenter;
import com.ml.quyuan.ai.viewmodel.IAiChatView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.databinding.ActivityShareBinding;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.ShareUtils;
import com.tencent.tauth.Tencent;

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
import java.util.List;

/**
 * Implements IAiChatView only to receive the share-link result; every other view callback below is
 * an empty no-op.
 */
public class ShareActivity extends BaseActivity<ActivityShareBinding, AiChatPresenter> implements IAiChatView, ShareAdapter.OnActionListener {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String QQ_APP_ID = "你的QQ_APP_ID";
    private ShareAdapter shareAdapter;

    /**
     * Rows in display order; onSelect treats the adapter position it receives as an index into
     * this list.
     */
    ArrayList<ShareBean> shareBeans = new ArrayList<>();
    private Markwon markwon;

    /**
     * Falls back to 0 when the Intent has no chatId extra.
     */
    private int chatId;
    /**
     * Comma-joined ids of the selected rows with no trailing comma, for example "12,15", sent to
     * the presenter.
     */
    private String taskIdLists;
    /**
     * Stays empty until generateShareChatMessageLink stores the url returned by the presenter.
     */
    private String SHARE_URL = "";
    private String SHARE_TITLE = "";
    private static final String SHARE_DESC = "点击前往趣猿AI查看完整对话内容";

    /**
     * Only one of these two lists is filled, chosen by the "from" extra.
     */
    ArrayList<HistoryMessageListBean.RecordsBean> recordsBeans;
    ArrayList<HistoryAgentMessageListBean.RecordsBean> recordsAgentBeans;

    @Override
    protected AiChatPresenter createPresenter() {
        return new AiChatPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, true);

        mViewBinding.tvCancel.setOnClickListener(view -> {
            finish();
        });

        // Excludes the default HTML tag handlers and registers one handler that supports no tags,
        // so no HTML tag handling is added; the renderer is handed to the adapter.
        markwon = Markwon.builder(getApplicationContext())
                .usePlugin(HtmlPlugin.create(plugin -> {
                    plugin.excludeDefaults(true)
                            .addHandler(new TagHandler() {
                                @NonNull
                                @Override
                                public Collection<String> supportedTags() {
                                    return Collections.emptyList();
                                }

                                @Override
                                public void handle(@NonNull MarkwonVisitor visitor, @NonNull MarkwonHtmlRenderer renderer, @NonNull HtmlTag tag) {
                                }
                            });
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                        // Scales headings h1 to h6 from 1.5 down to 1.0 times the base text size.
                        builder.headingTextSizeMultipliers(new float[]{1.5F, 1.4F, 1.3F, 1.2F, 1.1F, 1.0F});
                    }
                })
                .build();

        mViewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        // A title of "X" gives "与X的聊天记录"; a missing extra is concatenated as "null".
        SHARE_TITLE = "与" + getIntent().getStringExtra("title") + "的聊天记录";
        chatId = getIntent().getIntExtra("chatId", 0);
        String type = getIntent().getStringExtra("from");
        // An index into the raw message list, not into shareBeans; the loops below convert it into
        // selectPosition.
        int select = getIntent().getIntExtra("select", 0);
        int selectPosition = 0;

        // A type 1 message starts a pair and a later type 1 replaces it. A type 2 message
        // completes the pending pair, and a reply with no pending pair is dropped. For types
        // [1,2,1,1,2] with select=4, the result is two rows: the second row holds message 3's text
        // and reply 4, is preselected, and selectPosition becomes 1.
        if ("chat".equals(type)) {
            // size() is called on this list, so a missing "messages" extra would throw a
            // NullPointerException.
            recordsBeans = getIntent().getParcelableArrayListExtra("messages");
            ShareBean shareBean = null;
            for (int i = 0; i < recordsBeans.size(); i++) {
                HistoryMessageListBean.RecordsBean recordsBean = recordsBeans.get(i);
                if (recordsBean.getMessageType() == 1) {
                    shareBean = new ShareBean();
                    shareBean.setUserContent(recordsBean.getMessageContent());
                }
                if (recordsBean.getMessageType() == 2 && shareBean != null) {
                    shareBean.setAiContent(recordsBean.getMessageContent());
                    // The row id is the reply's questionMessageId, which is what gets sent when
                    // building the share link.
                    shareBean.setId(recordsBean.getQuestionMessageId());
                    // Preselection only happens when select points at an AI reply that completes a
                    // pair.
                    if (i == select) {
                        selectPosition = shareBeans.size();
                        shareBean.setSelect(true);
                    }
                    shareBeans.add(shareBean);
                    shareBean = null;
                }
            }
        } else if ("agent".equals(type)) {
            // Only agent conversations load a background image, taken from the "bg" extra.
            Glide.with(this)
                    .load(getIntent().getStringExtra("bg"))
                    .into(mViewBinding.ivBg);
            recordsAgentBeans = getIntent().getParcelableArrayListExtra("messages");
            ShareBean shareBean = null;
            for (int i = 0; i < recordsAgentBeans.size(); i++) {
                HistoryAgentMessageListBean.RecordsBean recordsBean = recordsAgentBeans.get(i);
                if (recordsBean.getMessageType() == 1) {
                    shareBean = new ShareBean();
                    shareBean.setUserContent(recordsBean.getMessageContent());
                }
                if (recordsBean.getMessageType() == 2 && shareBean != null) {
                    shareBean.setAiContent(recordsBean.getMessageContent());
                    shareBean.setId(recordsBean.getQuestionMessageId());
                    if (i == select) {
                        selectPosition = shareBeans.size();
                        shareBean.setSelect(true);
                    }
                    shareBeans.add(shareBean);
                    shareBean = null;
                }
            }
        }

        // The type string is passed so the adapter can render chat and agent rows differently.
        shareAdapter = new ShareAdapter(this, markwon, type);
        shareAdapter.setDataList(shareBeans);
        shareAdapter.setOnActionListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        mViewBinding.rvChatRecord.setLayoutManager(layoutManager);
        mViewBinding.rvChatRecord.setAdapter(shareAdapter);

        // Brings the preselected pair into view; it stays at row 0 when nothing matched.
        mViewBinding.rvChatRecord.scrollToPosition(selectPosition);

        // Shares to a WeChat session (type 1).
        mViewBinding.tvWxShare.setOnClickListener(view -> {

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < shareBeans.size(); i++) {
                if (shareBeans.get(i).isSelect()) {
                    stringBuilder.append(shareBeans.get(i).getId() + ",");
                }
            }
            if (stringBuilder.toString().length() > 0) {
                // For "12,15," a split with limit -1 keeps the trailing empty part, giving 3 parts
                // for 2 ids. So more than 21 parts means more than 20 rows are selected.
                if (stringBuilder.toString().split(",", -1).length > 21) {
                    ToastUtils.showToast("最多选择20组对话");
                } else {
                    // Drops the trailing comma before the list is sent.
                    taskIdLists = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    // The result arrives asynchronously in generateShareChatMessageLink with the
                    // same type value.
                    mPresenter.generateShareChatMessageLink(chatId, taskIdLists, 1);
                }
            } else {
                ToastUtils.showToast("请至少选择一组对话");
            }

        });

        // Shares to WeChat Moments (type 2); there is no count check here, so the limit relies on
        // onSelect.
        mViewBinding.tvWxPyq.setOnClickListener(view -> {

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < shareBeans.size(); i++) {
                if (shareBeans.get(i).isSelect()) {
                    stringBuilder.append(shareBeans.get(i).getId() + ",");
                }
            }
            if (stringBuilder.toString().length() > 0) {
                taskIdLists = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                mPresenter.generateShareChatMessageLink(chatId, taskIdLists, 2);
            } else {
                ToastUtils.showToast("请至少选择一组对话");
            }

        });


        // QQ and Qzone share the current SHARE_URL directly, without asking the presenter for a
        // link first.
        mViewBinding.tvShareQq.setOnClickListener(v -> shareToQQ());
        mViewBinding.tvShareQqZone.setOnClickListener(v -> shareToQzone());


    }

    /**
     * Deselecting is always allowed; selecting counts the rows already selected. With 20 selected
     * the split gives 21 parts, so the request is refused with a toast. With 19 selected it gives
     * 20 parts, so the row is selected and the total becomes 20. If nothing is selected yet, the
     * builder is empty and the row is selected directly.
     */
    @Override
    public void onSelect(int position) {
        ShareBean currentChat = shareBeans.get(position);
        if (currentChat.isSelect()) {
            currentChat.setSelect(false);
        } else {

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < shareBeans.size(); i++) {
                if (shareBeans.get(i).isSelect()) {
                    stringBuilder.append(shareBeans.get(i).getId() + ",");
                }
            }
            if (stringBuilder.toString().length() > 0) {
                if (stringBuilder.toString().split(",", -1).length >= 21) {
                    ToastUtils.showToast("最多选择20组对话");
                } else
                    currentChat.setSelect(true);
            } else {
                currentChat.setSelect(true);
            }

        }

        // Redraws every row, because the selection flag lives in the row beans.
        shareAdapter.notifyDataSetChanged();

    }


    /**
     * 分享到微信
     *
     * @param isTimeline 是否分享到朋友圈
     */
    private void shareToWechat(boolean isTimeline) {

        // Uses the launcher icon as the share thumbnail; isTimeline false targets a chat and true
        // targets Moments.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ShareUtils.shareToWechat(this, WX_APP_ID, SHARE_TITLE, SHARE_DESC, SHARE_URL, icon, isTimeline);
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {

        // The title and description were fixed in initView; the url is whatever SHARE_URL holds at
        // tap time.
        ShareUtils.shareToQQ(this, QQ_APP_ID, SHARE_TITLE, SHARE_DESC, SHARE_URL);
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQzone() {

        ShareUtils.shareToQzone(this, QQ_APP_ID, SHARE_TITLE, SHARE_DESC, SHARE_URL);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Tencent SDK with no listener, so the QQ share result is
        // consumed without a callback.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    /**
     * The AI chat view callbacks from here down to getUserProfile are not used on this screen.
     */
    @Override
    public void getAllModelList(List<ChatModelListBean> listBeans) {

    }

    @Override
    public void getFeedbackTypeList(FeedBackBean feedBackBean) {

    }

    @Override
    public void getHistoryMessageByChatId(HistoryMessageListBean historyMessageListBean) {

    }

    @Override
    public void submitFeedback(Object o) {

    }

    @Override
    public void getFunApeIntro(ChatRecommendBean recommendBean) {

    }

    @Override
    public void saveQuestionMessage(SaveQuestionMessageBean saveQuestionMessageBean, String value, String type) {

    }

    @Override
    public void dislike(Object o, int questionMessageId, int actionType, int actionValue) {

    }

    @Override
    public void updateChatModel(Object o) {

    }

    @Override
    public void stopCurrentStreamChat(Object o) {

    }

    @Override
    public void getUserProfile(UserInfoBeans userInfoBeans) {

    }

    /**
     * Called by the presenter with the generated link. The type is echoed from the request: 1
     * shares to a WeChat session and any other value to Moments.
     */
    @Override
    public void generateShareChatMessageLink(String url, int type) {

        SHARE_URL = url;
        if (type == 1) {
            shareToWechat(false);
        } else {
            shareToWechat(true);
        }

        // The screen closes right after handing off to WeChat, whatever the share outcome.
        finish();
    }

}

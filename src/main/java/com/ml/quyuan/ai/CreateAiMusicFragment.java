/*
 * Drives a screen that turns a text prompt, and optional lyrics, into a music-generation task and
 * then polls until the task settles. initView wires input watchers and buttons to
 * CreatAgentPresenter requests, and the presenter answers through the ICreateAgentView callbacks
 * below. A successful submit stores taskId and starts a main-thread Handler loop: timerRunnable
 * asks for the status, and getTaskStatus either reposts it after delayMillis or stops it and shows
 * the result or an error. The loading dialog, its buttons and onDestroyView all cancel that same
 * runnable, so polling stops whenever the user leaves or closes it.
 */
package com.ml.quyuan.ai;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.adapter.AiExampleListAdapter;
import com.ml.quyuan.ai.adapter.AiVideoTipListAdapter;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogNoMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.databinding.FragmentCreateAiMusicBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateAiMusicFragment extends BaseFragment<FragmentCreateAiMusicBinding, CreatAgentPresenter> implements ICreateAgentView {

    /**
     * Bound to the main looper in initView, so the polling runnable and the view updates it
     * triggers run on the UI thread.
     */
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Gap between status polls once a task is running; the first poll after a submit goes out with
     * no delay.
     */
    private final long delayMillis = 5000;
    /**
     * Set only from a successful submit response and read by every poll; it keeps the last task
     * until the next successful submit.
     */
    private int taskId;
    /**
     * Sent with each submit; true hides the lyrics section, but the lyrics text is still sent as
     * it stands.
     */
    private boolean isPureMusic = false;
    private AiVideoTipListAdapter aiVideoTipListAdapter;
    AiExampleListAdapter aiExampleListAdapter;
    DialogAiLoading aiLoadingDialog;
    /**
     * Filled from the "recordsBean" argument so the prompt input starts with that record's prompt.
     */
    HomeListBean.RecordsBean recordsBean;

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_ai_music;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the member status and free-trial count are refetched each time
        // the screen returns to the front.
        mPresenter.trialType(3);
    }

    @Override
    public void initView() {
        // Loads the recommended prompt tags and cost label once on creation; tvRefresh and each
        // submit request them again.
        mPresenter.getText2VideoInfo(3);

        mViewBinding.tvRefresh.setOnClickListener(v -> {
            mPresenter.getText2VideoInfo(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        handler = new Handler(Looper.getMainLooper());
        // Polls the status of the submitted task
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(taskId);
            }
        };

        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a 500 limit, e.g. 12 characters shows
                // "12/500".
                int size = s.length();
                mViewBinding.tvInputCreatContentCount.setText(size + "/500");
                // An empty prompt greys out and disables both the start button and the lyrics
                // button and hides the clear icon; any text enables them again.
                if (s.toString().isEmpty()) {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                    mViewBinding.tvLyricsCreate.setBackgroundResource(R.drawable.shape_45464a_545158_r8);
                    mViewBinding.tvLyricsCreate.setTextColor(Color.parseColor("#908E92"));
                    mViewBinding.tvLyricsCreate.setEnabled(false);
                } else if (s.length()>0) {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                    mViewBinding.rlStartBg.setClickable(true);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#F4F3F5"));
                    mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
                    mViewBinding.tvLyricsCreate.setBackgroundResource(R.drawable.shape_916ff2_tran20_916ff2_r8);
                    mViewBinding.tvLyricsCreate.setTextColor(Color.parseColor("#ffffff"));
                    mViewBinding.tvLyricsCreate.setEnabled(true);
                } else {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                    mViewBinding.tvLyricsCreate.setBackgroundResource(R.drawable.shape_45464a_545158_r8);
                    mViewBinding.tvLyricsCreate.setTextColor(Color.parseColor("#908E92"));
                    mViewBinding.tvLyricsCreate.setEnabled(false);
                }
            }
        });
        mViewBinding.ivClearContent.setOnClickListener(v -> {
            mViewBinding.etInputCreatContent.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.ivCreateDes.setOnClickListener(v -> {
            // With text present the user first confirms a rewrite of that text; with none, a
            // random prompt is requested at once, and either result lands in getAICreatingPrompt.
            String s = mViewBinding.etInputCreatContent.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                showDialog(s);
            } else {
                showLoading();
                mPresenter.getAICreatingPrompt("随机生成一段文字生成一首音乐的提示词");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.rlStartBg.setOnClickListener(v -> {
            // Paid submit: the trial arguments are 0, unlike the example-list click in trialType,
            // and the reply comes back through submitText2ImageVideoTask.
            mPresenter.submitText2ImageVideoTask(3, 0, mViewBinding.etInputCreatContent.getText().toString(), "",0,isPureMusic,mViewBinding.etInputLyrics.getText().toString(),0,0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Must follow setOnClickListener, which makes the view clickable again; without this the
        // button would accept taps before any prompt is typed.
        mViewBinding.rlStartBg.setClickable(false);

        // Toggles pure-music mode: when on, the lyrics section is hidden; when off, it is shown
        // again.
        mViewBinding.ivLyricsSwitch.setOnClickListener(v -> {
            if (isPureMusic) {
                isPureMusic = false;
                mViewBinding.ivLyricsSwitch.setBackgroundResource(R.mipmap.icon_switch_no);
                mViewBinding.llLyrics.setVisibility(View.VISIBLE);
            } else {
                isPureMusic = true;
                mViewBinding.ivLyricsSwitch.setBackgroundResource(R.mipmap.icon_switch_on);
                mViewBinding.llLyrics.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.tvLyricsCreate.setOnClickListener(v -> {
            showLoading();
            // Lyrics are generated from the current prompt text; the reply replaces the whole
            // lyrics field in generateLyrics.
            mPresenter.generateLyrics(mViewBinding.etInputCreatContent.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.etInputLyrics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int size = s.length();
                // Same counter scheme as the prompt, with a 1000 limit, e.g. 40 characters shows
                // "40/1000".
                mViewBinding.tvInputLyricsCount.setText(size + "/1000");
                if (s.toString().isEmpty()) {
                    mViewBinding.ivClearLyrics.setVisibility(View.GONE);
                } else if (s.length()>0) {
                    mViewBinding.ivClearLyrics.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivClearLyrics.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.ivClearLyrics.setOnClickListener(v -> {
            mViewBinding.etInputLyrics.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // When arguments are present they are expected to hold a non-null recordsBean; setting the
        // prompt fires the watcher, which enables the start button.
        if (getArguments() != null) {
            recordsBean = (HomeListBean.RecordsBean) getArguments().getSerializable("recordsBean");
            mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
        }

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {
        // Called on creation, on refresh and after each submit; each call builds a new horizontal
        // adapter from the response.
        LinearLayoutManager gridlayoutManager = new LinearLayoutManager(getContext());
        gridlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvRecommand.setLayoutManager(gridlayoutManager);
        aiVideoTipListAdapter = new AiVideoTipListAdapter(getContext());
        aiVideoTipListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TextToVideoTagBean.RecommendLabelListBean>() {
            @Override
            public void onItemClick(TextToVideoTagBean.RecommendLabelListBean article, int position) {
                // Tapping a recommended tag replaces the whole prompt with that tag's prompt.
                mViewBinding.etInputCreatContent.setText(article.getPrompt());
            }
        });
        aiVideoTipListAdapter.setDataList(bean.getRecommendLabelList());
        mViewBinding.rvRecommand.setAdapter(aiVideoTipListAdapter);

        mViewBinding.tvFreeCount.setVisibility(View.GONE);
        // The start button shows the per-creation cost ahead of the label, with a banana icon
        // drawn 5dp to the left.
        mViewBinding.tvStartCreat.setText(bean.getCostBananaPerCreate()+"  立即生成");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));

    }

    /**
     * Free trials left, starting at 1 until the first trialType response sets the server value;
     * the example list checks it on each tap.
     */
    int freecount = 1;

    @Override
    public void trialType(TrialTypeBean trialTypeBean) {
        int memberStatus = trialTypeBean.getMemberStatus();
        freecount = trialTypeBean.getFreeChance();
        // Member status 1 hides the example section; any other value shows the trial text and
        // rebuilds the example list.
        if (memberStatus == 1) {
            mViewBinding.llExample.setVisibility(View.GONE);
        } else {
            mViewBinding.llExample.setVisibility(View.VISIBLE);
            mViewBinding.tvDesText.setText(SpannableStringUtils.getBuilder("非会员用户仅可")
                    .append("免费试用1次")
                    .setClickSpan(new ClickableSpan() {//设置部分文字颜色
                        @Override
                        public void onClick(View widget) {
                            // The span only clears the tap highlight and records the click; the
                            // highlighted part is drawn in the accent colour with no underline.
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.parseColor("#916FF2")); //设置文字颜色
                        }
                    })
                    .append("示例生成").create());

            LinearLayoutManager gridlayoutManager = new LinearLayoutManager(getContext());
            gridlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mViewBinding.rvExample.setLayoutManager(gridlayoutManager);
            aiExampleListAdapter = new AiExampleListAdapter(getContext());
            aiExampleListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TrialTypeBean.TrialConfigsBean>() {
                @Override
                public void onItemClick(TrialTypeBean.TrialConfigsBean article, int position) {
                    // While trials remain, the example submits the current prompt, pure-music flag
                    // and lyrics with trial arguments 3 and the item's trial number; at zero the
                    // membership dialog opens instead.
                    if (freecount > 0) {
                        mPresenter.submitText2ImageVideoTask(3, 0, mViewBinding.etInputCreatContent.getText().toString(), "",0,isPureMusic,mViewBinding.etInputLyrics.getText().toString(),3,article.getTrialNo());
                    } else {
                        showMemberDialog();
                    }

                }
            });
            aiExampleListAdapter.setDataList(trialTypeBean.getTrialConfigs());
            mViewBinding.rvExample.setAdapter(aiExampleListAdapter);
        }
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> responseBean) {
        // The tag info and trial count are refreshed whatever the result, so the cost label and
        // freecount match the server after every attempt.
        mPresenter.getText2VideoInfo(3);
        mPresenter.trialType(3);
        if (responseBean.getCode() == 200) {
            taskId = responseBean.getData().getTaskId();
            // Zero delay sends the first status request at once; later ones follow every
            // delayMillis from getTaskStatus.
            handler.postDelayed(timerRunnable, 0);
        } else if (responseBean.getCode() == 1001) {
            // Code 1001 opens the recharge prompt; other non-200 codes do nothing here.
            showNoBananaDialog();
        }
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean textToImageTaskBean) {
        // Called before the status checks so aiLoadingDialog is non-null for the dismiss calls
        // below: the first reply creates the dialog and later replies only update its message.
        showDialog(textToImageTaskBean);
        // Status 3 ends polling and opens the playback screen with the task bean; -1, -2 and -3
        // end polling with the server's tip; any other value, e.g. 1, polls again 5000 ms later.
        if (textToImageTaskBean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            aiLoadingDialog.dismiss();
            ActivitysBuilder.build(mActivityContext, AIMusicLookActivity.class)
                    .putExtra("bean", textToImageTaskBean)
                    .putExtra("from", "create")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        } else if (textToImageTaskBean.getTaskStatus() == -1 || textToImageTaskBean.getTaskStatus() == -2 || textToImageTaskBean.getTaskStatus() == -3) {
            handler.removeCallbacks(timerRunnable);
            aiLoadingDialog.dismiss();
            ToastUtils.showToast(textToImageTaskBean.getTipMessage());
        } else {
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    /**
     * This screen does nothing on this ICreateAgentView callback, and likewise on the other empty
     * callbacks below.
     */
    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> responseBean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean createChanceBean) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> responseBean) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean creatAgentInfoBean) {

    }

    @Override
    public void generateAgentInfoFail(String error) {
        // Clears the loading state shown before a prompt or lyrics request when the presenter
        // reports the error here.
        hideLoading();
    }

    @Override
    public void generateBackgroundImageAgain(String url) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> responseBean) {
        // Code 200 shows the success toast and code 1001 the recharge prompt; other codes give no
        // feedback.
        if (responseBean.getCode() == 200) {
            ToastUtils.showToast("解锁成功，今日可创建角色数量+1");
        } else if (responseBean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void deleteMyCreations(Object object) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> responseBean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> listData) {

    }

    @Override
    public void uploadFiles(List<String> listData) {

    }

    @Override
    public void updateAgentDetail(Object object) {

    }

    @Override
    public void updateAgentName(Object object, String agentName) {

    }

    @Override
    public void updateAgentVisibility(Object object, int isPrivate) {

    }

    @Override
    public void getAICreatingPrompt(String str) {
        hideLoading();
        // The returned prompt replaces the input text, and the watcher then updates the counter
        // and buttons.
        mViewBinding.etInputCreatContent.setText(str);
    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean text2MusicLyricsBean) {
        hideLoading();
        mViewBinding.etInputLyrics.setText(text2MusicLyricsBean.getLyrics());
    }

    private void showDialog(TextToImageTaskBean bean) {
        // While the dialog is showing, each poll reply only refreshes its message instead of
        // stacking a new dialog.
        if (aiLoadingDialog != null && aiLoadingDialog.isShowing()) {
            aiLoadingDialog.updateMessage(bean.getTipMessage());
            return;
        }

        // A dialog that exists but is no longer showing is dismissed and replaced, so one instance
        // is tracked at a time.
        if (aiLoadingDialog != null) {
            aiLoadingDialog.dismiss();
        }

        aiLoadingDialog = new DialogAiLoading(getContext(), bean.getTipMessage(),
                "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
        aiLoadingDialog.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // Polling stops before the activity finishes so no further status request follows;
                // the main screen then opens with "jump" set to "mine".
                handler.removeCallbacks(timerRunnable);
                aiLoadingDialog.dismiss();
                getActivity().finish();
                ActivitysBuilder.build(getContext(), MainActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump", "mine").startActivity();
            }

            @Override
            public void onCloseClick() {
                aiLoadingDialog.dismiss();
                // Closing the dialog also stops polling, so a task left running is not followed
                // further on this screen.
                handler.removeCallbacks(timerRunnable);
            }
        });
        aiLoadingDialog.show();
    }

    private void showNoMemberDialog(int num) {
        DialogNoMemberUnlock dialog = new DialogNoMemberUnlock(getContext(), "解锁创建角色",
                "每日仅创建" + num + "个角色", "解锁更多");
        dialog.setListenerButton(new DialogNoMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

            @Override
            public void onUnLockOneClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showMemberDialog(int num) {
        DialogMemberUnlock dialog = new DialogMemberUnlock(getContext(), "解锁创建角色",
                "会员每日可创建" + num + "个角色,您已超出", "解锁1个");
        dialog.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showNoBananaDialog() {
        DialogMemberUnlock dialog = new DialogMemberUnlock(getContext(), "蕉蕉不足",
                "是否立即充值蕉蕉", "立即充值");
        dialog.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {

                dialog.dismiss();
                // The recharge screen opens only from the confirm button; cancelling just closes
                // the dialog.
                ActivitysBuilder.build(getContext(), RechargeBananaActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showDialog(String sb) {
        // The text to rewrite is captured when the dialog opens; on confirm, a fixed instruction
        // is prefixed to it and the reply replaces the prompt in getAICreatingPrompt.
        DialogPublic dialogPublic = new DialogPublic(getContext(), "将对已填写内容智能润色\n并替换原有提示词", "", "确认");
        dialogPublic.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogPublic.dismiss();
                showLoading();
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成一首音乐的提示词：" + sb);
            }
        });
        dialogPublic.show();
    }

    private void showMemberDialog() {
        DialogPublic dialogPublic = new DialogPublic(getContext(), "非会员仅可免费试用1次示例生成", "开通会员解锁功能和更多权益", "去开通","再看看");
        dialogPublic.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogPublic.dismiss();
                // Confirm routes to the membership screen by path through ARouter; the second
                // button only uses the dialog's own handling.
                ARouter.getInstance().build("/mine/MemberActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(getContext());
            }
        });
        dialogPublic.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending poll so the runnable does not send requests or touch the binding
        // after the view is gone.
        handler.removeCallbacks(timerRunnable);
    }
}

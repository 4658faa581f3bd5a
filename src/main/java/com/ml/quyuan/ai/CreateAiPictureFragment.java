/*
 * Runs the text-to-image creation screen. The user writes or generates a prompt, picks a style, an
 * aspect ratio and a picture count, and submits a task through the presenter. The fields style_id,
 * style_name, ratio and pictureCount hold the current choice and are read by both submit paths.
 * After a successful submit, the task status is polled on the main-thread handler every
 * delayMillis until it ends, and a reused loading dialog shows each status message. A
 * "recordsBean" argument pre-fills the prompt, style and ratio, and onDestroyView removes any
 * pending poll.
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
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.ChooseSizeAdapter;
import com.ml.quyuan.agent.adapter.ChooseStyleAdapter;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.adapter.AiExampleListAdapter;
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
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.databinding.FragmentCreateAiPictureBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

import java.util.ArrayList;
import java.util.List;

public class CreateAiPictureFragment extends BaseFragment<FragmentCreateAiPictureBinding, CreatAgentPresenter> implements ICreateAgentView {

    /**
     * Free trial chances from the last trialType response; an example tap submits only while this
     * is above zero.
     */
    private int freecount;
    private ChooseSizeAdapter chooseSizeAdapter; //比例
    private ChooseStyleAdapter chooseStyleAdapter; //风格适配器
    /**
     * Stays 0 until the style list arrives, then takes the first style or the one matching
     * recordsBean.
     */
    private int style_id = 0;//风格id
    private String style_name="";
    /**
     * The default matches the "16:9" size item that showPictureSize preselects, so the label and
     * the submitted value agree before any tap.
     */
    private String ratio = "16:9";
    /**
     * Created in initView; timerRunnable is posted on it, and both are used by every poll and
     * every cancel.
     */
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Set from the submit response and read by each poll, so a new submit redirects later polls to
     * the new task.
     */
    private int taskId;
    /**
     * Gap between two status polls, in milliseconds.
     */
    private final long delayMillis = 5000; //定时器时间间隔
    /**
     * The loading dialog shared across polls; it stays null until the first status arrives.
     */
    DialogAiLoading dialogLoginUrl;
    private AiExampleListAdapter aiExampleListAdapter;


    public CreateAiPictureFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_ai_picture;
    }

    /**
     * Re-read from the arguments by initView, getAgentStyleList and showPictureSize.
     */
    HomeListBean.RecordsBean recordsBean;

    @Override
    public void initView() {
        // Builds aiExampleListAdapter, which trialType later fills; without this call that
        // callback would use a null adapter.
        initFreeExampleList();
        // The results come back through getAgentStyleList and getText2ImageInfo.
        mPresenter.getAgentStyleList();
        mPresenter.getText2ImageInfo();
        showPictureSize();
        // The main looper makes each poll call the presenter from the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Polls whatever taskId holds; getTaskStatus reposts this runnable until the task reaches
        // an end state.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(taskId);
            }
        };
        // A new count re-requests the pricing, so the button label is recomputed as cost per
        // picture times the new count.
        mViewBinding.seekBar.setOnProgressChangeListener(progress -> {
            // 当滑动进度改变时回调
            Log.d("SeekBar", "当前进度: " + progress);
            pictureCount = progress;
            mViewBinding.tvCount.setText(pictureCount+"");
            mPresenter.getText2ImageInfo();
        });
        // Shows the initial count of 1 and moves the seek bar to it.
        mViewBinding.tvCount.setText(pictureCount+"");
        mViewBinding.seekBar.setProgress(pictureCount);
        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 500, e.g. 37 characters gives "37/500"; this watcher
                // does not cut longer text.
                int textcount = s.length();
                mViewBinding.tvInputCreatContentCount.setText(textcount + "/" + "500");

                // Empty text greys out and disables the start button and hides the clear icon; any
                // text enables the button and shows the icon.
                if (s.toString().isEmpty()) {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                } else if (s.length() > 0) {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                    mViewBinding.rlStartBg.setClickable(true);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#F4F3F5"));
                    mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.ivClearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through afterTextChanged, which disables the start button again.
                mViewBinding.etInputCreatContent.setText("");
            }
        });
        mViewBinding.rlStartBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits type 1 with the chosen style, prompt, ratio and count; the trailing 0, 0
                // differ from the example path, which passes 2 and a trial number.
                mPresenter.submitText2ImageVideoTask(1, style_id, mViewBinding.etInputCreatContent.getText().toString(),ratio, pictureCount,false,"",0,0);
            }
        });
        // On Android, setOnClickListener makes a view clickable, so this must come after it or the
        // button would be enabled with empty text.
        mViewBinding.rlStartBg.setClickable(false);
        mViewBinding.ivCreateDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With text, asks for confirmation and then polishes it; with none, shows loading
                // and requests a random prompt for the current style_name.
                String content = mViewBinding.etInputCreatContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    //润色
                    showDialog(content);
                } else {
                    //随机生成
                    showLoading();
                    mPresenter.getAICreatingPrompt("随机生成一段文字生成图片的提示词，图片风格为" + style_name);
                }
            }
        });

        // Setting the prompt fires the text watcher, so a pre-filled prompt also enables the start
        // button.
        if (getArguments() != null) {
            recordsBean = ((HomeListBean.RecordsBean)getArguments().getSerializable("recordsBean"));
            mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so membership status and free chances are fresh after returning
        // from the member or recharge screens.
        mPresenter.trialType(2);

    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    /**
     * Picture count from the seek bar; starts at 1 and multiplies the cost shown on the button.
     */
    int pictureCount = 1;//图片数量

    //创建失败
    @Override
    public void generateAgentInfoFail(String from) {
        // Closes the loading shown by either prompt request.
        hideLoading();
    }

    /**
     * 风格列表
     *
     * @param agentStyleListBeans
     */
    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> agentStyleListBeans) {
        // Zero spacing on both axes, so the style cells sit edge to edge.
        final GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)
                .build();
        // Two rows laid out horizontally; only horizontal scrolling is allowed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBinding.rvStyle.setLayoutManager(layoutManager);
        mViewBinding.rvStyle.addItemDecoration(decoration);
        chooseStyleAdapter = new ChooseStyleAdapter(getContext());
        chooseStyleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentStyleListBean>() {
            @Override
            public void onItemClick(final AgentStyleListBean bean, int position) {
                // Single selection: clear every item, mark the tapped one, then store its id and
                // name for submits and prompt requests.
                for (int i = 0; i < agentStyleListBeans.size(); i++) {
                    agentStyleListBeans.get(i).setSelect(false);
                }
                bean.setSelect(true);
                chooseStyleAdapter.notifyDataSetChanged();
                style_id = bean.getId();
                style_name = bean.getStyleName();
            }
        });
        chooseStyleAdapter.setDataList(agentStyleListBeans);
        mViewBinding.rvStyle.setAdapter(chooseStyleAdapter);
        // With arguments, the style whose id equals recordsBean's is selected; if none matches,
        // nothing is selected and style_id keeps its earlier value.
        if (getArguments() != null) {
            recordsBean = ((HomeListBean.RecordsBean)getArguments().getSerializable("recordsBean"));
            for (int i = 0; i < agentStyleListBeans.size(); i++) {
                agentStyleListBeans.get(i).setSelect(false);
            }
            for (int i = 0; i < agentStyleListBeans.size(); i++) {
                if (recordsBean.getStyleId() == agentStyleListBeans.get(i).getId()) {
                    agentStyleListBeans.get(i).setSelect(true);
                    chooseStyleAdapter.notifyDataSetChanged();
                    style_id = agentStyleListBeans.get(i).getId();
                    style_name = agentStyleListBeans.get(i).getStyleName();
                }
            }
        } else {
            // Without arguments, the first style becomes the default, so this branch expects a
            // non-empty list.
            style_id = agentStyleListBeans.get(0).getId();
            style_name = agentStyleListBeans.get(0).getStyleName();
            agentStyleListBeans.get(0).setSelect(true);
        }
       
    }

    /**
     * 文生图配置项
     *
     * @param bean
     */
    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

        // The label becomes cost per create times pictureCount, e.g. 10 and 3 give "30  开始绘图",
        // with the drawable on the left and a 5 dp gap.
        mViewBinding.tvFreeCount.setVisibility(View.GONE);
        mViewBinding.tvStartCreat.setText(bean.getCostBananaPerCreate() * pictureCount + "  开始绘图");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {
        
    }

    @Override
    public void getAICreatingPrompt(String result) {
        // The returned prompt replaces the input and goes through the text watcher like typed
        // text.
        hideLoading();
        mViewBinding.etInputCreatContent.setText(result);
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {
        //设置loading
        showDialog(bean);
        // Status 3 stops polling, closes the dialog and opens AIPictureLookActivity with the bean;
        // -1, -2 and -3 stop polling and toast the tip; any other status schedules the next poll.
        if (bean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ActivitysBuilder.build(mActivityContext, AIPictureLookActivity.class).putExtra("bean", bean).putExtra("from", "create").withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        } else if (bean.getTaskStatus() == -1 || bean.getTaskStatus() == -2 || bean.getTaskStatus() == -3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(bean.getTipMessage());
        } else {
            // 任务未结束，继续轮询
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean body) {
        
    }

    @Override
    public void trialType(TrialTypeBean bean) {
        // memberStatus 1 hides the free-example block; any other value shows the trial text and
        // the example list.
        int memberStatus = bean.getMemberStatus();
         freecount = bean.getFreeChance();
        if (memberStatus ==1 ){
            mViewBinding.llLayoutFreeExample.setVisibility(View.GONE);
        }else {
            mViewBinding.llLayoutFreeExample.setVisibility(View.VISIBLE);
            // The middle part of the text is a clickable span drawn in the accent color without
            // underline; its click only clears the tap highlight.
            mViewBinding.tvFreeTrial.setText(SpannableStringUtils.getBuilder("非会员用户仅可").append("免费试用1次").setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //去掉下划线
                    ds.setUnderlineText(false);
                    //设置可点击区域的颜色
                    ds.setColor(Color.parseColor("#916FF2"));
                }
            }).append("示例生成").create());

            // Each trial config becomes one row in the example list.
            aiExampleListAdapter.setDataList(bean.getTrialConfigs());
        }
    }

    private void initFreeExampleList() {
        mViewBinding.rvFreeExample.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        aiExampleListAdapter = new AiExampleListAdapter(getContext());
        // Example taps submit with the trial number while freecount is positive; otherwise they
        // show the membership prompt.
        aiExampleListAdapter.setOnItemClickListener((bean, position) -> {
            if (freecount > 0) {
                mPresenter.submitText2ImageVideoTask(1, style_id, mViewBinding.etInputCreatContent.getText().toString(),ratio, pictureCount,false,"",2,bean.getTrialNo());
            } else {
                showFreeExampleDialog();
            }
        });
        mViewBinding.rvFreeExample.setAdapter(aiExampleListAdapter);
    }

    private void showFreeExampleDialog() {
        DialogPublic dp = new DialogPublic(getActivity(), "非会员仅可免费试用1次示例生成", "开通会员解锁功能和更多权益", "去开通", "再看看");
        // The positive button routes to the member screen through ARouter with a fade transition.
        dp.setListenerButton(() -> {
            ARouter.getInstance().build("/mine/MemberActivity").withTransition(R.anim.fade_in, R.anim.fade_out).navigation();
        });
        dp.show();
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {
        // Any submit response refreshes the pricing and the trial chances, because a submit can
        // change both.
        mPresenter.getText2ImageInfo();
        mPresenter.trialType(2);
        // Code 200 stores the task id and posts the first poll at once; 1001 opens the recharge
        // dialog; other codes change nothing here.
        if (bean.getCode() == 200) {
            taskId = bean.getData().getTaskId();
            handler.postDelayed(timerRunnable, 0);
        } else if (bean.getCode() == 1001) {
            showNoBananaDialog();
        }

    }

    @Override
    public void uploadFiles(List<String> result) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> bean) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean agentId) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> response) {
        // 200 toasts success, 1001 asks to recharge, and other codes show nothing.
        if (response.getCode() == 200) {
            ToastUtils.showToast("解锁成功，今日可创建角色数量+1");
        } else if (response.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> agentSortBeanList) {

    }

    @Override
    public void updateAgentName(Object data, String name) {

    }

    @Override
    public void updateAgentDetail(Object o) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> response) {

    }

    @Override
    public void generateBackgroundImageAgain(String result) {

    }

    @Override
    public void deleteMyCreations(Object o) {

    }

    @Override
    public void updateAgentVisibility(Object data, int name) {

    }

    /**
     * Size items reuse AgentStyleListBean, with styleName holding the ratio string that is
     * submitted.
     */
    ArrayList<AgentStyleListBean> agentSizeListBeans = new ArrayList<>();

    /**
     * 展示图片尺寸
     */
    private void showPictureSize() {
        // Five fixed ratios; the first is preselected to match the default ratio.
        for (int i = 0; i < 5; i++) {
            AgentStyleListBean agentStyleListBean = new AgentStyleListBean();
            if (i == 0) {
                agentStyleListBean.setSelect(true);
                agentStyleListBean.setStyleName("16:9");
            } else if (i == 1) {
                agentStyleListBean.setStyleName("9:16");
            } else if (i == 2) {
                agentStyleListBean.setStyleName("1:1");
            } else if (i == 3) {
                agentStyleListBean.setStyleName("3:2");
            } else if (i == 4) {
                agentStyleListBean.setStyleName("2:3");
            }
            agentSizeListBeans.add(agentStyleListBean);
        }
        GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 10))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 10))
                .setShowLastLine(false)
                .build();
        // Three columns, so the five ratios fill one row of 3 and one of 2.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvSize.setLayoutManager(manager);
        mViewBinding.rvSize.addItemDecoration(decoration);
        chooseSizeAdapter = new ChooseSizeAdapter(getContext());
        chooseSizeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentStyleListBean>() {
            @Override
            public void onItemClick(final AgentStyleListBean bean, int position) {
                for (int i = 0; i < agentSizeListBeans.size(); i++) {
                    agentSizeListBeans.get(i).setSelect(false);
                }
                bean.setSelect(true);
                chooseSizeAdapter.notifyDataSetChanged();
                ratio = bean.getStyleName();

            }
        });
        chooseSizeAdapter.setDataList(agentSizeListBeans);
        mViewBinding.rvSize.setAdapter(chooseSizeAdapter);
        // With arguments, the ratio equal to recordsBean's is selected; getRatio must not be null,
        // and if none matches, nothing is selected while ratio stays "16:9".
        if (getArguments() != null) {
            recordsBean = ((HomeListBean.RecordsBean)getArguments().getSerializable("recordsBean"));
            for (int i = 0; i < agentSizeListBeans.size(); i++) {
                agentSizeListBeans.get(i).setSelect(false);
            }
            for (int i = 0; i < agentSizeListBeans.size(); i++) {
                if (recordsBean.getRatio().equals(agentSizeListBeans.get(i).getStyleName())) {
                    agentSizeListBeans.get(i).setSelect(true);
                    ratio = agentSizeListBeans.get(i).getStyleName();
                    chooseSizeAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    private void showDialog(TextToImageTaskBean bean) {
        // Reusing the open dialog keeps each poll from stacking a new window.
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(bean.getTipMessage());
        } else {
            // A dialog that exists but is no longer showing is dismissed before being replaced.
            if (dialogLoginUrl != null) {
                dialogLoginUrl.dismiss();
            }
            dialogLoginUrl = new DialogAiLoading(getContext(), bean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
            dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    // "Go view" stops polling, finishes the host activity and opens MainActivity
                    // with jump set to "mine".
                    handler.removeCallbacks(timerRunnable);
                    dialogLoginUrl.dismiss();
                    getActivity().finish();
                    ActivitysBuilder.build(getContext(), MainActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump", "mine").startActivity();

                }

                @Override
                public void onCloseClick() {
                    // Closing stops polling, so the result screen will not open for this task on
                    // its own.
                    dialogLoginUrl.dismiss();
                    handler.removeCallbacks(timerRunnable);
                }
            });
            dialogLoginUrl.show();
        }


    }

    /**
     * Every button only dismisses the dialog.
     */
    private void showNoMemberDialog(int count) {
        DialogNoMemberUnlock dialogNoMemberUnlock = new DialogNoMemberUnlock(getContext(), "解锁创建角色", "每日仅创建" + count + "个角色", "解锁更多");
        dialogNoMemberUnlock.setListenerButton(new DialogNoMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogNoMemberUnlock.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialogNoMemberUnlock.dismiss();
            }

            @Override
            public void onUnLockOneClick() {
                dialogNoMemberUnlock.dismiss();
            }
        });
        dialogNoMemberUnlock.show();
    }

    private void showMemberDialog(int count) {
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(getContext(), "解锁创建角色", "会员每日可创建" + count + "个角色,您已超出", "解锁1个");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    private void showNoBananaDialog() {
        // Confirm opens RechargeBananaActivity; cancel only dismisses.
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(getContext(), "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(getContext(), RechargeBananaActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    private void showDialog(String content) {
        // This local dialog shadows the field of the same name, so the polling dialog is left as
        // it was.
        DialogPublic dialogLoginUrl = new DialogPublic(getContext(), "将对已填写内容智能润色\n并替换原有提示词", "", "确认");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                showLoading();
                // The request text joins the current prompt and style_name, so a style change
                // before confirming affects the result.
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成图片的提示词：" + content+",图片风格为"+style_name);
            }
        });
        dialogLoginUrl.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops a queued poll so the runnable does not call the presenter after the view is gone.
        handler.removeCallbacks(timerRunnable);
    }
}

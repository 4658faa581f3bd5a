/*
 * Drives a text-to-video creation screen. It collects a prompt and an aspect ratio, submits a
 * generation task through the presenter, then polls that task's status on the main thread until
 * the task finishes or fails. Presenter results come back through the view-interface callbacks;
 * only those for video info, trial info, AI prompts, task submission, task status and unlock
 * results do any work here, and the rest are empty. The ratio, taskId, freecount and the single
 * loading dialog are shared between the click handlers, the polling runnable and the status
 * callback. submitText2ImageVideoTask and getTaskStatus rely on the handler and runnable that
 * initView creates.
 */
package com.ml.quyuan.ai;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ml.quyuan.ai.adapter.ChooseVideoSizeAdapter;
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
import com.ml.quyuan.databinding.FragmentCreateAiVideoBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

import java.util.ArrayList;
import java.util.List;

public class CreateAiVideoFragment extends BaseFragment<FragmentCreateAiVideoBinding, CreatAgentPresenter> implements ICreateAgentView {
    private ChooseVideoSizeAdapter chooseSizeAdapter;
    /**
     * Backing list for the size grid. showPictureSize fills it with five beans, and the click
     * handler clears every select flag before setting the tapped one, so after a tap exactly one
     * item is selected.
     */
    ArrayList<AgentStyleListBean> agentSizeListBeans = new ArrayList<>();
    private AiVideoTipListAdapter aiVideoTipListAdapter;
    /**
     * Aspect ratio sent with every submission. It stays 16:9 until a size item is tapped, and
     * after that it holds that item's style name.
     */
    private String ratio = "16:9";
    /**
     * The one loading dialog used during task polling. showDialog(TextToImageTaskBean) reuses it
     * while it is showing, and getTaskStatus dismisses it when the task reaches a final state.
     */
    DialogAiLoading dialogLoginUrl;
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Only non-final status replies re-post the runnable after this delay, so a running task is
     * queried about once every 5000 ms.
     */
    private final long delayMillis = 5000; // 5秒
    /**
     * Id of the task being polled. The submit callback writes it before the first post, and the
     * runnable reads it on each poll.
     */
    private int taskId;

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.trialType(1);
    }

    @Override
    public void initView() {
        // The size grid is built locally. Video info is requested from the presenter and applied
        // later in getText2VideoInfo.
        showPictureSize();
        mPresenter.getText2VideoInfo(1);

        mViewBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getText2VideoInfo(1);
            }
        });
        // 创建Handler
        handler = new Handler(Looper.getMainLooper());
        // 定义定时任务
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // 查询任务状态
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
                // The counter shows the current length over 500; for example, 12 characters gives
                // 12/500.
                int i = s.length();
                mViewBinding.tvInputCreatContentCount.setText(i + "/500");
                // Empty text greys the start button, makes it unclickable and hides the clear
                // icon. Any text switches to the active background and full-opacity text color and
                // shows the clear icon; the 80 prefix in the grey color is the alpha byte of the
                // ARGB string.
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
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which disables the start button
                // again.
                mViewBinding.etInputCreatContent.setText("");
            }
        });
        mViewBinding.rlStartBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the typed prompt with the current ratio. The trailing 0, 0 set this
                // apart from the example-list path, which passes 1 and a trial number in those two
                // slots.
                mPresenter.submitText2ImageVideoTask(2, 0, mViewBinding.etInputCreatContent.getText().toString(),
                        ratio, 0, false, "", 0, 0);
            }
        });
        // View.setOnClickListener makes a view clickable, so this call must come after it to keep
        // the button disabled until the watcher sees text.
        mViewBinding.rlStartBg.setClickable(false);
        mViewBinding.etInputTipContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int i = s.length();
                // Works like the prompt counter but on a 20-character scale; for example, 7
                // characters shows 7/20. This button is toggled with setEnabled rather than
                // setClickable.
                mViewBinding.tvInputTipContentCount.setText(i + "/20");
                if (s.toString().isEmpty()) {
                    mViewBinding.tvStartCreatTip.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.tvStartCreatTip.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvStartCreatTip.setEnabled(false);
                    mViewBinding.ivClearTipContent.setVisibility(View.GONE);
                } else if (s.length() > 0) {
                    mViewBinding.tvStartCreatTip.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                    mViewBinding.tvStartCreatTip.setTextColor(Color.parseColor("#F4F3F5"));
                    mViewBinding.tvStartCreatTip.setEnabled(true);
                    mViewBinding.ivClearTipContent.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.tvStartCreatTip.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.tvStartCreatTip.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvStartCreatTip.setEnabled(false);
                    mViewBinding.ivClearTipContent.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.ivClearTipContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.etInputTipContent.setText("");
            }
        });
        mViewBinding.ivCloseCreateTipDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tip text before hiding the panel, so the panel next shows with empty
                // input and its button disabled.
                mViewBinding.etInputTipContent.setText("");
                mViewBinding.llCrateTipDialog.setVisibility(View.GONE);
            }
        });
        mViewBinding.ivCreateDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty prompt asks for confirmation first, because the reply replaces the
                // text. An empty prompt skips the dialog and requests a random prompt right away,
                // with loading shown.
                String content = mViewBinding.etInputCreatContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    showDialog(content);
                } else {
                    showLoading();
                    mPresenter.getAICreatingPrompt("随机生成一段文字生成视频的提示词");
                }

            }
        });
        // Runs after both watchers are attached, so setting a passed-in prompt also updates the
        // counter and enables the start button.
        if (getArguments() != null) {
            recordsBean = (HomeListBean.RecordsBean) getArguments().getSerializable("recordsBean");
            mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
        }
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_ai_video;
    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> agentClassBeans) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> styleListBeans) {

    }

    /**
     * Free trials left. It starts at 1 until a trial reply overwrites it, and the example click
     * handler reads it at click time, not when the list is built.
     */
    int freecount = 1;
    AiExampleListAdapter aiExampleListAdapter;
    @Override
    public void trialType(TrialTypeBean trialTypeBean) {
        // Member status 1 hides the example section. Any other value shows it and rebuilds the
        // layout manager, adapter and data from the trial configs on every reply.
        int memberStatus = trialTypeBean.getMemberStatus();
        freecount = trialTypeBean.getFreeChance();
        if (memberStatus == 1) {
            mViewBinding.clExample.setVisibility(View.GONE);
        } else {
            mViewBinding.clExample.setVisibility(View.VISIBLE);
            mViewBinding.tv2.setText("免费试用1次");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mViewBinding.rvExample.setLayoutManager(layoutManager);
            aiExampleListAdapter = new AiExampleListAdapter(getContext());
            aiExampleListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TrialTypeBean.TrialConfigsBean>() {
                @Override
                public void onItemClick(TrialTypeBean.TrialConfigsBean item, int position) {
                    // With a free trial left, submits using the prompt field and ratio, passing 1
                    // and the item's trial number. With none left, the membership dialog opens
                    // instead; for example, freecount 0 never reaches the presenter.
                    if (freecount > 0) {//免费
                        mPresenter.submitText2ImageVideoTask(2, 0
                                , mViewBinding.etInputCreatContent.getText().toString(), ratio
                                , 0, false, "",
                                1, item.getTrialNo());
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
    public void getText2ImageInfo(CreateChanceBean createChanceBean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean textToVideoTagBean) {
        // Rebuilt on each reply. This fragment requests that at start, on refresh and after every
        // submission response, so the list and the price label are redrawn each time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvRecommand.setLayoutManager(layoutManager);
        aiVideoTipListAdapter = new AiVideoTipListAdapter(getContext());
        aiVideoTipListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TextToVideoTagBean.RecommendLabelListBean>() {
            @Override
            public void onItemClick(TextToVideoTagBean.RecommendLabelListBean item, int position) {
                // Tapping a recommendation replaces the prompt text, which in turn runs the prompt
                // watcher.
                mViewBinding.etInputCreatContent.setText(item.getPrompt());
            }
        });
        aiVideoTipListAdapter.setDataList(textToVideoTagBean.getRecommendLabelList());
        mViewBinding.rvRecommand.setAdapter(aiVideoTipListAdapter);
        mViewBinding.tvFreeCount.setVisibility(View.GONE);
        // The button label is the per-create cost followed by the action text; for example, a cost
        // of 10 gives "10  立即生成". It is drawn after a banana icon with 5 dp of padding.
        mViewBinding.tvStartCreat.setText(textToVideoTagBean.getCostBananaPerCreate() + "  立即生成");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
    }

    @Override
    public void generateBackgroundImageAgain(String imageUrl) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean text2MusicLyricsBean) {

    }

    @Override
    public void uploadFiles(List<String> imgList) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> creatAgentInfoBean) {

    }

    @Override
    public void generateAgentInfoFail(String msg) {
        // Clears the loading indicator started by showLoading, so it does not stay visible when
        // this failure callback arrives.
        hideLoading();
    }

    @Override
    public void createAgent(CreatAgentInfoBean creatAgentInfoBean) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> bean) {
        // Code 200 confirms the unlock with a toast, 1001 opens the recharge prompt, and any other
        // code does nothing here.
        if (bean.getCode() == 200) {
            ToastUtils.showToast("解锁成功，今日可创建角色数量+1");
        } else if (bean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void updateAgentVisibility(Object o, int visibility) {

    }

    @Override
    public void updateAgentName(Object o, String name) {

    }

    @Override
    public void updateAgentDetail(Object o) {

    }

    @Override
    public void deleteMyCreations(Object o) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> submitTaskBean) {

    }

    private void showPictureSize() {
        // Fills five blank beans, with only index 0 selected.
        for (int i = 0; i < 5; i++) {
            AgentStyleListBean agentStyleListBean = new AgentStyleListBean();
            if (i == 0) {
                agentStyleListBean.setSelect(true);
            }
            agentSizeListBeans.add(agentStyleListBean);
        }
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext()).setColor(getResources().getColor(R.color.transparent))//分割线颜色
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 10))//垂直间隔
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 10))//水平间隔
                .setShowLastLine(false)
                .build();
        // Three columns, so the five sizes lay out as a row of three and a row of two. Vertical
        // scrolling is reported as off, so the grid does not scroll vertically by itself.
        GridLayoutManager serviceLayout = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        serviceLayout.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvSize.setLayoutManager(serviceLayout);
        mViewBinding.rvSize.addItemDecoration(gridItemDecoration);
        chooseSizeAdapter = new ChooseVideoSizeAdapter(getContext());
        chooseSizeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentStyleListBean>() {
            @Override
            public void onItemClick(AgentStyleListBean item, int position) {

                // Clears every flag first so only the tapped item stays selected. It then redraws
                // all rows and copies the item's style name into ratio for the next submission.
                for (int i = 0; i < agentSizeListBeans.size(); i++) {
                    agentSizeListBeans.get(i).setSelect(false);
                }
                item.setSelect(true);
                chooseSizeAdapter.notifyDataSetChanged();
                ratio = item.getStyleName();
            }
        });
        chooseSizeAdapter.setDataList(agentSizeListBeans);
        mViewBinding.rvSize.setAdapter(chooseSizeAdapter);
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean textToImageTaskBean) {
        // Shows or updates the loading dialog on every reply, so dialogLoginUrl is set before the
        // branches below dismiss it.
        showDialog(textToImageTaskBean);
        // Status 3 stops polling and opens the result screen with the bean and from=create.
        // Statuses -1, -2 and -3 stop polling and toast the tip message. Any other status polls
        // again after delayMillis; for example, status 1 re-posts and status -2 toasts.
        if (textToImageTaskBean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ActivitysBuilder.build(mActivityContext, AIVideoLookActivity.class)
                    .putExtra("bean", textToImageTaskBean)
                    .putExtra("from", "create")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        } else if (textToImageTaskBean.getTaskStatus() == -1 || textToImageTaskBean.getTaskStatus() == -2 || textToImageTaskBean.getTaskStatus() == -3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(textToImageTaskBean.getTipMessage());
        } else {
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    HomeListBean.RecordsBean recordsBean;

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {
        // Both refreshes run whatever the response code, so the price label and free count are
        // fetched again after every attempt.
        mPresenter.getText2VideoInfo(1);
        mPresenter.trialType(1);
        if (bean.getCode() == 200) {
            // Stores the id before posting with zero delay, so the first status query runs on a
            // later main-loop pass and reads the new id.
            taskId = bean.getData().getTaskId();
            handler.postDelayed(timerRunnable, 0);
        } else if (bean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    private void showDialog(TextToImageTaskBean textToImageTaskBean) {
        // A visible dialog is reused and only its message changes, so repeated polls do not stack
        // new dialogs.
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(textToImageTaskBean.getTipMessage());
            return;
        }
        // An old dialog that is no longer showing is dismissed and replaced by a new one.
        if (dialogLoginUrl != null) {
            dialogLoginUrl.dismiss();
        }
        dialogLoginUrl = new DialogAiLoading(getContext(),
                textToImageTaskBean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
        dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // The view button stops polling, closes the host activity and opens MainActivity
                // with jump=mine.
                handler.removeCallbacks(timerRunnable);
                dialogLoginUrl.dismiss();
                getActivity().finish();
                ActivitysBuilder.build(getContext(), MainActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump", "mine").startActivity();
            }

            @Override
            public void onCloseClick() {
                // Close only hides the dialog and stops polling. The fragment stays open and no
                // result screen is launched.
                dialogLoginUrl.dismiss();
                handler.removeCallbacks(timerRunnable);
            }
        });
        dialogLoginUrl.show();
    }

    private void showNoMemberDialog(int times) {
        // The subtitle includes times. All three buttons only dismiss the dialog.
        DialogNoMemberUnlock dialogCreateStatue = new DialogNoMemberUnlock(getContext(), "解锁创建角色", "每日仅创建" + times + "个角色", "解锁更多");
        dialogCreateStatue.setListenerButton(new DialogNoMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogCreateStatue.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialogCreateStatue.dismiss();
            }

            @Override
            public void onUnLockOneClick() {
                dialogCreateStatue.dismiss();
            }
        });
        dialogCreateStatue.show();
    }

    private void showMemberDialog() {
        // This local dialog shadows the dialogLoginUrl field, so the polling dialog is untouched.
        // Only the confirm action is set here, and it routes to the member screen through ARouter.
        DialogPublic dialogLoginUrl = new DialogPublic(getContext(), "非会员仅可免费试用1次示例生成", "开通会员解锁功能和更多权益", "去开通", "再看看");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                ARouter.getInstance().build("/mine/MemberActivity")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .navigation(getContext());
            }
        });
        dialogLoginUrl.show();
    }

    private void showMemberDialog(int times) {
        // The count appears in the subtitle. Both buttons only dismiss the dialog.
        DialogMemberUnlock dialogCreateStatue = new DialogMemberUnlock(getContext(), "解锁创建角色", "会员每日可创建" + times + "个角色,您已超出", "解锁1个");
        dialogCreateStatue.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogCreateStatue.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialogCreateStatue.dismiss();
            }
        });
        dialogCreateStatue.show();
    }

    private void showNoBananaDialog() {
        // Shown for response code 1001 from submission or unlock. Confirm dismisses and opens the
        // recharge screen; cancel only dismisses.
        DialogMemberUnlock dialogCreateStatue = new DialogMemberUnlock(getContext(), "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogCreateStatue.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogCreateStatue.dismiss();
                ActivitysBuilder.build(getContext(), RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();

            }

            @Override
            public void onCancelClick() {
                dialogCreateStatue.dismiss();
            }
        });
        dialogCreateStatue.show();
    }
    private void showDialog(String content) {
        // Also a local dialog that leaves the field untouched. Confirm dismisses it, shows loading
        // and sends the current text with a polishing instruction; the reply arrives in
        // getAICreatingPrompt.
        DialogPublic dialogLoginUrl = new DialogPublic(getContext(), "将对已填写内容智能润色\n并替换原有提示词", "", "确认");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                showLoading();
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成视频的提示词：" + content);
            }
        });
        dialogLoginUrl.show();
    }
    @Override
    public void getAICreatingPrompt(String msg) {
        hideLoading();
        mViewBinding.etInputCreatContent.setText(msg);
    }

    @Override
    public void onDestroyView() {
        // Removes any pending poll so the runnable does not query status or touch the dialog after
        // the view is destroyed.
        super.onDestroyView();
        handler.removeCallbacks(timerRunnable);
    }
}

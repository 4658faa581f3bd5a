/*
 * Lets the user describe a character in a text box, pick a style and ask the presenter to generate
 * the character's info; on success it opens CreateAgentActivity with the result and finishes the
 * host activity. initView requests the style list and wires up the input box and the two start
 * controls, and the presenter answers through the ICreateAgentView callbacks, of which only
 * generateAgentInfo, generateAgentInfoFail, getAgentStyleList and unlockCreateAgentLimit do
 * anything here. style_id is shared state: getAgentStyleList sets it to the first style, item
 * clicks replace it, and each generate or unlock request sends it. When generation returns a
 * non-200 code, a chain of dialogs offers membership, a banana-paid unlock or a recharge, all
 * reading the last response kept in creatAgentInfoBeans.
 */
package com.ml.quyuan.ai;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.CreateAgentActivity;
import com.ml.quyuan.agent.adapter.ChooseStyleAdapter;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.customview.dialog.DialogBananaUnlock;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogNoMemberUnlock;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentCreateRuleBinding;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateRuleFragment extends BaseFragment<FragmentCreateRuleBinding, CreatAgentPresenter> implements ICreateAgentView {


    /**
     * Id of the selected style, sent with every generate and unlock request; it stays 0 until
     * getAgentStyleList has run, so a start tap before the list arrives sends 0.
     */
    private int style_id;
    private ChooseStyleAdapter chooseStyleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_rule;
    }

    @Override
    public void initView() {
        //获取分组
        mPresenter.getAgentStyleList();

        //输入框
        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw character count against 500, so 12 typed characters
                // display as 12/500; this code only displays the cap and does not cut the text.
                int i = s.length();

                mViewBinding.tvInputCreatContentCount.setText(i + "/500");

                // Empty text disables both start controls and hides the clear icon, so generation
                // can't be requested with no input; any non-empty text turns them back on.
                if (s.toString().isEmpty()) {
                    //没有文字
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    // The disabled text colour is the enabled F4F3F5 with an 80 alpha byte in
                    // front, so it is the same tint drawn half transparent.
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvStartCreat.setEnabled(false);
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                } else if (s.length() > 0) {
                    //有文字
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                    mViewBinding.rlStartBg.setClickable(true);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#F4F3F5"));
                    mViewBinding.tvStartCreat.setEnabled(true);
                    mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.rlStartBg.setClickable(false);
                    mViewBinding.tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvStartCreat.setEnabled(false);
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                }

            }
        });
        //清空内容
        mViewBinding.ivClearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which in turn disables the start
                // controls and hides this icon.
                mViewBinding.etInputCreatContent.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //开始创作
        mViewBinding.rlStartBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading overlay stays up until generateAgentInfo or generateAgentInfoFail
                // hides it; rlStartBg and tvStartCreat send the same request, so a tap on either
                // starts generation.
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.rlAgentCreatLoading.setVisibility(View.VISIBLE);
                mPresenter.generateAgentInfo(mViewBinding.etInputCreatContent.getText().toString(), style_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //开始创作
        mViewBinding.tvStartCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.rlAgentCreatLoading.setVisibility(View.VISIBLE);
                mPresenter.generateAgentInfo(mViewBinding.etInputCreatContent.getText().toString(), style_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public void trialType(TrialTypeBean trialTypeBean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean creatAgentInfoBean) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> submitTaskBeanBaseResponseBean) {

    }

    @Override
    public void getTaskStatus(TextToImageTaskBean textToImageTaskBeans) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> submitTaskBeanBaseResponseBean) {

    }

    @Override
    public void uploadFiles(List<String> upImage) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean text2MusicLyricsBean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean textToVideoTagBean) {

    }

    @Override
    public void updateAgentVisibility(Object object, int type) {

    }

    @Override
    public void updateAgentName(Object object, String name) {

    }

    @Override
    public void updateAgentDetail(Object object) {

    }

    @Override
    public void deleteMyCreations(Object status) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> list) {

    }


    /**
     * Last generate response, kept so the unlock dialogs can read the daily limits, the banana
     * cost and the balance; it is null until the first generateAgentInfo callback.
     */
    CreatAgentInfoBean creatAgentInfoBeans;

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> creatAgentInfoBeanBaseResponseBean) {
        // On code 200 the returned bean is stamped with the current style id and input text before
        // it is passed as the bean extra in create mode; the host activity is then finished so
        // Back does not return to this screen.
        if (creatAgentInfoBeanBaseResponseBean.getCode() == 200) {
            creatAgentInfoBeans = creatAgentInfoBeanBaseResponseBean.getData();
            mViewBinding.rlAgentCreatLoading.setVisibility(View.GONE);
            creatAgentInfoBeans.setStyleId(style_id);
            creatAgentInfoBeans.setUserInput(mViewBinding.etInputCreatContent.getText().toString());
            ActivitysBuilder.build(getContext(), CreateAgentActivity.class)
                    .putExtra("type", "create")
                    .putExtra("bean", creatAgentInfoBeans)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
            getActivity().finish();
        } else {
            // Any other code is handled as the daily limit being reached: a memberStatus of 0
            // shows the non-member dialog with the non-member limit, any other value shows the
            // member dialog with the member limit.
            mViewBinding.rlAgentCreatLoading.setVisibility(View.GONE);
            creatAgentInfoBeans = creatAgentInfoBeanBaseResponseBean.getData();
            if (creatAgentInfoBeans.getMemberStatus() == 0) {
                showNoMemberDialog(creatAgentInfoBeans.getNonMemberDailyCreateAgentLimit());
            } else {
                showMemberDialog(creatAgentInfoBeans.getMemberDailyCreateAgentLimit());
            }
        }
    }

    @Override
    public void generateAgentInfoFail(String s) {
        // On failure only the overlay is hidden; the typed text and chosen style remain, so
        // pressing start again retries with the same values.
        mViewBinding.rlAgentCreatLoading.setVisibility(View.GONE);
    }

    @Override
    public void generateBackgroundImageAgain(String s) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> agentStyleListBeans) {
        // The first style is preselected and its id stored so a request is never sent without a
        // style once the list has loaded; an empty list throws IndexOutOfBoundsException here.
        style_id = agentStyleListBeans.get(0).getId();
        agentStyleListBeans.get(0).setSelect(true);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)//是否显示最后一条分界线
                .build();
        // Two rows laid out horizontally, so styles fill column by column and the list scrolls
        // sideways only.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBinding.rvStyle.setLayoutManager(manager);
        mViewBinding.rvStyle.addItemDecoration(gridItemDecoration);
        chooseStyleAdapter = new ChooseStyleAdapter(getContext());
        chooseStyleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentStyleListBean>() {
            @Override
            public void onItemClick(AgentStyleListBean data, int position) {
                // Single selection: every flag in the same list the adapter holds is cleared, the
                // clicked item is set, and all items are redrawn; the id stored here is what the
                // next generate or unlock request sends.
                for (int i = 0; i < agentStyleListBeans.size(); i++) {
                    agentStyleListBeans.get(i).setSelect(false);
                }
                data.setSelect(true);
                chooseStyleAdapter.notifyDataSetChanged();
                style_id = data.getId();
            }
        });
        chooseStyleAdapter.setDataList(agentStyleListBeans);
        mViewBinding.rvStyle.setAdapter(chooseStyleAdapter);

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> result) {
        // Code 200 confirms one more creation is allowed today, 1001 means the balance is too low
        // and offers a recharge, and any other code shows nothing.
        if (result.getCode() == 200) {
            ToastUtils.showToast("解锁成功，今日可创建角色数量+1");
        } else if (result.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void getAICreatingPrompt(String s) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean creatAgentInfoBean) {

    }

    /**
     * Non-member path: the unlock-more button leads to the membership offer, the unlock-one button
     * leads to the banana dialog, and cancel only closes the dialog.
     */
    private void showNoMemberDialog(int dailyCreateAgentLimit) {
        DialogNoMemberUnlock dialogNoMemberUnlock = new DialogNoMemberUnlock(getContext(), "解锁创建角色", "每日仅创建" + dailyCreateAgentLimit + "个角色", "解锁更多");
        dialogNoMemberUnlock.setListenerButton(new DialogNoMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogNoMemberUnlock.dismiss();
                showMemberDialog();
            }

            @Override
            public void onCancelClick() {
                dialogNoMemberUnlock.dismiss();
            }

            @Override
            public void onUnLockOneClick() {
                dialogNoMemberUnlock.dismiss();
                showBananDialog();
            }
        });
        dialogNoMemberUnlock.show();

    }

    /**
     * Member path: membership is already held, so the confirm button goes straight to the
     * banana-paid unlock.
     */
    private void showMemberDialog(int dailyCreateAgentLimit) {
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(getContext(), "解锁创建角色", "会员每日可创建" + dailyCreateAgentLimit + "个角色,您已超出", "解锁1个");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                showBananDialog();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    private void showBananDialog() {
        // Cost and balance come from creatAgentInfoBeans, so this dialog depends on a prior
        // non-200 generate response; confirming sends the current input and style id to the
        // presenter, whose answer arrives in unlockCreateAgentLimit.
        DialogBananaUnlock dialogBananaUnlock = new DialogBananaUnlock(getContext(), "解锁创建角色", "是否花费" + creatAgentInfoBeans.getUnlockCreateAgentOnceCostBanana() + "蕉蕉增加今日创建角色的次数", "当前蕉蕉:" + creatAgentInfoBeans.getBananaScore(), "确认解锁");
        dialogBananaUnlock.setListenerButton(new DialogBananaUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogBananaUnlock.dismiss();
                mPresenter.unlockCreateAgentLimit(mViewBinding.etInputCreatContent.getText().toString(),style_id);
            }

            @Override
            public void onCancelClick() {
                dialogBananaUnlock.dismiss();
            }
        });
        dialogBananaUnlock.show();
    }

    /**
     * No-argument overload reached from the non-member dialog; it uses the banana dialog layout to
     * show the member daily limit from the last response and opens MemberActivity on confirm.
     */
    private void showMemberDialog() {
        DialogBananaUnlock dialogBananaUnlock = new DialogBananaUnlock(getContext(), "会员解锁创建角色", "开通会员后,每日可创建次数增加至" + creatAgentInfoBeans.getMemberDailyCreateAgentLimit() + "个", "是否确认开通会员?", "确认开通");
        dialogBananaUnlock.setListenerButton(new DialogBananaUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogBananaUnlock.dismiss();
                ActivitysBuilder.build(getContext(), MemberActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogBananaUnlock.dismiss();
            }
        });
        dialogBananaUnlock.show();
    }

    private void showNoBananaDialog() {
        // Shown only for code 1001 from the unlock request; confirm opens RechargeBananaActivity.
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(getContext(), "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(getContext(), RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

}

/*
 * Shows one agent the user created and lets them chat with it, edit it, change its voice or skin,
 * or delete it. onResume asks MyAgentPresenter for the agent named by the "id" intent extra. The
 * IMyAgentView callback getAgentDetail stores the returned bean and fills in the avatar, the
 * texts, the visibility and the review state. The voice picker runs through a result launcher
 * whose callback writes the chosen voice back into that same bean. The deleteAgent callback closes
 * the screen.
 */
package com.ml.quyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.agent.AgentVoiceListActivity;
import com.ml.quyuan.agent.CreateAgentActivity;
import com.ml.quyuan.agent.GenerateSkinActivity;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogSingle;
import com.ml.quyuan.databinding.ActivityMyAgentDetailBinding;
import com.ml.quyuan.mine.presenter.MyAgentPresenter;
import com.ml.quyuan.mine.viewmodel.IMyAgentView;
import com.ml.quyuan.utils.ActivityCollector;

/**
 * Detail screen for one agent the user created. Every button handler reads creatAgentInfoBean, so
 * they do nothing until getAgentDetail has delivered a result.
 */
public class MyAgentDetailActivity extends BaseActivity<ActivityMyAgentDetailBinding, MyAgentPresenter> implements IMyAgentView {
    /**
     * Registered in initView; only the change-voice button launches it.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Replaced by each getAgentDetail response and changed in place by the voice result callback.
     */
    CreatAgentInfoBean creatAgentInfoBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes edits done in the update or skin screens show once the
        // user comes back; a missing extra requests id 0.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.getAgentDetail(id);
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white,true);
        ActivityCollector.addActivity(this);
        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.tvStartChat.setOnClickListener(v -> {
            if (creatAgentInfoBean == null) {
                return;
            }
            // Chat opens in "chat" mode, keyed only by the agent id.
            ActivitysBuilder.build(MyAgentDetailActivity.this, AgentChatActivity.class)
                    .putExtra("type", "chat").putExtra("id",creatAgentInfoBean.getId())
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        });
        mViewBinding.rlUpdateAgent.setOnClickListener(v -> {
            if (creatAgentInfoBean == null) {
                return;
            }
            // The whole bean goes along with type "update", so the create screen is pre-filled for
            // editing.
            ActivitysBuilder.build(MyAgentDetailActivity.this, CreateAgentActivity.class)
                    .putExtra("type", "update").putExtra("bean",creatAgentInfoBean)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        });
        mViewBinding.rlChangeVoice.setOnClickListener(v -> {
            if (creatAgentInfoBean == null) {
                return;
            }
            // The current voice id, name and param are passed so the picker can start from them;
            // its reply comes back in the launcher callback registered below.
            Intent intent = new Intent(MyAgentDetailActivity.this, AgentVoiceListActivity.class);
            intent.putExtra("agentId", creatAgentInfoBean.getId());
            intent.putExtra("voiceId", creatAgentInfoBean.getVoiceId());
            intent.putExtra("voiceName", creatAgentInfoBean.getVoiceName());
            intent.putExtra("voiceParam", creatAgentInfoBean.getVoiceParam());
            launcher.launch(intent);
        });
        mViewBinding.tvMoreSkin.setOnClickListener(v -> {
            if (creatAgentInfoBean == null) {
                return;
            }
            ActivitysBuilder.build(MyAgentDetailActivity.this, GenerateSkinActivity.class)
                    .putExtra("bean",creatAgentInfoBean)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        });
        mViewBinding.rlDeleteAgent.setOnClickListener(v -> {
            if (creatAgentInfoBean == null) {
                return;
            }
            showDialog();
        });
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // has to stay in setup code and not move into a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both OK and CANCELED are accepted, so a picker that returns its data on back
            // navigation still updates the voice; only a null data intent is ignored.
            if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                Intent data = result.getData();
                if (data != null) {
                    String voiceName = data.getStringExtra("voiceName");
                    // The bean and the label change only locally; onResume also requests the agent
                    // again from the presenter.
                    creatAgentInfoBean.setVoiceName(voiceName);
                    mViewBinding.tvVoiceStatus.setText(voiceName);
                    String voiceParam = data.getStringExtra("voiceParam");
                    creatAgentInfoBean.setVoiceParam(voiceParam);
                    // A reply without voiceId stores 0.
                    int voiceId = data.getIntExtra("voiceId", 0);
                    creatAgentInfoBean.setVoiceId(voiceId);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_agent_detail;
    }

    @Override
    protected MyAgentPresenter createPresenter() {
        return new MyAgentPresenter();
    }

    /**
     * The agent-list callback of IMyAgentView has no use on this screen.
     */
    @Override
    public void getMyAgentList(AgentListBean bean) {

    }

    /**
     * Deletion is requested only after the user confirms; the server reply arrives in deleteAgent.
     */
    private void showDialog() {
        DialogPublic dialogLoginUrl = new DialogPublic(this,
                "是否确认删除智能体", "删除后所有用户将无法与\n该智能体继续聊天", "删除");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // The delete button checks that the bean is non-null before it opens this dialog.
                mPresenter.deleteAgent(creatAgentInfoBean.getId());
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }

    /**
     * Reachable only through the tvShowStatus listener, which is set in the verifyStatus 0 branch,
     * and it shows the bean's failure reason.
     */
    private void showFailueDialog() {
        DialogSingle dialogLoginUrl = new DialogSingle(this,
                "审核失败原因",  creatAgentInfoBean.getVerifyFailReason(), "好的");
        dialogLoginUrl.setListenerButton(new DialogSingle.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }

    @Override
    public void deleteAgent(Object data) {
        finish();
    }

    @Override
    public void getAgentDetail(CreatAgentInfoBean bean) {
        creatAgentInfoBean=bean;
        Glide.with(MyAgentDetailActivity.this)
                .load(creatAgentInfoBean.getAvatarUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(mViewBinding.ivPhoto);
        mViewBinding.tvTitle.setText(creatAgentInfoBean.getName());
        mViewBinding.tvContent.setText(creatAgentInfoBean.getBrief());
        mViewBinding.tvAuthor.setText(creatAgentInfoBean.getAuthorName());
        mViewBinding.tvHotCount.setText( creatAgentInfoBean.getPopularityStr());
        mViewBinding.tvVoiceStatus.setText(creatAgentInfoBean.getVoiceName());
        // Visibility 1 selects the public logo and label; any other value selects the private one.
        if (creatAgentInfoBean.getVisibility()==1){
            mViewBinding.ivLogo.setBackgroundResource(R.mipmap.icon_agent_show_status_logo);
            mViewBinding.tvShowStatusContent.setText("所有人可见可使用");
        }else {
            mViewBinding.ivLogo.setBackgroundResource(R.mipmap.icon_agent_no_show_status_logo);
            mViewBinding.tvShowStatusContent.setText("仅本人可见可用");
        }
        // verifyStatus 2 shows the under-review label and a toast only for public agents. Status 0
        // overrides the logo and label set above with the review-failure ones and wires the reason
        // dialog. Any other status clears the status text.
        if (creatAgentInfoBean.getVerifyStatus()==2){
            if (creatAgentInfoBean.getVisibility()==1){
                mViewBinding.tvShowStatus.setText("审核中");
                mViewBinding.tvShowStatus.setTextColor(Color.parseColor("#FFE4C5"));
                ToastUtils.showCustomToastCenter("审核中... 通过审核后将公开您创建的智能体", false);
            }
            else {
                mViewBinding.tvShowStatus.setText("");
            }
        }
        else if (creatAgentInfoBean.getVerifyStatus()==0){
            mViewBinding.tvShowStatus.setText("查看原因");
            mViewBinding.tvShowStatus.setOnClickListener(v->{
                showFailueDialog();
            });
            mViewBinding.tvShowStatus.setTextColor(Color.parseColor("#916FF2"));
            mViewBinding.ivLogo.setBackgroundResource(R.mipmap.icon_agent_review_fail);
            mViewBinding.tvShowStatusContent.setText("审核失败，仅本人可见可用");
        }
        else {
            mViewBinding.tvShowStatus.setText("");
        }
    }
}

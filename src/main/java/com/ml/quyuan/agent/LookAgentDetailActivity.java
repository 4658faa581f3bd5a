/*
 * Shows the details of one agent, received as the serializable "bean" extra: its background image,
 * name, brief, author, popularity and current voice. Tapping the voice row opens
 * AgentVoiceListActivity through an Activity Result launcher. The voice that comes back is written
 * into the bean and shown on screen. Leaving by the back arrow or the system back returns
 * voiceName, voiceParam and voiceId to the caller with RESULT_OK, while "start chat" only
 * finishes. A more-skins entry, shown only when showSkinEntrance is "1", opens
 * UnlockMoreSkinActivity with the same bean.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.databinding.ActivityLookAgentDetailBinding;
import com.ml.quyuan.net.INormalView;
import com.ml.quyuan.net.NormalPresenter;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

//设定查看
public class LookAgentDetailActivity extends BaseActivity<ActivityLookAgentDetailBinding, NormalPresenter> implements INormalView {
    /**
     * Agent data read in initView; voice changes are written into it in place, and it is the
     * source of the extras returned to the caller.
     */
    CreatAgentInfoBean creatAgentInfoBean;
    //跳转
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Listeners are attached before the bean is read, but they only run on later clicks, by which
     * time the bean and launcher are both assigned.
     */
    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches onBackPressed so that leaving by the arrow also hands back the voice,
                // which may have changed.
                Intent intent = new Intent();
                intent.putExtra("voiceName", creatAgentInfoBean.getVoiceName());
                intent.putExtra("voiceParam", creatAgentInfoBean.getVoiceParam());
                intent.putExtra("voiceId", creatAgentInfoBean.getVoiceId());
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //开始聊天
        mViewBinding.tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回上一页
                LookAgentDetailActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Later reads in initView and every listener use this object, so the caller must supply
        // the "bean" extra.
        creatAgentInfoBean = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
        Glide.with(this).load(creatAgentInfoBean.getBackgroundUrl()).into(mViewBinding.ivBackImage);
        mViewBinding.tvTitle.setText(creatAgentInfoBean.getName());
        mViewBinding.tvContent.setText(creatAgentInfoBean.getBrief());
        mViewBinding.tvAuthor.setText(creatAgentInfoBean.getAuthorName());//创建者
        mViewBinding.tvHotCount.setText(creatAgentInfoBean.getPopularityStr());//热度
        mViewBinding.tvChangeVoiceStatus.setText(creatAgentInfoBean.getVoiceName());//默认音色
        // Only the exact string "1" shows the skin entry; null or any other value hides it.
        if ("1".equals(creatAgentInfoBean.getShowSkinEntrance())) {
            mViewBinding.tvMoreSkin.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvMoreSkin.setVisibility(View.GONE);
        }
        mViewBinding.tvMoreSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole bean is passed on, because the skin screen reads the id, name and
                // selfCreate from it.
                ActivitysBuilder.build(LookAgentDetailActivity.this, UnlockMoreSkinActivity.class)
                        .putExtra("bean", creatAgentInfoBean)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.rlChangeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current voice is sent so the list can start from it; the chosen voice comes
                // back in the launcher callback below.
                Intent intent = new Intent(LookAgentDetailActivity.this, AgentVoiceListActivity.class);
                intent.putExtra("agentId", creatAgentInfoBean.getId());
                intent.putExtra("voiceId", creatAgentInfoBean.getVoiceId());
                intent.putExtra("voiceName", creatAgentInfoBean.getVoiceName());
                intent.putExtra("voiceParam", creatAgentInfoBean.getVoiceParam());
                launcher.launch(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Registered during initView, before the activity is started, as the Activity Result API
        // requires; the voice-row click launches it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //处理跳转之后获取的内容
            if (result.getResultCode() == RESULT_OK || result.getResultCode() == RESULT_CANCELED) {
                Intent intent = result.getData();
                if (intent != null) {
                    String voiceName = intent.getStringExtra("voiceName");
                    creatAgentInfoBean.setVoiceName(voiceName);
                    mViewBinding.tvChangeVoiceStatus.setText(voiceName);
                    String voiceParam = intent.getStringExtra("voiceParam");
                    creatAgentInfoBean.setVoiceParam(voiceParam);
                    // Falls back to 0 when the returned intent has no voiceId.
                    int voiceId = intent.getIntExtra("voiceId", 0);
                    creatAgentInfoBean.setVoiceId(voiceId);
                }
            }
        });
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_agent_detail;
    }

    /**
     * Sets the same result as the back arrow before the default back handling finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("voiceName", creatAgentInfoBean.getVoiceName());
        intent.putExtra("voiceParam", creatAgentInfoBean.getVoiceParam());
        intent.putExtra("voiceId", creatAgentInfoBean.getVoiceId());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}

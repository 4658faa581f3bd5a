/*
 * Lets the user browse voices by category, preview their samples and assign one to an agent.
 * initView reads the agent and its current voice from the Intent, then asks the presenter for the
 * categories and the unfiltered list. The view callbacks getVoiceCategoryList and getVoiceList
 * build tabs mapped to category ids and mark the current voice in each loaded page. A pick goes
 * through onSelect, which records pendingVoice before asking the server, and updateVoiceForAgent
 * applies that pending choice once the server answers. Only one sample plays at a time:
 * mediaPlayer and playingVoice are set together and stopPlay clears both.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.DataUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.AgentVoiceAdapter;
import com.ml.quyuan.agent.bean.VoiceCategoryBean;
import com.ml.quyuan.agent.bean.VoiceListBean;
import com.ml.quyuan.agent.presenter.AgentVoicePresenter;
import com.ml.quyuan.agent.viewmodel.IAgentVoiceView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.databinding.ActivityAgentVoiceListBinding;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice picker for the agent passed as "agentId". Picking a voice saves it on the server at once;
 * 完成 and back both return the agent's current voice as voiceId, voiceName and voiceParam (back
 * with RESULT_CANCELED), which the callers accept either way.
 */
public class AgentVoiceListActivity extends BaseActivity<ActivityAgentVoiceListBinding, AgentVoicePresenter> implements IAgentVoiceView, AgentVoiceAdapter.OnActionListener {
    /**
     * Read once in initView and sent with every voice update; 0 when the Intent carries no
     * agentId.
     */
    private int agentId;
    // The agent's current voice; voiceId 0 is the default voice.
    private int voiceId;
    /**
     * Kept in step with voiceId and returned by resultData; updateVoiceForAgent sets all three
     * together, and sets name and param to null for the default voice.
     */
    private String voiceName;
    private String voiceParam;
    // The voice a pending updateVoiceForAgent applies; null resets to the default voice.
    private VoiceListBean pendingVoice;
    private AgentVoiceAdapter agentVoiceAdapter;
    /**
     * Shared with the adapter; each page from getVoiceList is handed to DataUtils.initDataNew
     * along with it, and updateVoiceForAgent re-marks selection across it.
     */
    private ArrayList<VoiceListBean> voiceList = new ArrayList<>();
    // Tab position to category id; tab 0 "全部" is id 0, the unfiltered list.
    private List<Integer> categoryIds = new ArrayList<>();
    /**
     * Non-null only while a preview is preparing or playing; playingVoice is the list entry whose
     * isPlay flag was set, so stopPlay can clear that flag when it releases the player.
     */
    private MediaPlayer mediaPlayer;
    private VoiceListBean playingVoice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_voice_list;
    }

    @Override
    protected AgentVoicePresenter createPresenter() {
        return new AgentVoicePresenter();
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        // Missing extras fall back to 0 for the id and null for name and param, so an agent with
        // no voice starts on the default.
        agentId = getIntent().getIntExtra("agentId", 0);
        voiceId = getIntent().getIntExtra("voiceId", 0);
        voiceName = getIntent().getStringExtra("voiceName");
        voiceParam = getIntent().getStringExtra("voiceParam");
        // No picture yet; the avatar is filled in when getVoiceList finds the current voice in a
        // loaded page.
        showChosenVoice(null);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the back arrow and system back set the same
                // RESULT_CANCELED result.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, resultData());
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Removing the chosen voice puts the agent back on the default voice.
        mViewBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before the request so the server's reply resets to the default voice
                // instead of applying an earlier pick.
                pendingVoice = null;
                mPresenter.updateVoiceForAgent(agentId, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.rvAgent.setLayoutManager(new LinearLayoutManager(this));
        agentVoiceAdapter = new AgentVoiceAdapter(this, this);
        agentVoiceAdapter.setDataList(voiceList);
        agentVoiceAdapter.setOnActionListener(this);
        mViewBinding.rvAgent.setAdapter(agentVoiceAdapter);
        // Both requests go out here; 0 asks for the unfiltered list, the same id tab 0 maps to.
        mPresenter.getVoiceCategoryList();
        mPresenter.getVoiceList(0);
    }

    /**
     * avatarUrl is the chosen voice's picture when known; the name comes from the current voice.
     */
    private void showChosenVoice(String avatarUrl) {
        // With a non-zero voice the name is shown even when avatarUrl is null, which leaves any
        // earlier picture in place.
        if (voiceId == 0) {
            mViewBinding.tvDefaut.setVisibility(View.VISIBLE);
            mViewBinding.llShowVoice.setVisibility(View.GONE);
        } else {
            mViewBinding.tvDefaut.setVisibility(View.GONE);
            mViewBinding.llShowVoice.setVisibility(View.VISIBLE);
            mViewBinding.tvChooseVocieName.setText(voiceName);
            if (avatarUrl != null) {
                Glide.with(this).load(avatarUrl).into(mViewBinding.ivChooseVoice);
            }
        }
    }

    /**
     * Built from the current fields, so it reports the Intent's voice until a server reply to
     * updateVoiceForAgent replaces it.
     */
    private Intent resultData() {
        Intent intent = new Intent();
        intent.putExtra("voiceId", voiceId);
        intent.putExtra("voiceName", voiceName);
        intent.putExtra("voiceParam", voiceParam);
        return intent;
    }

    @Override
    public void getVoiceCategoryList(List<VoiceCategoryBean> voiceCategory) {
        // Clearing both keeps categoryIds index-aligned with tab positions if categories arrive
        // again. Example: categories with ids 5 and 8 give tabs 全部, then those two, and
        // categoryIds [0, 5, 8]; selecting tab 2 requests getVoiceList(8).
        categoryIds.clear();
        mViewBinding.xTablayout.removeAllTabs();
        categoryIds.add(0);
        mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText("全部"));
        // A null reply leaves only the 全部 tab.
        if (voiceCategory != null) {
            for (VoiceCategoryBean category : voiceCategory) {
                categoryIds.add(category.getId());
                mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(category.getCategoryName()));
            }
        }
        // Set after the tabs are added, so the automatic selection of tab 0 does not reload the
        // list initView already asked for.
        mViewBinding.xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mPresenter.getVoiceList(categoryIds.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void getVoiceList(ArrayList<VoiceListBean> list) {
        // Stops any preview first, since the new page may no longer hold the entry being played.
        stopPlay();
        if (list != null) {
            for (VoiceListBean voice : list) {
                // Selection is matched by id against the current voice; if no entry matches, the
                // header is left as it was.
                voice.setSelect(voice.getId() == voiceId);
                if (voice.isSelect()) {
                    showChosenVoice(voice.getAvatarUrl());
                }
            }
        }
        DataUtils.initDataNew(1, voiceList, list, agentVoiceAdapter, null, mViewBinding.llEmpty);
    }

    @Override
    public void getVoiceAccessToken(String voiceAccessToken) {
        // Not requested here: a preview plays the voice's own sample.
    }

    @Override
    public void updateVoiceForAgent(Object messageInfo) {
        // pendingVoice was set by onSelect or cleared by the delete button just before the
        // request, so it tells what this reply confirms; messageInfo itself is not read.
        if (pendingVoice != null) {
            voiceId = pendingVoice.getId();
            voiceName = pendingVoice.getVoiceName();
            voiceParam = pendingVoice.getVoiceParam();
        } else {
            voiceId = 0;
            voiceName = null;
            voiceParam = null;
        }
        // Re-marking every loaded entry clears the old selection and marks the new one, when it is
        // in the current page.
        for (VoiceListBean voice : voiceList) {
            voice.setSelect(voice.getId() == voiceId);
        }
        agentVoiceAdapter.notifyDataSetChanged();
        showChosenVoice(pendingVoice == null ? null : pendingVoice.getAvatarUrl());
    }

    @Override
    public void onSelect(VoiceListBean voice) {
        // Picking the current voice sends no request.
        if (voice.getId() == voiceId) {
            return;
        }
        // Nothing changes locally until updateVoiceForAgent runs; a second pick before then
        // overwrites pendingVoice, so the first reply to arrive applies the latest pick.
        pendingVoice = voice;
        mPresenter.updateVoiceForAgent(agentId, voice.getId());
    }

    /**
     * Tapping the playing voice stops it; tapping another stops the current one and plays that.
     * The sample's address is the voice's voiceParam.
     */
    @Override
    public void onPlay(VoiceListBean voice) {
        // Read before stopPlay, which clears the flag on the playing entry; true means this tap
        // was on the playing voice and only stops it.
        boolean wasPlaying = voice.isPlay();
        stopPlay();
        if (wasPlaying) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voice.getVoiceParam());
            // Playback starts only after asynchronous preparation finishes; completion and error
            // both release the player through stopPlay.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> stopPlay());
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                ToastUtils.showToast("试听失败");
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            ToastUtils.showToast("试听失败");
            return;
        }
        // Marked while preparation is still under way, so a second tap on it during loading
        // already stops it.
        voice.setPlay(true);
        playingVoice = voice;
        agentVoiceAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when no preview is active; the adapter is refreshed only when an entry's play
     * flag actually changed.
     */
    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingVoice != null) {
            playingVoice.setPlay(false);
            playingVoice = null;
            agentVoiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends any preview, so no sample keeps sounding behind another screen.
        stopPlay();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so this result is the one
        // delivered.
        setResult(RESULT_CANCELED, resultData());
        super.onBackPressed();
    }
}

/*
 * Previews an agent background image, lets the user regenerate it, and returns the current image
 * URL to the caller. The initial URL, styleId and userInput come from intent extras. The
 * regenerate button shows a loading overlay and asks the presenter for a new image. A success
 * callback replaces the URL and reloads the image, and a failure only removes the overlay. Leaving
 * by the back arrow or by the system back action sets RESULT_OK with the latest URL under
 * "RESULT_KEY". The remaining ICreateAgentView callbacks are empty here.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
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
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.databinding.ActivityLookAgentBgBinding;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LookAgentBgActivity extends BaseActivity<ActivityLookAgentBgBinding, CreatAgentPresenter> implements ICreateAgentView {
    /**
     * Latest image URL: set from the intent, replaced after each successful regeneration, and
     * returned to the caller on exit.
     */
    String backgroundUrl;
    int styleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_agent_bg;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");
        // Falls back to 0 when the extra is missing.
        styleId = getIntent().getIntExtra("styleId", 0);
        Glide.with(this)
                .load(backgroundUrl)
                .into(mViewBinding.ivBackImage);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so the caller receives it; the URL is returned
                // even if it never changed.
                Intent intent = new Intent();
                intent.putExtra("RESULT_KEY", backgroundUrl);
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.tvStartUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rlAgentLoading.setVisibility(View.VISIBLE);
                // userInput is read from the intent on every click, so each regeneration uses the
                // same original prompt and style.
                mPresenter.generateBackgroundImageAgain(getIntent().getStringExtra("userInput"), styleId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> bean) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> bean) {

    }

    @Override
    public void uploadFiles(List<String> bean) {

    }

    @Override
    public void updateAgentName(Object bean, String s) {

    }

    @Override
    public void updateAgentDetail(Object bean) {

    }

    @Override
    public void updateAgentVisibility(Object bean, int s) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean bean) {

    }

    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> bean) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean bean) {

    }

    @Override
    public void deleteMyCreations(Object bean) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> bean) {

    }

    @Override
    public void trialType(TrialTypeBean bean) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> bean) {

    }

    @Override
    public void generateAgentInfoFail(String errorMsg) {
        // backgroundUrl is left alone, so exiting after a failure returns the previous image.
        mViewBinding.rlAgentLoading.setVisibility(View.GONE);
    }

    @Override
    public void generateBackgroundImageAgain(String bean) {
        mViewBinding.rlAgentLoading.setVisibility(View.GONE);
        // Overwriting the field makes the next exit, by either route, return the new image.
        backgroundUrl = bean;
        Glide.with(this)
                .load(backgroundUrl)
                .into(mViewBinding.ivBackImage);
    }

    @Override
    public void getAICreatingPrompt(String s) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {

    }


    @Override
    public void onBackPressed() {
        // Mirrors the back arrow so the system back action also returns RESULT_OK with the current
        // URL; setResult must come before super.onBackPressed, which finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("RESULT_KEY", backgroundUrl);
        setResult(RESULT_OK, intent);
        super.onBackPressed(); // 调用父类方法完成返回
    }
}

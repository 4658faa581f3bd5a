/*
 * Shows a newly created agent's background, name and voice, and lets the user rename it, switch it
 * between public and private, change its voice, open the skin screen or go to chat. The agent
 * arrives as a serialized bean in the launch intent, and that same bean stays the local copy that
 * every later edit writes back into. Name and visibility changes go to CreatAgentPresenter, which
 * reports back through the ICreateAgentView callbacks. A vertical fling on the middle panel slides
 * it away to preview the full background and slides it back. Only the name, visibility and
 * task-toast callbacks do any work here.
 */
package com.ml.quyuan.agent;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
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
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.databinding.ActivityCreatAgentSuccessBinding;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

// 生成成功页面
public class CreatAgentSuccessActivity extends BaseActivity<ActivityCreatAgentSuccessBinding, CreatAgentPresenter>
        implements ICreateAgentView , GestureDetector.OnGestureListener{


    /**
     * Turns raw touches from the middle panel and from the activity into onFling calls on this
     * class.
     */
    private GestureDetector gestureDetector;
    /**
     * True while the middle panel is on screen; onFling reads it so that only a fling that changes
     * the state is acted on.
     */
    private boolean isMiddleVisible = true;
    /**
     * Panel height in pixels, used as the slide distance; it stays 0 until the posted measurement
     * runs.
     */
    private int middleHeight;
    private static final int MIN_SWIPE_DISTANCE = 50; // 最小滑动距离（像素）
    /**
     * Compared with the fling velocity, which GestureDetector reports in pixels per second.
     */
    private static final int MIN_SWIPE_VELOCITY = 80;
    /**
     * Local copy of the agent; rename, voice and visibility edits are written into it so later
     * screens receive current values.
     */
    CreatAgentInfoBean creatAgentInfoBean;
    /**
     * Opens the voice list and receives the chosen voice back.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Visibility code sent to the presenter: 1 means public, 2 means private.
     */
    int show = 1;
    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);

        ActivityCollector.addActivity(this);

        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mViewBinding.tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent must carry this extra, because the bean is read on the next line without a
        // null check.
        creatAgentInfoBean = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
        // The same URL feeds two views: one is the preview faded in when the panel slides away,
        // the other stays behind the panel.
        Glide.with(this).load(creatAgentInfoBean.getBackgroundUrl()).into(mViewBinding.ivBackgroudImage);
        Glide.with(this).load(creatAgentInfoBean.getBackgroundUrl()).into(mViewBinding.ivBackImage);
        mViewBinding.tvName.setText(creatAgentInfoBean.getName());
        mViewBinding.tvVoiceStatus.setText(creatAgentInfoBean.getVoiceName());


        // 初始化手势检测器
        gestureDetector = new GestureDetector(this, this);

        // 获取中间布局高度
        mViewBinding.middleLayout.post(() -> {
            // Posted so it runs after layout; reading the height earlier would give 0.
            middleHeight = mViewBinding.middleLayout.getHeight();
            // 设置初始位置
            mViewBinding.middleLayout.setTranslationY(0);
        });

        // 给整个中间布局添加触摸监听
        mViewBinding.middleLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false lets the panel's own children still receive the touch after the
                // detector has seen it.
                return false;
            }
        });

        //修改名称
        mViewBinding.llUpdateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateNameDialog();
            }
        });

        //显示状态
        mViewBinding.rlShowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the public/private picker; each of its two options hides it again.
                mViewBinding.rlChooseShowStatus.setVisibility(View.VISIBLE);
            }
        });

        // A missing extra reads as 0, so the agent starts as private (2) unless the caller passed
        // 1.
        if (getIntent().getIntExtra("show",0) == 1){
            show = 1;
            mViewBinding.tvShowStatus.setText("所有人可见可使用");
            mViewBinding.tvReview.setVisibility(View.VISIBLE);
            mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_show_status_logo);
            mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
            mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
        }else {
            show = 2;
            mViewBinding.tvShowStatus.setText("仅本人可见可用");
            mViewBinding.tvReview.setVisibility(View.GONE);
            mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_no_show_status_logo);
            mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
            mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);

        }
        //显示公开
        mViewBinding.rlShowStatusPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show = 1;
                mViewBinding.rlChooseShowStatus.setVisibility(View.GONE);
                mViewBinding.tvShowStatus.setText("所有人可见可使用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_show_status_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
                // The screen updates before the request, so it shows the new choice whatever the
                // result; the review label is set later in updateAgentVisibility.
                mPresenter.updateAgentVisibility(creatAgentInfoBean.getId(), show);
            }
        });
        //显示仅自己可见
        mViewBinding.rlShowStatusPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show = 2;
                mViewBinding.rlChooseShowStatus.setVisibility(View.GONE);
                mViewBinding.tvShowStatus.setText("仅本人可见可用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_no_show_status_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);

                mPresenter.updateAgentVisibility(creatAgentInfoBean.getId(), show);
            }
        });

        // This replaces the listener set earlier on the same view, so a tap opens the chat for
        // this agent id and then closes this screen.
        mViewBinding.tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder.build(CreatAgentSuccessActivity.this, AgentChatActivity.class)
                        .putExtra("type", "chat")
                        .putExtra("id", creatAgentInfoBean.getId())
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                finish();
            }
        });
        mViewBinding.tvMoreSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder.build(CreatAgentSuccessActivity.this, GenerateSkinActivity.class)
                        .putExtra("bean", creatAgentInfoBean)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }
        });

        mViewBinding.rlChangeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the agent id and its current voice fields to the voice list.
                Intent intent = new Intent(CreatAgentSuccessActivity.this, AgentVoiceListActivity.class);
                intent.putExtra("agentId", creatAgentInfoBean.getId());
                intent.putExtra("voiceId", creatAgentInfoBean.getVoiceId());
                intent.putExtra("voiceName", creatAgentInfoBean.getVoiceName());
                intent.putExtra("voiceParam", creatAgentInfoBean.getVoiceParam());
                launcher.launch(intent);
            }
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled result is handled too, so any returned data is applied even when
                    // the user leaves the list by going back.
                    if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                        Intent data = result.getData();
                        if (data != null) {
                            String voiceName = data.getStringExtra("voiceName");
                            creatAgentInfoBean.setVoiceName(voiceName);
                            mViewBinding.tvVoiceStatus.setText(voiceName);

                            String voiceParam = data.getStringExtra("voiceParam");
                            creatAgentInfoBean.setVoiceParam(voiceParam);

                            // Falls back to 0 when the result carries no voice id.
                            int voiceId = data.getIntExtra("voiceId",0);
                            creatAgentInfoBean.setVoiceId(voiceId);
                        }
                    }
                });

        // Asked once per creation of the screen; the answer arrives in getUserTaskCompletionToast.
        mPresenter.getUserTaskCompletionToast();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_agent_success;
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumes also reach the detector, so a fling outside the panel can
        // toggle it as well.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // 必须返回true才能接收后续事件
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The start event can be null, and no distance can be measured without it.
        if (e1 == null || e2 == null) return false;

        // 计算滑动方向和距离
        float deltaY = e2.getY() - e1.getY();
        float deltaX = e2.getX() - e1.getX();

        // 确保是垂直方向滑动
        if (Math.abs(deltaY) > MIN_SWIPE_DISTANCE &&
                Math.abs(deltaY) > Math.abs(deltaX) &&
                Math.abs(velocityY) >= MIN_SWIPE_VELOCITY) {

            if (deltaY > 0) {  // 向下滑动
                if (isMiddleVisible) {
                    hideMiddleLayout();
                    // True only when the state changes; a downward fling while the panel is
                    // already hidden falls through and returns false.
                    return true;
                }
            } else {  // 向上滑动
                if (!isMiddleVisible) {
                    showMiddleLayout();
                    return true;
                }
            }
        }
        return false;
    }

    private void hideMiddleLayout() {
        // The preview image is made visible but fully transparent first, so the fade in started
        // with the slide begins from nothing.
        mViewBinding.ivBackgroudImage.setVisibility(View.VISIBLE);
        mViewBinding.ivBackgroudImage.setAlpha(0f);

        // Slides the panel down by its own height while fading it out; if middleHeight is still 0
        // the panel only fades.
        mViewBinding.middleLayout.animate()
                .translationY(middleHeight)
                .alpha(0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .withStartAction(() -> {
                    mViewBinding.ivBackgroudImage.animate()
                            .alpha(1f)
                            .setDuration(400)
                            .start();
                })
                .start();

       // The prompt now asks for an upward swipe, matching the state onFling will accept next.
       mViewBinding.tvScrollText.setText("上拉修改信息");
        mViewBinding.ivScrollLogo.setBackgroundResource(R.mipmap.icon_up_top_logo);

        isMiddleVisible = false;
    }

    private void showMiddleLayout() {
        // Resets the start point explicitly, so the slide back up always begins one panel height
        // below, fully transparent.
        mViewBinding.middleLayout.setAlpha(0f);
        mViewBinding.middleLayout.setTranslationY(middleHeight);

        mViewBinding.middleLayout.animate()
                .translationY(0)
                .alpha(1f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .withEndAction(() -> {
                    // The preview is removed only after the slide finishes, so it stays visible
                    // beneath the rising panel until then.
                    mViewBinding.ivBackgroudImage.setVisibility(View.GONE);
                })
                .start();

        mViewBinding.ivBackgroudImage.animate()
                .alpha(0f)
                .setDuration(400)
                .start();

        mViewBinding.tvScrollText.setText("下拉查看预览效果");
        mViewBinding.ivScrollLogo.setBackgroundResource(R.mipmap.icon_up_down_logo);

        isMiddleVisible = true;
    }

    private void showUpdateNameDialog() {
         // The dialog opens filled with the current name.
         DialogUpdateName dialog = new DialogUpdateName(this, "修改角色昵称", creatAgentInfoBean.getName());
        dialog.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String content) {
                // Empty input keeps the dialog open and shows a toast; only a non-empty name is
                // sent and closes it.
                if (!TextUtils.isEmpty(content)) {
                    // The shown name is not changed here; that waits for the presenter to call
                    // updateAgentName.
                    mPresenter.updateAgentName(creatAgentInfoBean.getId(), content);
                    dialog.dismiss();
                }else {
                    ToastUtils.showToast("智能体名称不能为空");
                }
            }
        });
        dialog.show();

    }

    /**
     * The interface methods that stay empty belong to other creation steps; this screen does not
     * react to them.
     */
    @Override
    public void createAgent(CreatAgentInfoBean bean) {

    }


    @Override
    public void updateAgentDetail(Object bean) {

    }

    @Override
    public void updateAgentName(Object bean, String content) {
        // Updates both the label and the bean, so a later trip to the skin screen passes the new
        // name.
        mViewBinding.tvName.setText(content);
        creatAgentInfoBean.setName(content);
    }

    @Override
    public void updateAgentVisibility(Object bean, int show) {

        // Driven by the code echoed back from the request: 1 shows the review label and a toast
        // that the agent was submitted for review; any other value hides the label.
        if (show == 1){
            mViewBinding.tvReview.setVisibility(View.VISIBLE);
            ToastUtils.showToast("修改完成，智能体已提交审核…");
        }else {
            mViewBinding.tvReview.setVisibility(View.GONE);

        }

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> bean) {

    }

    @Override
    public void uploadFiles(List<String> strings) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> bean) {

    }


    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {

    }


    @Override
    public void generateLyrics(Text2MusicLyricsBean bean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> bean) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> bean) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> bean) {

    }

    @Override
    public void getAICreatingPrompt(String bean) {

    }

    @Override
    public void generateAgentInfoFail(String message) {

    }

    @Override
    public void generateBackgroundImageAgain(String bean) {

    }

    @Override
    public void trialType(TrialTypeBean bean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {

        // The custom centered toast appears only when the server sets needToast to 1; any other
        // value shows nothing.
        if (bean.getNeedToast() == 1){
            ToastUtils.showCustomToastCenter(bean.getToastMessage(), false);
        }

    }

    @Override
    public void deleteMyCreations(Object bean) {

    }
}

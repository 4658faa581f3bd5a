/*
 * Shows one music creation passed in as a serialized bean under "bean", plays its audio with
 * ExoPlayer, and lets the user like it, withdraw it if it is their own, or open the creation
 * screen from it. Click handlers call the presenter, and its callbacks thumbupCreation and
 * cancelPublishCreation update the shared recordsBean and the views. The back button, the left
 * title button and the withdrawal callback each return that same bean as "result_data" with
 * RESULT_OK, so the caller can pick up like and withdrawal changes. The player is built in
 * initView and released in onDestroy.
 */
package com.ml.quyuan.home;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityMusicDetailsBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.TouchListerHideView;
import com.ml.quyuan.view.ExpandableTextViewHelper;

import java.util.List;

public class MusicDetailsActivity extends BaseActivity<ActivityMusicDetailsBinding, HomePresenter> implements IHomeView {

    /**
     * Bean read from the launching intent; the like and withdrawal callbacks change it, and it is
     * returned to the caller as the result.
     */
    HomeListBean.RecordsBean recordsBean;
    /**
     * Built in initView, paused by the create button, and stopped and released in onDestroy.
     */
    SimpleExoPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_details;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, true);
        // The caller must put a HomeListBean.RecordsBean under "bean", because everything below
        // reads it.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        // Sets the result before finishing so the caller receives the possibly changed bean, the
        // same way onBackPressed does.
        mViewBinding.titleBar.bar_left_btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("result_data", recordsBean);
            setResult(RESULT_OK, intent);
            finish();
        });

        // isLocal 0 shows the prompt block and the create-this button with one notice text; any
        // other value hides both and uses the other notice text.
        if (recordsBean.getIsLocal() == 0) {
            mViewBinding.llDes.setVisibility(View.VISIBLE);
            mViewBinding.tvCreateThis.setVisibility(View.VISIBLE);
            mViewBinding.tvAiTipText.setText("使用了AI生成技术，请注意甄别");
        } else {
            mViewBinding.llDes.setVisibility(View.GONE);
            mViewBinding.tvCreateThis.setVisibility(View.GONE);
            mViewBinding.tvAiTipText.setText("疑似使用了AI生成技术，请注意甄别");
        }
        // The audio at creationUrl is played as a single progressive stream; the source is set,
        // prepared and started, so playback begins as soon as the screen opens.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mViewBinding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(recordsBean.getCreationUrl())).buildUpon().setMediaId(String.valueOf(1)).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "YourAppName");
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.play();
        // Only the owner's creations (isMyCreation 1) show the right title button that opens the
        // withdrawal panel.
        if (recordsBean.getIsMyCreation() == 1) {
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.GONE);
        }
        mViewBinding.titleBar.bar_right_btn.setOnClickListener(v -> {
            mViewBinding.rlCanclePublish.setVisibility(View.VISIBLE);
            // The panel's click listener is replaced each time the button is tapped, so one tap on
            // the panel sends one cancel request for this bean's id; the reply arrives in
            // cancelPublishCreation.
            mViewBinding.rlCanclePublish.setOnClickListener(v1 -> mPresenter.cancelPublishCreation(recordsBean.getId()));
        });
        // The root layout and the player view get the same listener because taps on the player do
        // not reach the root; a press outside the visible panel hides it and returns true so that
        // press does nothing else, while any other event returns false and is handled normally.
        mViewBinding.rllayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 检查如果view显示，点击在view外部
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish) && TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                        // 隐藏view
                        mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });
        mViewBinding.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 检查如果view显示，点击在view外部
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish) && TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                        // 隐藏view
                        mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });
        // The cover and the avatar below both use a circular crop.
        Glide.with(this).load(recordsBean.getCoverUrl()).apply(RequestOptions.circleCropTransform()).into(mViewBinding.ivMainPuture);

        mViewBinding.tvTip.setText(recordsBean.getIntroduction());
        // Re-reads the text just set, so the expand helper works on the introduction as it is
        // displayed.
        ExpandableTextViewHelper.appendExpandText(mViewBinding.tvTip, mViewBinding.tvTip.getText().toString());

        Glide.with(this).load(recordsBean.getAvatarUrl()).apply(RequestOptions.circleCropTransform()).into(mViewBinding.ivPhoto);
        mViewBinding.tvAuthor.setText(recordsBean.getNickname());
        mViewBinding.tvDes.setText(recordsBean.getPrompt());
        mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");

        // Paints the like icon from the bean's current state; thumbupCreation repaints it after
        // each change.
        showLike(recordsBean);
        mViewBinding.rlLike.setOnClickListener(v -> {
            // isThumbup 0 sends type 1 (like), otherwise type 2 (unlike); the last argument is 1
            // in both cases.
            if (recordsBean.getIsThumbup() == 0) {
                mPresenter.thumbupCreation(recordsBean.getId(), 1, 1);
            } else {
                mPresenter.thumbupCreation(recordsBean.getId(), 2, 1);
            }
        });

        mViewBinding.tvCreateThis.setOnClickListener(v -> {
            // The stored flag must be exactly "0"; a missing or any other value shows the
            // minors-mode toast instead of opening the creation screen.
            String check_user_open_minors = MMKVUtils.getString("check_user_open_minors");
            if ("0".equals(check_user_open_minors)) {
                ActivitysBuilder.build(this, CreateAIActivity.class).putExtra("type", "music").putExtra("from", "music").putExtra("bean", recordsBean).withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom).startActivity();
                // Playback is paused as soon as the creation screen is opened.
                player.pause();
            } else {
                ToastUtils.showToast("未成年人模式开启中，无法使用");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super finishes the activity, matching the left title button, so
        // system back also returns the bean.
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected HomePresenter createPresenter() {
        // Supplies the presenter that this screen uses for its like and cancel-publish requests.
        return new HomePresenter();
    }

    @Override
    public void getIndexPageCreationPage(HomeListBean responseBean) {

    }

    @Override
    public void getIndexPageBannerList(List<HomePopBean> list) {

    }

    @Override
    public void thumbupCreation(Object o, int type, int isThumbup) {
        if (type == 1) {//1：点赞,2取消点赞
            recordsBean.setIsThumbup(1);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() + 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        } else {
            recordsBean.setIsThumbup(0);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() - 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        }
        showLike(recordsBean);
    }

    @Override
    public void cancelPublishCreation(Object obj) {
        // Flags the bean as withdrawn and closes at once, so the caller learns of the withdrawal
        // from the returned bean.
        recordsBean.setCanclePublish(true);
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void viewCreation(Object obj) {

    }

    /**
     * Chooses the icon from isThumbup alone: 1 gives the highlighted icon, anything else the gray
     * one.
     */
    public void showLike(HomeListBean.RecordsBean recordsBean) {
        if (recordsBean.getIsThumbup() == 1) {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_in);
        } else {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_gray);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player so its resources are freed once the screen goes away.
        super.onDestroy();
        player.stop();
        player.release();
    }

}

/*
 * Plays one creation's video and shows its details, taking a HomeListBean.RecordsBean passed as
 * the "bean" extra and keeping it in a field for the whole screen. initView builds an ExoPlayer
 * that reads through the shared cache factory, wires the cover and loading overlay to player
 * events, and sets up the like, cancel-publish and "create this" actions. Presenter callbacks
 * thumbupCreation and cancelPublishCreation change that same bean. Every way out of the screen
 * returns the bean as "result_data" with RESULT_OK, so the caller sees the changed like state,
 * like count or cancel flag. The player follows the lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroy.
 */
package com.ml.quyuan.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.AIDanceFromPicActivity;
import com.ml.quyuan.ai.AIPicRunActivity;
import com.ml.quyuan.ai.AIVideoFromPicActivity;
import com.ml.quyuan.ai.AIVoiceoverActivity;
import com.ml.quyuan.ai.AiPhotoSingActivity;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityVideoDetailsBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.ml.quyuan.home.viewmodel.IHomeView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.TouchListerHideView;
import com.ml.quyuan.view.ExpandableTextViewHelper;

import java.util.List;

/**
 * Acts as the IHomeView for HomePresenter; only the like and cancel-publish callbacks do any work
 * here.
 */
public class VideoDetailsActivity extends BaseActivity<ActivityVideoDetailsBinding, HomePresenter> implements IHomeView {
    /**
     * The one copy of the creation on this screen; the like and cancel callbacks change it, and it
     * is handed back to the caller as the result.
     */
    HomeListBean.RecordsBean recordsBean;
    /**
     * Built in initView and released in onDestroy; onPause and onResume use it without a null
     * check.
     */
    SimpleExoPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, true);
        // The caller must put a serializable RecordsBean under "bean"; almost every later line
        // reads this field, so a missing extra fails at the first getter.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        // The title-bar back button sends the same result as onBackPressed, so leaving either way
        // keeps the like and cancel changes.
        mViewBinding.titleBar.bar_left_btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("result_data", recordsBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();
        mViewBinding.playerView.setPlayer(player);
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(recordsBean.getCreationUrl()))
                .setMediaId(String.valueOf(1))
                .build();
        // Playback goes through the cache data source from the ExoPlayerCacheManager singleton, so
        // a video already fetched can play from the cache.
        DataSource.Factory cacheDataSourceFactory = ExoPlayerCacheManager.getInstance(this).getCacheDataSourceFactory();
        // 创建一个 MediaSource
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem);
        // 准备好 MediaSource 并开始播放
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // The cover image and loading indicator stand in for the video until the player has data;
        // the player view stays hidden until then.
        player.addListener(new Player.Listener() {

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // When loading stops, the video is shown. When loading starts, the cover comes
                // back only if the player is not yet READY, so buffering ahead during playback
                // does not hide a playing video.
                if (isLoading == false) {
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.playerView.setVisibility(View.VISIBLE);
                } else if (player.getPlaybackState() != Player.STATE_READY) {
                    mViewBinding.ivMainPicture.setVisibility(View.VISIBLE);
                    Glide.with(VideoDetailsActivity.this).load(recordsBean.getCoverUrl()).into(mViewBinding.ivMainPicture);
                    showLoading();
                    mViewBinding.playerView.setVisibility(View.GONE);
                }
            }

            // STATE_READY also swaps the cover for the video, in case READY arrives while loading
            // is still reported as true.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 处理播放状态的变化
                if (playbackState == Player.STATE_READY) {
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.playerView.setVisibility(View.VISIBLE);
                }
            }
        });
        // isLocal 0 shows the description block and the "create this" entry, with a firm AI
        // notice. Any other value hides both and shows the hedged "suspected AI" notice.
        if (recordsBean.getIsLocal() == 0) {
            mViewBinding.llDes.setVisibility(View.VISIBLE);
            mViewBinding.tvCreateThis.setVisibility(View.VISIBLE);
            mViewBinding.tvAiTipText.setText("使用了AI生成技术，请注意甄别");
        } else {
            mViewBinding.llDes.setVisibility(View.GONE);
            mViewBinding.tvCreateThis.setVisibility(View.GONE);
            mViewBinding.tvAiTipText.setText("疑似使用了AI生成技术，请注意甄别");
        }

        // Only the user's own creations (isMyCreation == 1) show the right title button, which
        // opens the cancel-publish panel.
        if (recordsBean.getIsMyCreation() == 1) {
            //删除
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.VISIBLE);
        }else {
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.GONE);
        }
        // Each tap shows the panel and sets its click handler again, replacing the old one.
        // Tapping the panel asks the presenter to cancel publishing by the creation's id.
        mViewBinding.titleBar.bar_right_btn.setOnClickListener(v -> {
            mViewBinding.rlCanclePublish.setVisibility(View.VISIBLE);
            mViewBinding.rlCanclePublish.setOnClickListener(v1 -> mPresenter.cancelPublishCreation(recordsBean.getId()));
        });
        // A press outside the open cancel panel closes it and returns true, so that press is
        // consumed and does not also scroll. All other events pass through.
        mViewBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish)) {
                        if (TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                            mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                            return true;
                        }
                    }

                }
                return false;
            }
        });
        // The same dismiss rule applies to the player view, because the touch listener on the
        // scroll view does not see presses on the video.
        mViewBinding.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish)) {
                        if (TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                            mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                            return true;
                        }
                    }

                }
                return false;
            }
        });
        mViewBinding.tvTip.setText(recordsBean.getIntroduction());
        // The expand toggle is built from the text just set above, so the introduction has to be
        // set first.
        ExpandableTextViewHelper.appendExpandText(mViewBinding.tvTip, mViewBinding.tvTip.getText().toString());
        Glide.with(this)
                .load(recordsBean.getAvatarUrl()).apply(new RequestOptions().circleCropTransform()).into(mViewBinding.ivPhoto);
        mViewBinding.tvAuthor.setText(recordsBean.getNickname());
        mViewBinding.tvDes.setText(recordsBean.getPrompt());
        // Joining the count with "" makes a String, so setText shows it as text and does not treat
        // the number as a resource id.
        mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        showLike(recordsBean);
        // The request goes by the current state: not liked (0) sends type 1 to like, anything else
        // sends type 2 to unlike. thumbupCreation below handles the same type values.
        mViewBinding.rlLike.setOnClickListener(v -> {
            if (recordsBean.getIsThumbup() == 0) {
                mPresenter.thumbupCreation(recordsBean.getId(), 1, 1);
            } else {
                mPresenter.thumbupCreation(recordsBean.getId(), 2, 1);
            }
        });
        mViewBinding.tvCreateThis.setOnClickListener(v -> {
            //相同样式
            if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                // creationType picks the creation screen. Type 2 opens CreateAIActivity with type
                // and from set to "video". Types 4, 5, 6, 7 and 9 each open their own activity
                // with the bean. Type 8 and any other value do nothing.
                if (recordsBean.getCreationType() == 2) {
                    //文生视频
                    ActivitysBuilder.build(VideoDetailsActivity.this, CreateAIActivity.class)
                            .putExtra("type", "video")
                            .putExtra("from", "video")
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else if (recordsBean.getCreationType() == 4) {
                    //去照片变视频
                    ActivitysBuilder.build(VideoDetailsActivity.this, AIVideoFromPicActivity.class)
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (recordsBean.getCreationType() == 5) {
                    //舞蹈
                    ActivitysBuilder.build(VideoDetailsActivity.this, AIDanceFromPicActivity.class)
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (recordsBean.getCreationType() == 6) {
                    //唇形合成
                    ActivitysBuilder.build(VideoDetailsActivity.this, AIVoiceoverActivity.class)
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (recordsBean.getCreationType() == 7) {
                    //跑步
                    ActivitysBuilder.build(VideoDetailsActivity.this, AIPicRunActivity.class)
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (recordsBean.getCreationType() == 8) {

                } else if (recordsBean.getCreationType() == 9) {
                    //唱歌
                    ActivitysBuilder.build(VideoDetailsActivity.this, AiPhotoSingActivity.class)
                            .putExtra("bean", recordsBean)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
            } else {
                ToastUtils.showToast("未成年人模式开启中，无法使用");
            }

        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getIndexPageBannerList(List<HomePopBean> bean) {

    }

    @Override
    public void getIndexPageCreationPage(HomeListBean result) {

    }

    /**
     * Changes the local bean and label without reloading. thumbupType 1 marks the creation liked
     * and adds one, so a count of 5 becomes 6. Any other type marks it unliked and subtracts one,
     * so 6 goes back to 5.
     */
    @Override
    public void thumbupCreation(Object result, int thumbupType, int creationType) {
        if (thumbupType == 1) {
            recordsBean.setIsThumbup(1);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() + 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        } else {
            recordsBean.setIsThumbup(0);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() - 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        }
        // The icon is refreshed after the bean changes, so it shows the new isThumbup value.
        showLike(recordsBean);
    }

    @Override
    public void cancelPublishCreation(Object result) {
        // The flag goes into the bean returned as result_data, so the caller can tell this
        // creation's publishing was cancelled.
        recordsBean.setCanclePublish(true);
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void viewCreation(Object result) {

    }

    /**
     * isThumbup 1 shows the filled icon; any other value shows the gray one.
     */
    public void showLike(HomeListBean.RecordsBean bean) {
        if (bean.getIsThumbup() == 1) {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_in);
        } else {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_gray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the screen is not in front; onResume starts it again.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放视频资源
        player.stop();
        // The player is stopped, then released. After release it cannot play again, so this
        // happens only when the screen is destroyed.
        player.release();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller gets
        // the bean with its changes.
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}

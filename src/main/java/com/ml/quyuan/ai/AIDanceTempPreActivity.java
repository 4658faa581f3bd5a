/*
 * Previews a dance template video passed in the intent extra "temp". When the template is present,
 * it builds an ExoPlayer, plays the template video from its URL and shows the template name. When
 * the template is absent, it shows a toast and finishes without creating a player. A player
 * listener switches between the cover image with a loading indicator and the player view. The
 * player is paused in onPause and released in onDestroy.
 */
package com.ml.quyuan.ai;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.ai.presenter.AIDanceTempPrePresenter;
import com.ml.quyuan.ai.viewmodel.IAIDanceTempPreView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.databinding.ActivityDanceTempPreBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AIDanceTempPreActivity  extends BaseActivity<ActivityDanceTempPreBinding, AIDanceTempPrePresenter> implements IAIDanceTempPreView {
    /**
     * Null only when the extra is missing. In that case initView finishes early and no player is
     * created.
     */
    ImageToVideoDanceBean.InspirationTemplates template;

    @Override
    public void initView() {
        initImmersionBar(R.color.main, false);
        // The cast throws ClassCastException if the extra holds a Serializable of another type.
        template = (ImageToVideoDanceBean.InspirationTemplates) getIntent().getSerializableExtra("temp");
        if (template != null){
        // 创建 ExoPlayer 实例
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        // The player field is assigned only on this branch, so onPause and onDestroy must
        // null-check it for the early-finish path.
        player = new SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();
        ////关联 PlayerView 和 ExoPlayer
        mViewBinding.playerView.setPlayer(player);
        // 使用MediaItem创建一个视频源
        MediaItem videoItem = new MediaItem.Builder()
                .setUri(Uri.parse(template.getTemplateVideo()))
                .setMediaId(String.valueOf(1))
                .build();

        // 创建数据源工厂
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "YourAppName");

        // 创建媒体源
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoItem);
        // The media source must be set before prepare(); play() only flags playback, which starts
        // once preparation reaches STATE_READY.
        player.setMediaSource(mediaSource);
        // 准备播放器
        player.prepare();

        // 开始播放
        player.play();
        mViewBinding.tvTip.setText(template.getTemplateName());
        }else{
            ToastUtils.showToast("模板异常，请重试！");
            finish();
            // Returning here is required because the listener registration below dereferences
            // player, which is still null on this path.
            return;
        }
        // 设置点击事件监听器
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 添加播放器状态监听器
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Reaching STATE_READY means frames can render, so the cover and loading indicator
                // give way to the player view.
                if (playbackState == Player.STATE_READY) {
                    // 视频已准备好，可以开始播放
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.playerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // When loading starts while the player is not ready to play, the cover image
                // and loading indicator replace the player view until loading stops.
                if (!isLoading){
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.playerView.setVisibility(View.VISIBLE);
                }else if (player.getPlaybackState() != Player.STATE_READY){
                    mViewBinding.ivMainPicture.setVisibility(View.VISIBLE);
                    // Glide reloads the cover each time this branch runs, so repeated loading
                    // phases before READY repeat the request.
                    Glide.with(AIDanceTempPreActivity.this).load(template.getCoverUrl()).into(mViewBinding.ivMainPicture);
                    showLoading();
                    mViewBinding.playerView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     *    视频播放器
     */
    SimpleExoPlayer player;
    @Override
    protected AIDanceTempPrePresenter createPresenter() {
        return new AIDanceTempPrePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放播放器资源
        if (player != null) {
            // stop() runs before release(). After release the instance cannot be reused, and the
            // field still holds it.
            player.stop();
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停播放
        if (player != null && player.isPlaying()) {
            // The isPlaying check skips pausing when playback was already paused or had not
            // started.
            player.pause();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dance_temp_pre;
    }

}

/*
 * Plays each item's video in its own ExoPlayer, stored in activePlayers by adapter position. A
 * player and its media therefore survive the row scrolling away and being bound again.
 * onBindViewHolder reuses or creates the position's player and prepares media from a cache-backed
 * data source only when the item's URL differs from the player's. It also attaches a listener that
 * shows the cover image and the activity's loading indicator while loading. Attach and detach play
 * and pause that player, and recycling only unhooks the view. Players are freed only through
 * releaseAllPlayers or releasePlayerAtPosition.
 */
package com.ml.quyuan.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private final List<AiWorkLookBean> resultListBeans;
    /**
     * Held weakly, and checked for null and finishing before loading is shown or hidden.
     */
    private final WeakReference<BaseActivity> activityRef;
    /**
     * Used as the context for building players, track selectors and the cache data source factory.
     */
    private final Activity activity;
    /**
     * Maps adapter position to player. Entries stay until released, so there can be one live
     * player for every position ever bound.
     */
    private final SparseArray<SimpleExoPlayer> activePlayers = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    public VideoAdapter(List<AiWorkLookBean> resultListBeans, BaseActivity ac, Activity activity) {
        this.resultListBeans = resultListBeans;
        this.activityRef = new WeakReference<>(ac);
        this.activity = activity;
    }

    // 提供一种方法来接收点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 获取或创建该位置的播放器
        SimpleExoPlayer player = activePlayers.get(position);
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity); // 设置默认轨道选择器
            player = new SimpleExoPlayer.Builder(activity).setTrackSelector(trackSelector).build();
            activePlayers.put(position, player);
        }
        holder.bind(player);

        // 检查 player 是否已经准备好播放
        if (player.getCurrentMediaItem() != null && player.getCurrentMediaItem().mediaId.equals(resultListBeans.get(position).getImageOrVideoUrl())) {
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                // 如果当前视频已结束，重新播放
                player.seekTo(0);
                player.setPlayWhenReady(true);
            }
            // 如果视频仍在播放，则不需要重新初始化
        } else {
            // 仅在资源未准备好时获取和准备视频源
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(Uri.parse(resultListBeans.get(position).getImageOrVideoUrl()))
                    .setMediaId(resultListBeans.get(position).getImageOrVideoUrl())  // 给每个视频分配唯一ID
                    .build();

            // Media is read through the shared ExoPlayerCacheManager's data source factory, built
            // with the activity as context.
            DataSource.Factory dataSourceFactory = ExoPlayerCacheManager.getInstance(activity).getCacheDataSourceFactory();
            player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));  // 设置新的媒体源
            player.prepare();
            player.setPlayWhenReady(true);

            // 播放器监听器，用于处理错误或其他事件
            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    // 处理播放错误
                    Log.e("CacheManager", "Playback error: " + error.getMessage());
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // 播放状态改变时的处理
                    Log.e("CacheManager", "Playback state: " + playbackState);
                }
            });
        }

        // While loading before playback is ready, the cover image and the loading indicator are
        // shown. Both are hidden when loading stops or the player reaches STATE_READY. The
        // activity is only touched while it is still alive and not finishing.
        if (holder.coverPlayer != null) {
            // The listener left on this holder's previous player is removed first, so an old row's
            // loading events cannot toggle this holder's cover image.
            holder.coverPlayer.removeListener(holder.coverListener);
        }
        // When loading stops, the cover and loading indicator are hidden. When loading starts
        // before the player is READY, the item's cover is loaded into the image view and the
        // indicator is shown.
        holder.coverListener = new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // 处理缓冲状态变化
                if (!isLoading) {  // 视频下载完成
                    if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                        activityRef.get().hideLoading();
                    }
                    holder.imageView.setVisibility(View.GONE);
                } else if (holder.coverPlayer.getPlaybackState() != Player.STATE_READY) { // 视频开始下载
                    if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                        activityRef.get().showLoading();
                    }
                    holder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(activityRef.get()).load(resultListBeans.get(position).getCoverUrl()).into(holder.imageView);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 处理状态改变，例如播放器准备好时
                if (playbackState == Player.STATE_READY) {
                    if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                        activityRef.get().hideLoading();
                    }
                    holder.imageView.setVisibility(View.GONE);
                }
            }
        };
        // Remembers which player carries coverListener, so the next bind or recycle can remove it.
        holder.coverPlayer = player;
        player.addListener(holder.coverListener);
        // The click reports the position captured at bind time.
        holder.playerView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return resultListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PlayerView playerView;
        ImageView imageView;
        Player.Listener coverListener;
        /**
         * The player that coverListener is registered on. It is null after recycling.
         */
        SimpleExoPlayer coverPlayer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player_view);
            imageView = itemView.findViewById(R.id.iv_main_picture);
        }

        void bind(SimpleExoPlayer player) {
            playerView.setPlayer(player);
        }
    }

    // 当ViewHolder被回收时解除播放器绑定
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // The view is detached but the player is not released. It stays in activePlayers and is
        // reused when its position is bound again.
        holder.playerView.setPlayer(null);
        if (holder.coverPlayer != null) {
            holder.coverPlayer.removeListener(holder.coverListener);
            holder.coverPlayer = null;
            holder.coverListener = null;
        }
    }

    // 控制当视频视图附加到窗口时应该开始播放
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // During removal the position can be NO_POSITION, and then nothing is started.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            SimpleExoPlayer player = activePlayers.get(position);
            // A finished video is not restarted on attach. Only a rebind seeks it back to 0.
            if (player != null && player.getPlaybackState() != Player.STATE_ENDED) {
                player.play();
            }
        }
    }

    // 控制当视频视图从窗口分离时应该暂停播放
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            SimpleExoPlayer player = activePlayers.get(position);
            if (player != null) {
                player.pause();
            }
        }
    }

    // 定义点击监听接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 在需要时释放所有播放器
    public void releaseAllPlayers() {
        // Each player is stopped and released, and the map is cleared so later binds build fresh
        // players.
        for (int i = 0; i < activePlayers.size(); i++) {
            SimpleExoPlayer player = activePlayers.valueAt(i);
            if (player != null) {
                player.stop();
                player.release();
            }
        }
        activePlayers.clear();
    }

    // 释放特定位置的播放器
    public void releasePlayerAtPosition(int position) {
        // The player is released and its entry removed, so the next bind of this position creates
        // a new one.
        SimpleExoPlayer player = activePlayers.get(position);
        if (player != null) {
            player.release();
            activePlayers.remove(position);
        }
    }
}

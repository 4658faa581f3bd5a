/*
 * Plays each AI music item in its own ExoPlayer and shows a PlayerView and a circle-cropped cover
 * for each row. Players are kept in a SparseArray keyed by adapter position. onBindViewHolder
 * creates a player on the first bind and reuses it afterwards, loading a new source only when the
 * item url differs from the player's media id. Attach and detach events resume and pause the
 * player for that position, while recycling only unhooks the view. Players outlive their views, so
 * the owner calls releaseAllPlayers for teardown, or StopAllPlayers and releasePlayerAtPosition
 * for partial cleanup.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
    /**
     * Used directly, not copied; the keys in activePlayers are indexes into this list.
     */
    private final List<AiWorkLookBean> resultListBeans;
    private final Activity activity;
    /**
     * Holds one player for each adapter position that has been bound. Entries leave only through
     * releasePlayerAtPosition or releaseAllPlayers, so each player keeps its resources until one
     * of those runs.
     */
    private final SparseArray<SimpleExoPlayer> activePlayers = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    public MusicAdapter(List<AiWorkLookBean> resultListBeanList, Activity activity) {
        this.resultListBeans = resultListBeanList;
        this.activity = activity;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_music, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 获取当前位置的播放器，如果没有则创建
        SimpleExoPlayer player = activePlayers.get(position);
        // The first bind of a position builds a player with its own track selector. Later binds,
        // even on a different holder, pick up the same player together with its playback position.
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity);
            player = new SimpleExoPlayer.Builder(activity)
                    .setTrackSelector(trackSelector)
                    .build();
            activePlayers.put(position, player);
        }

        // 绑定播放器到视图
        holder.playerView.setPlayer(player);

        // 判断当前位置是否已经设置了媒体源，避免重复设置
        if (player.getCurrentMediaItem() == null || !player.getCurrentMediaItem().mediaId.equals(resultListBeans.get(position).getImageOrVideoUrl())) {
            // 设置当前位置的视频源
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(resultListBeans.get(position).getImageOrVideoUrl())).buildUpon()
                    .setMediaId(resultListBeans.get(position).getImageOrVideoUrl())
                    .build();
            // The media id set above is the item's url. The check above
            // compares against it to skip reloading.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "YourAppName");
            // The item url is wrapped as a progressive media source that replaces whatever the
            // player held before; prepare followed by play starts playback once it has buffered.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem);
            player.setMediaSource(mediaSource);
            player.prepare();
            player.play();
        } else {
            // When the same source is already loaded, a stopped player is prepared again and only
            // an ended player is rewound and restarted. A paused one stays paused here, and
            // onViewAttachedToWindow resumes it.
            if (player.getPlaybackState() == SimpleExoPlayer.STATE_ENDED) {
                // 如果播放已经结束，从头开始播放
                player.seekTo(0);  // 将播放位置设置为0
                player.play();
            } else if (player.getPlaybackState() == SimpleExoPlayer.STATE_IDLE) {
                player.prepare();
            }
        }

        // 控制视频播放
        holder.playerView.setOnClickListener(v -> {

            // The position from this bind is passed on. A missing listener only skips the
            // callback, and the tap is still reported to the analytics helper.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The cover goes, circle-cropped, into the separate image view, independent of playback.
        Glide.with(activity)
                .load(resultListBeans.get(position).getCoverUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.ivMainPicture);
    }


    @Override
    public int getItemCount() {
        return resultListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PlayerView playerView;
        ImageView ivMainPicture;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player_view);
            ivMainPicture = itemView.findViewById(R.id.iv_main_puture);
        }
    }

    /**
     * Unhooking lets this PlayerView be reused for another position without showing this player's
     * output; the player itself stays in activePlayers.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // 解除视图与播放器的绑定
        holder.playerView.setPlayer(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The adapter position is read at attach time instead of being captured at bind, and
        // NO_POSITION (a removed or pending item) is skipped.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            SimpleExoPlayer player = activePlayers.get(adapterPosition);
            // 重新显示时继续播放，已播放结束的不再自动播放
            if (player != null && player.getPlaybackState() != SimpleExoPlayer.STATE_ENDED) {
                // An idle player, for example after StopAllPlayers, is prepared again before play
                // is called.
                if (player.getPlaybackState() == SimpleExoPlayer.STATE_IDLE) {
                    player.prepare();
                }
                player.play();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pausing instead of stopping keeps the loaded source and position, so reattaching resumes
        // where playback left off.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            SimpleExoPlayer player = activePlayers.get(adapterPosition);
            if (player != null) {
                player.pause();
            }
        }
    }

    /**
     * Stops and releases every player, then empties the map; after this, a bind creates fresh
     * players.
     */
    public void releaseAllPlayers() {
        for (int i = 0; i < activePlayers.size(); i++) {
            SimpleExoPlayer player = activePlayers.valueAt(i);
            if (player != null) {
                player.stop();
                player.release();
            }
        }
        activePlayers.clear();
    }

    /**
     * Stops every player but keeps it in the map, so a later bind or attach finds it idle and
     * prepares it again.
     */
    public void StopAllPlayers() {
        for (int i = 0; i < activePlayers.size(); i++) {
            SimpleExoPlayer player = activePlayers.valueAt(i);
            if (player != null) {
                player.stop();
            }
        }
    }

    /**
     * Releases one player and removes its key, so the next bind of that position builds a new one;
     * unlike releaseAllPlayers, it does not call stop first.
     */
    public void releasePlayerAtPosition(int position) {
        SimpleExoPlayer player = activePlayers.get(position);
        if (player != null) {
            player.release();
            activePlayers.remove(position);
        }
    }

}

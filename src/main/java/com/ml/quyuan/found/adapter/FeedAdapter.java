/*
 * Binds a list of feed records into RecyclerView rows that show either a video player or a still
 * image, along with the author, description, like state and an AI-generation notice.
 * onCreateViewHolder inflates item_feed and wraps it in VideoViewHolder, whose constructor looks
 * up the child views once; onBindViewHolder then fills them from the record at the given position.
 * The adapter never drives playback itself: it hands each holder to OnVideoInteractionListener
 * when it is created and when it is recycled, and forwards like and expand taps with the tapped
 * record.
 */
package com.ml.quyuan.found.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.R;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 简单的视频Feed流适配器
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.VideoViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what
     * getItemCount and onBindViewHolder see after a notify call.
     */
    private List<HomeListBean.RecordsBean> videoItems;
    private Context context;
    private OnVideoInteractionListener listener;

    /**
     * Callbacks to the host; every call site checks for a null listener, so passing null only
     * disables these callbacks.
     */
    public interface OnVideoInteractionListener {
       void onViewHolderCreated(VideoViewHolder holder, int position);
       void onViewHolderRecycled(VideoViewHolder holder);

        void onThumb(HomeListBean.RecordsBean records, int position);

        void onExpand(HomeListBean.RecordsBean records);
    }

    public FeedAdapter(Context context,List<HomeListBean.RecordsBean> videoItems,
                       OnVideoInteractionListener listener) {
        this.context = context;
        this.videoItems = videoItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, as RecyclerView requires, so the parent's
        // layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        if (listener != null) {
            listener.onViewHolderCreated(holder, holder.getBindingAdapterPosition());
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        // The listener is told after the base class has handled the recycle, so the holder can be
        // released before it is rebound to another record.
        super.onViewRecycled(holder);

        if (listener != null) {
            listener.onViewHolderRecycled(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // The record is captured by the click listeners below, so each tap reports the data that
        // was bound to this row.
        HomeListBean.RecordsBean records = videoItems.get(position);

        holder.textDescription.setText(records.getIntroduction());
        holder.textAuthorName.setText(records.getNickname());

        Glide.with(context).load(records.getAvatarUrl()).apply(RequestOptions.circleCropTransform()).into(holder.authorAvatar);

        // An isLocal of 0 gets the definite AI-generation notice, and any other value gets the
        // wording that marks it as only suspected.
        if (records.getIsLocal() == 0) {
            holder.tvAiTipText.setText("使用了AI生成技术，请注意甄别");
        }else {
            holder.tvAiTipText.setText("疑似使用了AI生成技术，请注意甄别");
        }

        // Both branches set the selected state because holders are reused, and a like from an
        // earlier row would otherwise stay visible.
        if (records.getIsThumbup() == 1) {
            holder.imageViewLike.setSelected(true);
        } else {
            holder.imageViewLike.setSelected(false);
        }

        // Categories 2 and 3 take the video path; for example, category 3 shows the player and the
        // music views, 2 shows the player only, and any other value falls to the image branch.
        if (records.getCreationCategory() == 2 || records.getCreationCategory() == 3) {
            holder.playerView.setVisibility(View.VISIBLE);
            holder.imageViewContent.setVisibility(View.GONE);

            String creationUrl = records.getCreationUrl();
            // Preloading is skipped for a null or empty URL so the cache manager is never given
            // one.
            if (!TextUtils.isEmpty(creationUrl)) {
                ExoPlayerCacheManager.getInstance(context).asyncPreloadVideo(creationUrl);
            }

            // 类型为2时隐藏音乐图标和水印，否则显示
            if (records.getCreationCategory() == 2) {
                holder.ivMusic.setVisibility(View.GONE);
                holder.ivMusicIcon.setVisibility(View.GONE);
                holder.ivMusicWaterMark.setVisibility(View.GONE);
            }else {
                holder.ivMusic.setVisibility(View.VISIBLE);
                holder.ivMusicIcon.setVisibility(View.VISIBLE);
                holder.ivMusicWaterMark.setVisibility(View.VISIBLE);
            }
        }else {
            // Every visibility is reset here as well, since a recycled holder may still carry the
            // video-row state.
            holder.playerView.setVisibility(View.GONE);
            holder.imageViewContent.setVisibility(View.VISIBLE);
            Glide.with(context).load(records.getCreationUrl()).into(holder.imageViewContent);

            holder.ivMusic.setVisibility(View.GONE);
            holder.ivMusicIcon.setVisibility(View.GONE);
            holder.ivMusicWaterMark.setVisibility(View.GONE);
        }
        // Concatenation turns the count into a String; passing the int straight to setText would
        // make TextView treat it as a resource id.
        holder.textLikesCount.setText(records.getThumbupCount() + "");

        holder.imageViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onThumb(records, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onExpand(records);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Posted because the TextView has no Layout until it has been measured; if it still has
        // none, the expand button stays hidden.
        holder.textDescription.post(() -> {
            Layout layout = holder.textDescription.getLayout();
            if (layout == null) {
                holder.tvExpand.setVisibility(View.GONE);
            } else {
                // This reads how many characters were ellipsized on the first line; any count
                // above zero means the text was cut off, so the expand button is shown.
                int lineCount = layout.getEllipsisCount(0);
                if (lineCount > 0) {
                    holder.tvExpand.setVisibility(View.VISIBLE);
                } else {
                    holder.tvExpand.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    /**
     * Caches the child views of item_feed so that binding does not repeat findViewById calls.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public PlayerView playerView;
        public TextView textAuthorName;
        public TextView tvNickName;
        public TextView textDescription;
        public TextView textLikesCount;
        public ImageView  imageViewContent;
        public ImageView authorAvatar;
        public ImageView imageViewLike;
        public TextView tvExpand;
        public ImageView ivMusic;
        public ImageView ivMusicIcon;
        public ImageView ivMusicWaterMark;
        public TextView tvAiTipText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            playerView = itemView.findViewById(R.id.playerView);
            textAuthorName = itemView.findViewById(R.id.textViewAuthorName);
            tvNickName = itemView.findViewById(R.id.textViewAuthorName);

            textDescription = itemView.findViewById(R.id.textViewDescription);
            textLikesCount = itemView.findViewById(R.id.textViewLikesCount);

            imageViewContent = itemView.findViewById(R.id.imageViewContent);
            authorAvatar = itemView.findViewById(R.id.imageViewAuthorAvatar);
            imageViewLike = itemView.findViewById(R.id.imageViewLike);
            tvExpand = itemView.findViewById(R.id.tv_expand);
            ivMusic = itemView.findViewById(R.id.iv_music);
            ivMusicIcon = itemView.findViewById(R.id.iv_music_icon);
            ivMusicWaterMark = itemView.findViewById(R.id.iv_music_watermark);
            tvAiTipText = itemView.findViewById(R.id.tv_ai_tip_text);
        }
    }
}

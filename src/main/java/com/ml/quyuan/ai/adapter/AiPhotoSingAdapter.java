/*
 * Drives a photo picker grid with three kinds of cell, chosen by each item's type: an add button,
 * user images that can be deleted, and fixed images that can only be selected. The adapter holds
 * the caller's list and never changes it. Adds, deletes and selections go out through
 * OnImageActionListener, and the caller updates the list and notifies the adapter. The selection
 * mark is read from each item's selected flag on every bind.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.AiPhotoSingRvItem;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.utils.RoundedCornersTransformation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AiPhotoSingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's own list instance, so the item count and types reflect whatever the
     * caller has put in it before notifying.
     */
    private List<AiPhotoSingRvItem> data;
    private LayoutInflater inflater;
    /**
     * The add and delete handlers call this directly, so it must be set whenever those cells can
     * be tapped; the select handlers skip the call when it is null.
     */
    private OnImageActionListener listener;

    public AiPhotoSingAdapter(Context context, List<AiPhotoSingRvItem> data, OnImageActionListener listener) {
        this.data = data;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type field picks the holder: 0 is the add cell, 1 is a user image, and any
        // other value is a fixed image.
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0: add button, 1: user image, otherwise: fixed image
        if (viewType == 0) {
            return new AddViewHolder(inflater.inflate(R.layout.item_ai_photo_sing_add, parent, false));
        } else if (viewType == 1) {
            return new UserImageViewHolder(inflater.inflate(R.layout.item_ai_photo_sing_user, parent, false));
        } else {
            return new FixedImageViewHolder(inflater.inflate(R.layout.item_ai_photo_sing_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiPhotoSingRvItem item = data.get(position);

        if (holder instanceof AddViewHolder) {
            AddViewHolder addHolder = (AddViewHolder) holder;
            // Add cells hide the help text, while fixed cells, inflated from the same layout, show
            // it.
            addHolder.tvHelper.setVisibility(View.GONE);
            addHolder.itemView.setOnClickListener(v -> {
                listener.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof UserImageViewHolder) {
            UserImageViewHolder userHolder = (UserImageViewHolder) holder;
            // The user image loads with an 8 dp corner radius converted to pixels for this cell's
            // context.
            Glide.with(userHolder.imageView.getContext()).load(item.imageUrl).transform(new RoundedCornersTransformation(ScreenUtils.dip2px(userHolder.itemView.getContext(), 8), 0)).into(userHolder.imageView);

            // 显示选中状态
            userHolder.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            // Delete reads the holder's current adapter position at tap time, so it stays right
            // after earlier items are removed, and it skips the callback while the holder is
            // unbound (NO_POSITION).
            userHolder.btnDelete.setOnClickListener(v -> {
                int adapterPosition = userHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(adapterPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Selection passes the position from this bind to the listener; the mark only moves
            // once the caller flips the selected flags and notifies the adapter.
            userHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof FixedImageViewHolder) {
            FixedImageViewHolder fixedHolder = (FixedImageViewHolder) holder;
            // Fixed cells show the help text that add cells hide in the same layout.
            fixedHolder.tvHelper.setVisibility(View.VISIBLE);

            // The fixed image uses the same 8 dp rounded-corner load as user images.
            Glide.with(fixedHolder.imageView.getContext()).load(item.imageUrl).transform(new RoundedCornersTransformation(ScreenUtils.dip2px(fixedHolder.itemView.getContext(), 8), 0)).into(fixedHolder.imageView);

            // 显示选中状态
            fixedHolder.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            // 固定图不支持删除
            fixedHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for the add cell; only the help text is looked up because the whole item view takes
     * the click.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        TextView tvHelper;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHelper = itemView.findViewById(R.id.tv_help);
        }
    }

    /**
     * Holder for deletable user images: the picture, the delete button and the selection mark.
     */
    static class UserImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView btnDelete;
        ImageView ivSelect;

        public UserImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_used);
            btnDelete = itemView.findViewById(R.id.iv_delete);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Holder for fixed images, which have a help text and a selection mark but no delete button.
     */
    static class FixedImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvHelper;
        ImageView ivSelect;

        public FixedImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_used);
            tvHelper = itemView.findViewById(R.id.tv_help);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * 图片操作监听器
     */
    public interface OnImageActionListener {
        void onAddClick();

        /**
         * Receives the holder's adapter position at tap time, and is not called with NO_POSITION.
         */
        void onDeleteClick(int position);

        /**
         * Receives the position the cell was bound at, for both user and fixed images.
         */
        void onImageSelected(int position);
    }
}

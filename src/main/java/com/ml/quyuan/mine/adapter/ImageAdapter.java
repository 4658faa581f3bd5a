/*
 * Displays AI work images, each loaded by url into a single ImageView, and reports item taps by
 * position. Besides the usual create and bind cycle, it records for each bound position the
 * ImageView that last showed it, which callers can look up with getImageViewAt. The list passed to
 * the constructor is used directly as the data source, so getItemCount follows its current size.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Keyed by adapter position and filled only in onBindViewHolder; nothing in this class removes
     * entries.
     */
    private SparseArray<ImageView> activeViews = new SparseArray<>();

    List<AiWorkLookBean> resultListBeans;
    Context context;
    private OnItemClickListener onItemClickListener;

    public ImageAdapter(List<AiWorkLookBean> resultListBeanList, Context context) {
        this.resultListBeans = resultListBeanList;
        this.context = context;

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
                .inflate(R.layout.item_ai_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(resultListBeans.get(position).getImageOrVideoUrl()).into(holder.imageView);
        // The handler captures the position from this bind. A missing listener only skips the
        // callback, and the tap is still reported to the analytics helper.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A later bind of the same position replaces the stored view.
        activeViews.put(position, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return resultListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * Returns null for a position that has not been bound yet.
     */
    public ImageView getImageViewAt(int position) {
        return activeViews.get(position);
    }


}

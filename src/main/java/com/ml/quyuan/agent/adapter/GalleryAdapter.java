/*
 * Pages are bare ImageViews created in code, with no layout file; onBindViewHolder loads each
 * skin's skinUrl through Glide, center-cropped and then rounded. The single page_margin dimension
 * sets both values: half of it becomes each side's padding and all of it becomes the corner
 * radius.
 */
package com.ml.quyuan.agent.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;

import java.util.List;

/**
 * ViewPager2 pages for the drawn skins: one rounded full-page image per skin, inset by half the
 * page margin so neighbouring pages keep a gap.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given; getItemCount treats null as no pages.
     */
    private List<UserGachaSkinBean> list;

    public GalleryAdapter(Context context, List<UserGachaSkinBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 requires pages that fill it.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Example: a page_margin of 16px gives 8px of padding on each side, so two adjacent pages
        // show a 16px gap between their images.
        int inset = context.getResources().getDimensionPixelOffset(R.dimen.page_margin) / 2;
        imageView.setPadding(inset, 0, inset, 0);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // CenterCrop runs first, so the corners are rounded on the cropped image and not lost to
        // the crop.
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        Glide.with(context)
                .load(list.get(position).getSkinUrl())
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The ImageView is the whole item view, so no lookup is needed when binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}

/*
 * Lists the user's liked works as cover tiles, marks videos with an icon and reports cover taps to
 * the listener set through setOnActionListener. For video entries with a non-empty creation url,
 * each bind also hands that url to the shared ExoPlayerCacheManager's asynchronous preload.
 * Binding a row therefore has the side effect of starting that preload.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyLikeListBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyLikeAdapter extends BaseAdapter<HomeListBean.RecordsBean> {
    private Activity activity;
    private Context context;
    private OnActionListener listener;
    public MyLikeAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemMyLikeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_my_like_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMyLikeListBinding binding = (ItemMyLikeListBinding) ((BaseViewHolder) holder).binding;
        HomeListBean.RecordsBean recordsBean = dataList.get(position);
        // Category 2 drives both the video badge and the preload below; every other category is
        // treated as non-video.
        int creationCategory = recordsBean.getCreationCategory();
        binding.tvTitle.setText(recordsBean.getIntroduction());
        // 创作种类 2 为视频
        if (creationCategory == 2) {
            binding.ivVideoLogo.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE explicitly clears a badge left behind by a recycled video row.
            binding.ivVideoLogo.setVisibility(View.GONE);
        }

        Glide.with(context).load(recordsBean.getCoverUrl()).into(binding.ivBg);
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler calls the listener directly with the record and the position from
                // this bind, so setOnActionListener is expected before rows can be tapped.
                listener.onClick(recordsBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both checks are needed: non-video items are never preloaded, and TextUtils.isEmpty
        // treats a null or empty url as nothing to load. The call repeats on every bind of a video
        // row, including when the user scrolls back to it.
        if (creationCategory == 2 && !TextUtils.isEmpty(recordsBean.getCreationUrl())) {
            // 预加载视频
            ExoPlayerCacheManager.getInstance(context).asyncPreloadVideo(recordsBean.getCreationUrl());
        }
    }


    public interface OnActionListener {
        void onClick(HomeListBean.RecordsBean recordsBean, int position);
    }

    /**
     * Replaces the single tap receiver; the field is read at tap time, so rows that are already
     * bound also use the new listener.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;

    }
}

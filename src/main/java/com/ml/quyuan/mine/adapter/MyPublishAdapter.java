/*
 * Lists the user's published works as cover tiles: each row shows the introduction, the cover, a
 * video badge for video works and an audit-status label. Tapping the cover hands the record and
 * its position to the OnActionListener set through setOnActionListener, then reports the click to
 * Sensors Data tracking. Binding a video row that has a creation URL also asks
 * ExoPlayerCacheManager to preload that video, so the cache is warmed as rows scroll into view.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyPublishListBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyPublishAdapter extends BaseAdapter<HomeListBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public MyPublishAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemMyPublishListBinding itemMyWorkListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_publish_list, parent, false);
        return new BaseViewHolder(itemMyWorkListBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMyPublishListBinding binding = (ItemMyPublishListBinding) ((BaseViewHolder) holder).binding;
        HomeListBean.RecordsBean data = dataList.get(position);

        int creationCategory = data.getCreationCategory();// 创作分类(2-视频)

        binding.tvTitle.setText(data.getIntroduction());
        // The badge is set both ways because a recycled holder keeps the visibility left by its
        // previous row.
        if (creationCategory == 2) {
            binding.ivVideoLogo.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideoLogo.setVisibility(View.GONE);
        }
        Glide.with(context).load(data.getCoverUrl()).into(binding.ivBg);

        int auditStatus = data.getAuditStatus();//审核状态(1-审核中 3-审核失败)
        // Status 1 shows a white 审核中... (under review) label, status 3 a 审核失败 (review failed)
        // label in #FF6E6E, and any other status hides the label.
        if (auditStatus == 1) {
            binding.tvPublishStatus.setVisibility(View.VISIBLE);
            binding.tvPublishStatus.setText("审核中...");
            binding.tvPublishStatus.setTextColor(Color.parseColor("#ffffff"));
        } else if (auditStatus == 3) {
            binding.tvPublishStatus.setVisibility(View.VISIBLE);
            binding.tvPublishStatus.setText("审核失败");
            binding.tvPublishStatus.setTextColor(Color.parseColor("#FF6E6E"));
        } else {
            binding.tvPublishStatus.setVisibility(View.GONE);
        }


        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a cover is tapped; the position passed is the
                // one captured at this bind, not re-read at tap time.
                listener.onClick(data, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //视频预热
        if (creationCategory == 2 && !TextUtils.isEmpty(data.getCreationUrl())) {
            // This runs on every bind of a qualifying row, so scrolling back to the row asks for
            // the preload again.
            ExoPlayerCacheManager.getInstance(context).asyncPreloadVideo(data.getCreationUrl());
        }

    }

    /**
     * Receives cover taps; it is assigned only through setOnActionListener.
     */
    private OnActionListener listener;

    public interface OnActionListener {
        void onClick(HomeListBean.RecordsBean bean, int position);

    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
}

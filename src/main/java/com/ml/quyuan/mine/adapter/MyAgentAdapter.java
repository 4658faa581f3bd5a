/*
 * Lists the user's own agents from the base adapter's data list: background image, name, brief and
 * popularity text, plus a status line whose text and color depend on visibility and review status.
 * There is no click handling here.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAgentMainListBinding;

public class MyAgentAdapter extends BaseAdapter<AgentListBean.RecordsBean> {
    private Activity activity;
    private Context context;
    public MyAgentAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemAgentMainListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent_main_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemAgentMainListBinding binding = (ItemAgentMainListBinding) ((BaseViewHolder) holder).binding;
        AgentListBean.RecordsBean recordsBean = dataList.get(position);
        Glide.with(context).load(recordsBean.getBackgroundUrl()).into(binding.ivBg);
        binding.tvTitle.setText(recordsBean.getName());
        binding.tvContent.setText(recordsBean.getBrief());
        // Visibility 1 shows the review status string itself. Any other visibility value shows the
        // fixed self-only label, so the review status is not displayed for those agents.
        if (recordsBean.getVisibility() == 1) {
            binding.tvAuthor.setText(recordsBean.getVerifyStatusStr());
            // The color is chosen by exact string match on the approved and failed labels; any
            // other status text, including null, falls through to the third color.
            if ("审核通过".equals(recordsBean.getVerifyStatusStr())) {
                binding.tvAuthor.setTextColor(Color.parseColor("#D4C5FF"));
            } else if ("审核失败".equals(recordsBean.getVerifyStatusStr())) {
                binding.tvAuthor.setTextColor(Color.parseColor("#FEA0A0"));
            } else {
                binding.tvAuthor.setTextColor(Color.parseColor("#FFE4C5"));
            }
        } else {
            // The self-only label always uses the same color as an approved status.
            binding.tvAuthor.setText("仅本人可用");
            binding.tvAuthor.setTextColor(Color.parseColor("#D4C5FF"));
        }

        // Popularity arrives as a ready-made string and is shown unchanged.
        binding.tvHot.setText(recordsBean.getPopularityStr());
    }
}

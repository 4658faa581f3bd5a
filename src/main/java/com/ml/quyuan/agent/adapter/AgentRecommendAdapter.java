/*
 * Shows a plain list of recommendation strings, one text view per row.
 */
package com.ml.quyuan.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAgentRecommendListBindingImpl;

public class AgentRecommendAdapter extends BaseAdapter<String> {

    private Context context;

    public AgentRecommendAdapter(Context context) {
        this.context = context;
    }

    // 这个方法返回的就是 BaseViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemAgentRecommendListBindingImpl binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent_recommend_list, parent, false);

        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemAgentRecommendListBindingImpl binding = (ItemAgentRecommendListBindingImpl) viewDataBinding;

        // Each entry of the inherited dataList is shown as-is, with no formatting.
        String recommend = AgentRecommendAdapter.this.dataList.get(position);

        binding.tvRecommend.setText(recommend);
    }
}

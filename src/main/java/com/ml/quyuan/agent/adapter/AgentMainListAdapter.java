/*
 * Binds agent cards: a background image loaded by URL, plus the name, brief, author name and
 * popularity text from each record.
 */
package com.ml.quyuan.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAgentMainListBinding;

public class AgentMainListAdapter extends BaseAdapter<AgentListBean.RecordsBean> {

    private Context context;
    private Activity activity;

    public AgentMainListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    // 这个方法返回的就是 BaseViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemAgentMainListBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent_main_list, parent, false);

        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemAgentMainListBinding itemAgentMainListBinding
                = (ItemAgentMainListBinding) viewDataBinding;

        AgentListBean.RecordsBean recordsBean = AgentMainListAdapter.this.dataList.get(position);

        // Glide loads the background from the record's URL asynchronously, bound to the lifecycle
        // of the context passed to the constructor.
        Glide.with(context).load(recordsBean.getBackgroundUrl()).
                into(itemAgentMainListBinding.ivBg);
        // Text fields are set on every bind, so a recycled row always shows the current record's
        // values.
        itemAgentMainListBinding.tvTitle.setText(recordsBean.getName());
        itemAgentMainListBinding.tvContent.setText(recordsBean.getBrief());
        itemAgentMainListBinding.tvAuthor.setText(recordsBean.getAuthorName());
        itemAgentMainListBinding.tvHot.setText(recordsBean.getPopularityStr());
    }
}

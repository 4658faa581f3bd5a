/*
 * Lists categories, each showing its name and a checked or unchecked icon taken from the bean's
 * select flag.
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
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAgentChooseSortBinding;

public class AgentChooseSortAdapter extends BaseAdapter<AgentSortBean> {

    private Context context;

    public AgentChooseSortAdapter(Context context) {
        this.context = context;
    }

    // 这个方法返回的就是 BaseViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemAgentChooseSortBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent_choose_sort, parent, false);

        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemAgentChooseSortBinding itemAgentChooseSortBinding
                = (ItemAgentChooseSortBinding) viewDataBinding;

        // dataList is the list held by the BaseAdapter superclass. The row reflects only isSelect,
        // so a selection change shows up only after the flag is changed and the row is rebound.
        AgentSortBean sort = AgentChooseSortAdapter.this.dataList.get(position);
        if (sort.isSelect()) {
            sort.setSelect(true);
            itemAgentChooseSortBinding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
        } else {
            sort.setSelect(false);
            itemAgentChooseSortBinding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
        }
        itemAgentChooseSortBinding.tvContent.setText(sort.getCategoryName());
    }
}

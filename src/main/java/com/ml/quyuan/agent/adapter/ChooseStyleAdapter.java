/*
 * Lists style choices as image tiles with a name, showing a check mark only on the bean whose
 * select flag is set.
 */
package com.ml.quyuan.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseStyleBinding;

public class ChooseStyleAdapter extends BaseAdapter<AgentStyleListBean> {

    private Context context;

    public ChooseStyleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemChooseStyleBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_choose_style, parent, false);


        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemChooseStyleBinding binding
                = (ItemChooseStyleBinding) viewDataBinding;

        AgentStyleListBean styleListBean = dataList.get(position);
        // Glide loads the tile's image from the bean's style image asynchronously.
        Glide.with(context).load(styleListBean.getStyleImage()).into(binding.ivBg);

        binding.tvName.setText(styleListBean.getStyleName());

        // GONE rather than INVISIBLE, so an unselected tile reserves no space for the check mark.
        if (styleListBean.isSelect()) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }
}

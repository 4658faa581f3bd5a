/*
 * Shows the user's skins as images, marking which one is in use and which is the default. Each row
 * is a data-binding layout wrapped in BaseViewHolder. Binding sets the selection icon from the use
 * status and toggles a default label, with no click handling here.
 */
package com.ml.quyuan.agent.adapter;

import android.content.Context;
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
import com.ml.quyuan.databinding.ItemMySkinListBinding;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;

public class MySkinAdapter extends BaseAdapter<UserOwningAgentSkinBean> {

    private Context context;

    public MySkinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMySkinListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_my_skin_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMySkinListBinding binding = (ItemMySkinListBinding) ((BaseViewHolder) holder).binding;
        UserOwningAgentSkinBean userOwningAgentSkinBean = dataList.get(position);
        Glide.with(context).load(userOwningAgentSkinBean.getSkinUrl()).into(binding.ivBg);
        // A use status of exactly 1 gets the selected circle; every other value, including 0, gets
        // the unselected icon.
        if (userOwningAgentSkinBean.getUseStatus() == 1) {
            binding.ivSelect.setBackgroundResource(R.mipmap.icon_select_circle);
        } else {
            binding.ivSelect.setBackgroundResource(R.mipmap.icon_unselect_white);
        }
        // Only a default flag of 1 shows the label; any other value hides it, so a recycled row
        // never keeps a stale label.
        if (userOwningAgentSkinBean.getDefaultSkin() == 1) {
            //默认皮肤
            binding.tvDefaultSkin.setVisibility(View.VISIBLE);
        } else {
            binding.tvDefaultSkin.setVisibility(View.GONE);
        }
    }
}

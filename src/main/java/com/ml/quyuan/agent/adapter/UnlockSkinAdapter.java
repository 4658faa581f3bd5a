/*
 * Shows unlockable skins as images, each with a check mark that appears when the entry reports
 * itself selected. Each row is a data-binding layout wrapped in BaseViewHolder. Binding loads the
 * image with Glide and sets the mark's visibility, with no click handling here.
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
import com.ml.quyuan.agent.bean.UnlockSkinBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemUnlockSkinListBinding;

public class UnlockSkinAdapter extends BaseAdapter<UnlockSkinBean> {

    private Context context;

    public UnlockSkinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUnlockSkinListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_unlock_skin_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemUnlockSkinListBinding binding = (ItemUnlockSkinListBinding) ((BaseViewHolder) holder).binding;
        UnlockSkinBean unlockSkinBean = dataList.get(position);
        Glide.with(context).load(unlockSkinBean.getUrl()).into(binding.ivBg);
        // Both branches set visibility explicitly, so a recycled row never keeps the mark from a
        // previously selected entry.
        if (unlockSkinBean.isSelect()) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }
}

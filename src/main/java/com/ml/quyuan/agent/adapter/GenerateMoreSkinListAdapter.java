/*
 * Shows a list of image URL strings, one picture per row. The base adapter supplies dataList.
 * getViewHolder inflates a data-binding layout and wraps it in BaseViewHolder, and
 * onBindMyViewHolder loads the string at that position into the row's image view with Glide.
 */
package com.ml.quyuan.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemGenerateMoreSkinListBinding;

public class GenerateMoreSkinListAdapter extends BaseAdapter<String> {

    private Context context;
    private Activity activity;

    public GenerateMoreSkinListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGenerateMoreSkinListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_generate_more_skin_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base adapter, so view types come from there unchanged.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on getViewHolder always wrapping this binding type in a BaseViewHolder.
        ItemGenerateMoreSkinListBinding bindtemp = (ItemGenerateMoreSkinListBinding) ((BaseViewHolder) holder).binding;
        String skinImage = dataList.get(position);
        // The Glide request is tied to the stored context rather than to the row's view.
        Glide.with(context).load(skinImage).into(bindtemp.ivBg);
    }
}

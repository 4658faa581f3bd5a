/*
 * Binds PhotoSingBean.InspirationTemplates items into item_choose_style rows: a cover image loaded
 * by Glide, the template name, and a marker that is visible only while the template's select flag
 * is true.
 */
package com.ml.quyuan.ai.adapter;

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
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseStyleBinding;

public class PhotoSingTemplateAdapter extends BaseAdapter<PhotoSingBean.InspirationTemplates> {

    private Context context;

    public PhotoSingTemplateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_choose_style, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChooseStyleBinding binding= (ItemChooseStyleBinding) ((BaseViewHolder)holder).binding;
        PhotoSingBean.InspirationTemplates data = dataList.get(position);
        // Glide loads the image asynchronously into ivBg. Reusing the same target replaces any
        // earlier pending request, so a reused row does not receive a stale cover.
        Glide.with(context).load(data.getCoverUrl()).into(binding.ivBg);
        binding.tvName.setText(data.getTemplateName());
        // Visibility is set in both branches so a reused row never keeps the previous item's
        // marker.
        if (data.isSelect()){
            binding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }

}

/*
 * Shows each FeedBackSelectBean name as a text chip whose background and text color follow the
 * bean's selection flag. Selection lives only in the bean and is read here on each bind, so a
 * changed flag takes effect once the row is bound again.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemDiancaiFeedbackBinding;

public class FeekBackListAdapter extends BaseAdapter<FeedBackSelectBean> {

    private Context context;

    public FeekBackListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the inflated row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_diancai_feedback, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemDiancaiFeedbackBinding binding= (ItemDiancaiFeedbackBinding) ((BaseViewHolder)holder).binding;
        FeedBackSelectBean data = dataList.get(position);
        binding.tvContent.setText(data.getName());
        // Reads the isSelect field directly, not through a getter. Both branches set the
        // background and the text color, so a reused view never keeps the previous row's selected
        // styling.
        if (data.isSelect){
            binding.tvContent.setBackgroundResource(R.drawable.shape_bg_f2f1ff_dp8);
            // Color.parseColor takes the #RRGGBB form here and returns an opaque ARGB int.
            binding.tvContent.setTextColor(Color.parseColor("#D4C5FF"));
        }else {
            binding.tvContent.setBackgroundResource(R.drawable.shape_bg_dfdee3_dp8);
            binding.tvContent.setTextColor(Color.parseColor("#908E92"));
        }
    }

}

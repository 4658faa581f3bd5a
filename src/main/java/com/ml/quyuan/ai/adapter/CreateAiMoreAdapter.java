/*
 * RecyclerView adapter that builds one card per CreateMoreBean entry and fills it from a fixed
 * table keyed only by the row's position. getViewHolder inflates item_create_ai_more through data
 * binding and wraps it in a BaseViewHolder. onBindMyViewHolder later casts that wrapper back to
 * the generated ItemCreateAiMoreBinding, sets the background image and sets the title.
 */
package com.ml.quyuan.ai.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.CreateMoreBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemCreateAiMoreBinding;

public class CreateAiMoreAdapter extends BaseAdapter<CreateMoreBean> {
    private Context context;
    private Activity activity;

    public CreateAiMoreAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_create_ai_more, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row shares one view type and getViewHolder can
        // ignore viewType.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because getViewHolder always inflates item_create_ai_more.
        ItemCreateAiMoreBinding binding= (ItemCreateAiMoreBinding) ((BaseViewHolder)holder).binding;
        CreateMoreBean data = dataList.get(position);
        // Positions 0 to 4 map to five fixed cards. Position 2 uses icon_more_four and position 3
        // uses icon_more_three, so the image order does not follow the resource numbers. Any
        // position from 5 on sets nothing, so that row shows whatever the reused view last held.
        if (position  == 0){
            binding.ivBg.setBackgroundResource(R.mipmap.icon_more_one);
            binding.tvTitle.setText("图生视频");
        }else   if (position  == 1){
            binding.ivBg.setBackgroundResource(R.mipmap.icon_more_two);
            binding.tvTitle.setText("图片跳舞");
        } else    if (position  == 2){
            binding.ivBg.setBackgroundResource(R.mipmap.icon_more_four);
            binding.tvTitle.setText("AI口播视频");
        } else     if (position  == 3){
            binding.ivBg.setBackgroundResource(R.mipmap.icon_more_three);
            binding.tvTitle.setText("老照片动起来");
        } else     if (position  == 4){
            binding.ivBg.setBackgroundResource(R.mipmap.icon_more_five);
            binding.tvTitle.setText("照片唱歌");
        }
    }
}

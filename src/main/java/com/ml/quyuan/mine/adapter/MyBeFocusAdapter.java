/*
 * Lists follow notifications from the base adapter's data list. Each row shows the follower's
 * circle-cropped avatar, nickname and time, a sentence naming which of the user's characters was
 * followed, and that character's background image. There is no click handling.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyBeFocusBinding;
import com.ml.quyuan.mine.bean.MyLInkBean;

public class MyBeFocusAdapter extends BaseAdapter<MyLInkBean.RecordsBean> {
    private Activity activity;
    private Context context;
    public MyBeFocusAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemMyBeFocusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_my_be_focus, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMyBeFocusBinding binding = (ItemMyBeFocusBinding) ((BaseViewHolder) holder).binding;
        MyLInkBean.RecordsBean recordsBean = dataList.get(position);

        // Glide crops the avatar to a circle; the character image below is loaded uncropped.
        Glide.with(context).load(recordsBean.getUserAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivPhoto);
        binding.tvName.setText(recordsBean.getUserNickname());
        binding.tvTime.setText(recordsBean.getCreateTime());
        // For an agent named Luna the text reads 关注了您的角色“Luna”, with the name in full-width
        // quotes; a null name is concatenated as the text null.
        binding.tvContent.setText("关注了您的角色“" + recordsBean.getAgentName() + "”");
        Glide.with(context).load(recordsBean.getBackgroundUrl()).into(binding.ivAgent);
    }
}

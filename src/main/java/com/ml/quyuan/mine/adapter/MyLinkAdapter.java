/*
 * Shows a list of connection records: each row gets a circular-cropped avatar, the user's
 * nickname, the connect time, a sentence naming the connected role, and that role's background
 * image. The base adapter owns the row list; getViewHolder inflates item_my_link for every row,
 * and onBindMyViewHolder fills it from the record at the bound position.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyLinkBinding;
import com.ml.quyuan.mine.bean.MyLInkBean;

public class MyLinkAdapter extends BaseAdapter<MyLInkBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public MyLinkAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses this one layout; the cast in
        // onBindMyViewHolder relies on that.
        ItemMyLinkBinding itemMyLinkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_link, parent, false);
        return new BaseViewHolder(itemMyLinkBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMyLinkBinding binding = (ItemMyLinkBinding) ((BaseViewHolder) holder).binding;
        MyLInkBean.RecordsBean data = dataList.get(position);


        // circleCropTransform crops the loaded avatar to a circle before it reaches ivPhoto.
        Glide.with(context).load(data.getUserAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivPhoto);
        binding.tvName.setText(data.getUserNickname());
        binding.tvTime.setText(data.getConnectTime());
        // Wraps the agent name in the sentence, e.g. the name Luna gives 连接了您的角色“Luna”; a null
        // name is concatenated as the text null.
        binding.tvContent.setText("连接了您的角色“" + data.getAgentName() + "”");
        Glide.with(context).load(data.getBackgroundUrl()).into(binding.ivAgent);
    }
}

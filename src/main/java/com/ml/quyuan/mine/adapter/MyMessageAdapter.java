/*
 * Lists messages: each row shows a record's title, creation time and content as plain text. The
 * base adapter holds the records; getViewHolder inflates item_my_message for every row, and
 * onBindMyViewHolder reads the record at the bound position and copies the three fields into the
 * binding.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyMessageBinding;
import com.ml.quyuan.mine.bean.MessageBean;

public class MyMessageAdapter extends BaseAdapter<MessageBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public MyMessageAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, which the cast in onBindMyViewHolder depends on.
        ItemMyMessageBinding itemMyMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_message, parent, false);
        return new BaseViewHolder(itemMyMessageBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder must come from getViewHolder, since only a BaseViewHolder carrying an
        // ItemMyMessageBinding passes this cast.
        ItemMyMessageBinding binding = (ItemMyMessageBinding) ((BaseViewHolder) holder).binding;
        MessageBean.RecordsBean data = dataList.get(position);
        binding.tvTitle.setText(data.getTitle());
        binding.tvTime.setText(data.getCreatedTime());
        binding.tvContent.setText(data.getContent());

    }
}

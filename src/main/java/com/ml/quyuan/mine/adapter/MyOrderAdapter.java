/*
 * Lists orders in the item_my_order layout: each row shows the record's remark as its title, its
 * creation time and its amount after a yuan sign. Records live in the base adapter's list;
 * getViewHolder builds one layout for every view type, and onBindMyViewHolder fills it for the
 * bound position.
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
import com.ml.quyuan.databinding.ItemMyOrderBinding;
import com.ml.quyuan.mine.bean.MyOrderBean;

public class MyOrderAdapter extends BaseAdapter<MyOrderBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public MyOrderAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so the cast in onBindMyViewHolder always meets an
        // ItemMyOrderBinding.
        ItemMyOrderBinding itemMyOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_order, parent, false);
        return new BaseViewHolder(itemMyOrderBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMyOrderBinding binding = (ItemMyOrderBinding) ((BaseViewHolder) holder).binding;
        MyOrderBean.RecordsBean data = dataList.get(position);

        binding.tvTitle.setText(data.getRemark());
        binding.tvTime.setText(data.getCreateTime());
        // The amount is concatenated as it comes after "¥ ", so an amount of 12.5 shows as "¥
        // 12.5" with no rounding or formatting here.
        binding.tvMoney.setText("¥ " + data.getOrderAmount());

    }
}

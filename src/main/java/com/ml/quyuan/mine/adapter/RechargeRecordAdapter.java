/*
 * Lists recharge history rows by reusing the item_my_order layout: the order name goes into the
 * title, the payment time into the time field, and the amount after a yuan sign into the money
 * field. The base adapter holds the records; every row gets the same layout from getViewHolder and
 * is filled by onBindMyViewHolder.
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
import com.ml.quyuan.mine.bean.RechargeHistoryBean;

public class RechargeRecordAdapter extends BaseAdapter<RechargeHistoryBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public RechargeRecordAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Shares the order row layout, so any change to item_my_order also changes this list.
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
        RechargeHistoryBean.RecordsBean data = dataList.get(position);

        binding.tvTitle.setText(data.getOrderName());
        binding.tvTime.setText(data.getPaymentTime());
        binding.tvMoney.setText("¥ " + data.getOrderAmount());

    }
}

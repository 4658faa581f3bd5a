/*
 * Renders one row per points-change record from the base adapter's data list: getViewHolder
 * inflates a data-bound row and wraps it in BaseViewHolder, and onBindMyViewHolder fills in the
 * reason, time and amount. The recordType fixed at construction decides how every row's amount is
 * styled, so one adapter instance shows only one kind of record.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemBananaRecordBinding;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;

public class BananaRecordAdapter extends BaseAdapter<UserBananaRecordBean.RecordsBean> {
    private Activity activity;
    private Context context;
    /**
     * Zero selects the gain style with a leading plus sign; any other value selects the second
     * color and shows the amount without a prefix.
     */
    private int recordType;

    public BananaRecordAdapter(Context context, Activity activity, int recordType) {
        this.context = context;
        this.activity = activity;
        this.recordType = recordType;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemBananaRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_banana_record, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBananaRecordBinding binding = (ItemBananaRecordBinding) ((BaseViewHolder) holder).binding;
        UserBananaRecordBean.RecordsBean recordsBean = dataList.get(position);

        binding.tvTitle.setText(recordsBean.getChangeReason());
        binding.tvTime.setText(recordsBean.getChangeTime());
        // With recordType 0, an amount of 50 shows as "+50". Otherwise, concatenation with an
        // empty string turns the amount into text as it is, so 50 shows as "50".
        if (recordType == 0) {
            binding.tvScore.setTextColor(Color.parseColor("#d4c5ff"));
            binding.tvScore.setText("+" + recordsBean.getChangeAmount());
        } else {
            binding.tvScore.setTextColor(Color.parseColor("#FEA0A0"));
            binding.tvScore.setText(recordsBean.getChangeAmount() + "");
        }


    }
}

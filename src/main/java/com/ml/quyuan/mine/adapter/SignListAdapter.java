/*
 * Renders sign-in reward rows in a RecyclerView. getViewHolder inflates a data-bound item layout
 * and wraps it in a BaseViewHolder, and onBindMyViewHolder takes the bean at the position from
 * dataList and fills in the day label, the score and the signed-in icon.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemSignListBinding;
import com.ml.quyuan.mine.bean.SignStatusAndDaysBean;

/**
 * @Description: 签到奖励列表Adapter
 */
public class SignListAdapter extends BaseAdapter<SignStatusAndDaysBean.SignRewardListBean> {
    private Context context;

    public SignListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemSignListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sign_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSignListBinding binding = (ItemSignListBinding) ((BaseViewHolder) holder).binding;
        SignStatusAndDaysBean.SignRewardListBean data = dataList.get(position);
        // The seventh row (position 6) gets a "+" after the day count, so a day value of 7 shows
        // "7天+", while other rows show the plain count such as "3天".
        if (position == 6) {
            binding.tvSignDay.setText(data.getDay() + "天+");
        } else {
            binding.tvSignDay.setText(data.getDay() + "天");
        }
        binding.tvSignScore.setText("+" + data.getScore());
        // The status icon shows only for a haveSign value of exactly 1. Any other value hides it
        // with GONE so it takes no space.
        if (data.getHaveSign() == 1) {
            binding.ivSignStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivSignStatus.setVisibility(View.GONE);
        }
    }
}

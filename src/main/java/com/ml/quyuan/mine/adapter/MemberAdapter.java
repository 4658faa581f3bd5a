/*
 * Lists membership price plans from the base adapter's data list, highlighting the plan whose
 * select flag is set and showing its current and original price. The selection state lives in the
 * beans, so a change only redraws the background once the affected rows are bound again.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMemberListBinding;
import com.ml.quyuan.mine.bean.MemberPriceBean;

public class MemberAdapter extends BaseAdapter<MemberPriceBean.PriceListBean> {

    private Context context;
    public MemberAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemMemberListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_member_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMemberListBinding binding = (ItemMemberListBinding) ((BaseViewHolder) holder).binding;
        MemberPriceBean.PriceListBean priceListBean = dataList.get(position);
        // Both branches set a background, so a recycled row never keeps the previous plan's
        // highlight.
        if (priceListBean.isSelect()) {
            binding.llLayout.setBackgroundResource(R.mipmap.icon_buy_member_select_bg);
        } else {
            binding.llLayout.setBackgroundResource(R.mipmap.icon_buy_member_bg);
        }
        binding.tvTitle.setText(priceListBean.getName());
        // A price of 30 shows as "¥30"; the original price gets the same prefix.
        binding.tvPrice.setText("¥" + priceListBean.getPrice());
        binding.tvOldPrice.setText("¥" + priceListBean.getOriginalPrice());
        // OR-ing in the strike-through flag keeps the TextView's other paint flags, and repeating
        // it on every bind changes nothing once the flag is set.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);





    }
}

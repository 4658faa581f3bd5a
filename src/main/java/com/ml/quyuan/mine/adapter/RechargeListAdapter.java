/*
 * Lists recharge price options: each row shows the banana amount followed by 蕉蕉, the price
 * followed by 元, and an icon, plus a first-recharge label when double charging is on. The
 * canDoubleCharges flag is fixed at construction and applies to every row alike.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemRechargeListBinding;
import com.ml.quyuan.mine.bean.RechargePriceListBean;

public class RechargeListAdapter extends BaseAdapter<RechargePriceListBean.ChargePriceListBean> {


    private Context context;
    /**
     * Only the value 1 turns on the doubled label; any other value hides it.
     */
    private int canDoubleCharges;

    public RechargeListAdapter(Context context, int canDoubleCharges) {
        this.context = context;
        this.canDoubleCharges = canDoubleCharges;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemRechargeListBinding itemRechargeListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recharge_list, parent, false);
        return new BaseViewHolder(itemRechargeListBinding);
    }


    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemRechargeListBinding binding = (ItemRechargeListBinding) ((BaseViewHolder) holder).binding;
        RechargePriceListBean.ChargePriceListBean data = dataList.get(position);
        if (canDoubleCharges == 1) {
            binding.tvRechargeFirst.setVisibility(View.VISIBLE);
            // The label shows twice the row's amount, e.g. 50 gives 首充双倍得100, while the count text
            // below still shows the undoubled 50蕉蕉.
            binding.tvRechargeFirst.setText("首充双倍得" + (data.getBanana() * 2));
        } else {
            binding.tvRechargeFirst.setVisibility(View.GONE);
        }
        binding.tvRechargeCount.setText(data.getBanana() + "蕉蕉");
        binding.tvMoney.setText(data.getAmount() + "元");
        Glide.with(context).load(data.getIcon()).into(binding.ivLogo);

    }
}

/*
 * Lists payment methods: each row shows a method name, a logo chosen by row position and a check
 * mark that follows the record's isSelect flag. Row 0 always gets icon_wx_pay_logo and every later
 * row icon_pay_alipay_logo, so the order of the list decides the logos.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemPayListBinding;
import com.ml.quyuan.mine.bean.PayBean;

public class PayListAdapter extends BaseAdapter<PayBean> {


    private Context context;

    public PayListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all rows, matching the cast in onBindMyViewHolder.
        ItemPayListBinding itemPayListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_list, parent, false);
        return new BaseViewHolder(itemPayListBinding);
    }


    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPayListBinding binding = (ItemPayListBinding) ((BaseViewHolder) holder).binding;
        PayBean data = dataList.get(position);
        binding.tvName.setText(data.getName());
        if (position == 0) {
            binding.ivPayPic.setBackgroundResource(R.mipmap.icon_wx_pay_logo);
        } else {
            binding.ivPayPic.setBackgroundResource(R.mipmap.icon_pay_alipay_logo);
        }
        // Selection is not changed here; the caller sets isSelect and rebinds to move the check
        // mark.
        if (data.isSelect()) {
            binding.ivPayCheck.setBackgroundResource(R.mipmap.icon_check_pay_on);
        } else {
            binding.ivPayCheck.setBackgroundResource(R.mipmap.icon_check_pay_no);
        }


    }
}

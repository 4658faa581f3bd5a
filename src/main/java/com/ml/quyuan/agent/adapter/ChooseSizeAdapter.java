/*
 * Lists output size choices, each showing a ratio icon, a style name, and a highlighted or
 * bordered background depending on the bean's select flag.
 */
package com.ml.quyuan.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseSizeBinding;

public class ChooseSizeAdapter extends BaseAdapter<AgentStyleListBean> {
    private Context context;

    public ChooseSizeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemChooseSizeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_choose_size, parent, false);

        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemChooseSizeBinding binding
                = (ItemChooseSizeBinding) viewDataBinding;

        AgentStyleListBean styleListBean = dataList.get(position);
        // The icon is chosen by list index, not by any field of the bean, so the list order must
        // match this mapping. Index 0 gets the 16_9 icon and index 4 the 2_3 icon, and only
        // indexes 0 to 4 set an icon.
        if (position == 0) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_16_9);
        } else if (position == 1) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_9_16);
        } else if (position == 2) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_1_1);
        } else if (position == 3) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_3_2);
        } else if (position == 4) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_2_3);
        }


        binding.tvName.setText(styleListBean.getStyleName());

        // A selected bean gets the round tinted background; any other bean gets the bordered
        // background, so rebinding after a selection change redraws both rows.
        if (styleListBean.isSelect()) {

            binding.llLayout.setBackgroundResource(R.drawable.bg_916ff2_round_r8_tran20);
        } else {
            binding.llLayout.setBackgroundResource(R.drawable.shape_border_292a2f_r8);
        }
    }
}

/*
 * Lists resolution choices for image-to-video output, showing each resolution name in a chip. Each
 * bean's selected flag picks between a highlighted background and a plain border. To move the
 * highlight, the host sets the flags and refreshes the list.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseClarityBinding;

public class ChooseVideoClarityAdapter extends BaseAdapter<TextToVideoTagBean.Image2VideoInfoListBean> {

    private Context context;

    public ChooseVideoClarityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemChooseClarityBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_choose_clarity, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemChooseClarityBinding binding = (ItemChooseClarityBinding) ((BaseViewHolder) viewHolder).binding;

        final TextToVideoTagBean.Image2VideoInfoListBean bean = dataList.get(i);

        // The chip shows only the resolution name, so two beans with the same name look identical
        // apart from their background.
        binding.tvName.setText(bean.getResolutionName());

        // The background is set in both cases because holders are reused; without the else branch,
        // a recycled chip would keep a stale highlight.
        if (bean.isSelected()) {
            binding.llLayout.setBackgroundResource(R.drawable.bg_916ff2_round_r8_tran20);
        } else {
            binding.llLayout.setBackgroundResource(R.drawable.shape_border_292a2f_r8);
        }


    }
}

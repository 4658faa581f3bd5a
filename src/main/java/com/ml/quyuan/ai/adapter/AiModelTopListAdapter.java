/*
 * Draws a strip of chat models in which each item shows the model's name and brief text over a
 * background that reflects whether it is selected. Selection lives in each ChatModelListBean's
 * select flag. The host changes the flags and refreshes, and this adapter picks the text colors
 * and background from them on each bind.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAiModelTopListBinding;

public class AiModelTopListAdapter extends BaseAdapter<ChatModelListBean> {

    private Context context;

    public AiModelTopListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemAiModelTopListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_model_top_list, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemAiModelTopListBinding binding = (ItemAiModelTopListBinding) ((BaseViewHolder) viewHolder).binding;

        final ChatModelListBean bean = dataList.get(i);

        // The card's width is capped at 120 dp, converted to pixels, so long names cannot stretch
        // it.
        binding.llBg.setMaxWidth(ConvertUtils.dp2px(120));

        // Both branches set both colors and the background, which keeps a recycled holder from
        // carrying the previous item's look.
        if (bean.isSelect()) {
            binding.tvTitle.setTextColor(Color.parseColor("#312F34"));
            binding.tvContent.setTextColor(Color.parseColor("#999999"));
            binding.llBg.setBackgroundResource(R.mipmap.bg_choose_model_top_select);
            bean.setSelect(true);
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#F4F3F5"));
            binding.tvContent.setTextColor(Color.parseColor("#908E92"));
            binding.llBg.setBackgroundResource(R.mipmap.bg_choose_model_top_unselect);
            bean.setSelect(false);
        }

        // This strip shows the brief text, unlike the full model list, which shows the longer
        // detail text.
        binding.tvTitle.setText(bean.getModelName());
        binding.tvContent.setText(bean.getModelBrief());


    }
}

/*
 * Shows recommendation phrases held as plain strings, each bound into the single text view of an
 * item_ai_model_recommend_list row. The inherited dataList holds the strings directly, so no bean
 * mapping happens and the row text equals the list entry.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAiModelRecommendListBinding;

public class AiModelRecommendAdapter extends BaseAdapter<String> {

    private Context context;

    public AiModelRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemAiModelRecommendListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_model_recommend_list, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemAiModelRecommendListBinding binding = (ItemAiModelRecommendListBinding) ((BaseViewHolder) viewHolder).binding;

        final String bean = dataList.get(i);

        // Duplicate strings appear as separate rows, and a null entry given to setText shows an
        // empty row.
        binding.tvRecommend.setText(bean);


    }
}

/*
 * Lists recommended labels for text-to-video prompts, binding each label's name into an
 * item_ai_video_tip row. The rows are display only; the inherited dataList is the sole source of
 * what appears, and no click or selection state is handled here.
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
import com.ml.quyuan.databinding.ItemAiVideoTipBinding;

public class AiVideoTipListAdapter extends BaseAdapter<TextToVideoTagBean.RecommendLabelListBean> {

    private Context context;

    public AiVideoTipListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemAiVideoTipBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_video_tip, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemAiVideoTipBinding binding = (ItemAiVideoTipBinding) ((BaseViewHolder) viewHolder).binding;

        final TextToVideoTagBean.RecommendLabelListBean bean = dataList.get(i);

        // Only the label name is bound, so the bean's other fields have no effect on the row.
        binding.tvName.setText(bean.getLabelName());


    }
}

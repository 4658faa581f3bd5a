/*
 * Renders the chat model list, one item_ai_model_list row per bean in the inherited dataList, with
 * the model's name as the title and its detail text below it. Binding is display only: there are
 * no listeners, images or selection state, so each row depends on its own bean alone.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAiModelListBinding;

public class AiModelListAdapter extends BaseAdapter<ChatModelListBean> {

    private Context context;

    public AiModelListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemAiModelListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_model_list, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemAiModelListBinding binding = (ItemAiModelListBinding) ((BaseViewHolder) viewHolder).binding;

        final ChatModelListBean bean = dataList.get(i);

        // The title comes from the model name and the body from the long detail text, while the
        // top strip adapter shows the brief text for the same bean type.
        binding.tvTitle.setText(bean.getModelName());
        binding.tvContent.setText(bean.getModelDetail());


    }
}

/*
 * Lists example prompts, binding each trial config's prompt text into one item_example row per
 * entry of the inherited dataList. The rows carry no click handling or selection state, so
 * reacting to taps is left to whoever hosts the list.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemExampleBinding;

public class AiExampleListAdapter extends BaseAdapter<TrialTypeBean.TrialConfigsBean> {

    private Context context;

    public AiExampleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemExampleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_example, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemExampleBinding binding = (ItemExampleBinding) ((BaseViewHolder) viewHolder).binding;

        final TrialTypeBean.TrialConfigsBean bean = dataList.get(i);

        // Only the prompt is read from the bean; a null prompt passed to setText shows an empty
        // row.
        binding.tvContent.setText(bean.getPrompt());


    }
}

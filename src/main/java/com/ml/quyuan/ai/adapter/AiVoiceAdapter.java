/*
 * Shows voice options as cards with an avatar image, the voice timbre name and a selection mark
 * taken from each bean's select flag. The listener field uses the interface declared in
 * AIDanceTempAdapter. To change the selection, the host updates the select flags and refreshes the
 * list, because binding only reads them.
 */
package com.ml.quyuan.ai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.VoiceTagBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemVoiceTempBinding;

public class AiVoiceAdapter extends BaseAdapter<VoiceTagBean.VoiceVOList> {

    private AIDanceTempAdapter.OnClickListener listener;

    public void setListener(AIDanceTempAdapter.OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemVoiceTempBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_voice_temp, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemVoiceTempBinding binding = (ItemVoiceTempBinding) ((BaseViewHolder) viewHolder).binding;

        final VoiceTagBean.VoiceVOList bean = dataList.get(i);

        // The avatar loads with no transformation, through a request tied to the image view's
        // context.
        Glide.with(binding.ivBg.getContext()).load(bean.getAvatarUrl()).into(binding.ivBg);
        binding.tvName.setText(bean.getVoiceTimbre());

        // Both branches set visibility so that a recycled card does not keep another voice's mark.
        if (bean.isSelect()) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }


    }


}

/*
 * Shows aspect-ratio options chosen by list position rather than by bean content: positions 0 to 4
 * get fixed labels and icons, and each label is written back into that bean's style name.
 * Selection styling comes from the bean's select flag. The host must order the list to match these
 * positions and set the flags before refreshing.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseSizeBinding;

public class ChooseVideoSizeAdapter extends BaseAdapter<AgentStyleListBean> {

    private Context context;

    public ChooseVideoSizeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemChooseSizeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_choose_size, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemChooseSizeBinding binding = (ItemChooseSizeBinding) ((BaseViewHolder) viewHolder).binding;

        final AgentStyleListBean bean = dataList.get(i);

        // Position decides the ratio: 0 is 16:9, 1 is 9:16, 2 is 1:1, 3 is 4:3 and 4 is 3:4. The
        // 4:3 and 3:4 entries reuse the 16:9 and 9:16 icons, and positions past 4 set neither icon
        // nor label.
        if (i == 0) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_16_9);
            binding.tvName.setText("16:9");
        } else if (i == 1) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_9_16);
            binding.tvName.setText("9:16");
        }else if (i == 2) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_1_1);
            binding.tvName.setText("1:1");
        }else if (i == 3) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_16_9);
            binding.tvName.setText("4:3");
        }else if (i == 4) {
            binding.ivSizeLogo.setBackgroundResource(R.mipmap.icon_choose_size_9_16);
            binding.tvName.setText("3:4");
        }

        // The bean's style name is overwritten with the shown label on each bind, so the bean at
        // position 2 holds "1:1" for any later reader, whatever name it came with.
        bean.setStyleName(binding.tvName.getText().toString());

        // Both branches set the background so that a reused holder does not show a stale
        // highlight.
        if (bean.isSelect()) {
            binding.llLayout.setBackgroundResource(R.drawable.bg_916ff2_round_r8_tran20);
        } else {
            binding.llLayout.setBackgroundResource(R.drawable.shape_border_292a2f_r8);
        }

    }
}

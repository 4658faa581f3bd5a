/*
 * Shows each inspiration template as a card with its name, a rounded cover image and a selection
 * mark, and forwards taps on the preview text to a listener. The caller fills the inherited
 * dataList and sets the chosen template through each bean's isSelect flag. This adapter only reads
 * that flag, so changing the selection means updating the beans and refreshing the list. The
 * listener is optional and may be set at any time, because the click handler reads the field at
 * tap time.
 */
package com.ml.quyuan.ai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.luck.lib.camerax.utils.DensityUtil;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemDanceTempBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AIDanceTempAdapter extends BaseAdapter<ImageToVideoDanceBean.InspirationTemplates> {

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemDanceTempBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_dance_temp, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemDanceTempBinding binding = (ItemDanceTempBinding) ((BaseViewHolder) viewHolder).binding;

        final ImageToVideoDanceBean.InspirationTemplates temp = dataList.get(i);

        binding.tvDes.setText(temp.getTemplateName());
        // The cover's corners are rounded by 8 dp, converted to pixels with the image view's
        // context so the radius follows the screen density.
        Glide.with(binding.ivTemp.getContext())
                .load(temp.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(binding.ivTemp.getContext(), 8))))
                .into(binding.ivTemp);
        // Visibility is set in both branches because holders are recycled; without the else, a
        // mark shown for a selected item could stay on an unselected one.
        if (temp.isSelect()) {
            binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelected.setVisibility(View.GONE);
        }

        // Only the preview text fires the callback, and it passes the bean captured when this row
        // was bound.
        binding.tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.preClick(temp);

                }
                // The tap is reported to the analytics helper whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public interface OnClickListener {

        void preClick(ImageToVideoDanceBean.InspirationTemplates temp);

    }

}

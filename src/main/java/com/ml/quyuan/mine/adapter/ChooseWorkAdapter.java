/*
 * Shows works as cover images and reports a tap on a cover to the listener set through
 * setOnActionListener. Rows come from the base adapter's data list. Each bind loads the cover with
 * Glide and installs a new click handler that calls the listener directly, so setOnActionListener
 * is expected before any item can be tapped.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemChooseWorkListBinding;
import com.ml.quyuan.mine.bean.ChooseWorkBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChooseWorkAdapter extends BaseAdapter<ChooseWorkBean.RecordsBean> {
    private Activity activity;
    private Context context;
    /**
     * The single receiver of cover taps; it is read when the tap happens, so replacing it also
     * affects rows that are already bound.
     */
    private OnActionListener listener;
    public ChooseWorkAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemChooseWorkListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_choose_work_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChooseWorkListBinding binding = (ItemChooseWorkListBinding) ((BaseViewHolder) holder).binding;
        ChooseWorkBean.RecordsBean recordsBean = dataList.get(position);
        // Glide is tied to the context given at construction, not to the parent view.
        Glide.with(context).load(recordsBean.getCoverUrl()).into(binding.ivBg);
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the record and the position captured at this bind.
                listener.onClick(recordsBean, position);
                // The tap goes to the analytics auto-track helper after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnActionListener {
        void onClick(ChooseWorkBean.RecordsBean recordsBean, int position);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;

    }
}

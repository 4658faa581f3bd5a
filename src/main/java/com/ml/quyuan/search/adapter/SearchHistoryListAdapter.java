/*
 * Lists past search strings, one row per string. Taps are passed to an OnActionListener set from
 * outside: tapping the text asks for that search to run again, and tapping the delete icon reports
 * the string with its position. Each click is also reported to the Sensors Data auto-track helper
 * after the listener call.
 */
package com.ml.quyuan.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemSearchHistoryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SearchHistoryListAdapter extends BaseAdapter<String> {

    private OnActionListener listener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemSearchHistoryBinding   binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_history, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSearchHistoryBinding binding = (ItemSearchHistoryBinding) ((BaseViewHolder) holder).binding;
        String content = dataList.get(position);
        binding.tvContent.setText(content);
        // Handlers are reattached on each bind so a recycled row reports its current string. The
        // listener is called without a null check, so setOnActionListener has to run before rows
        // can be tapped.
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.searchContent(content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, so it matches dataList only until
                // the list changes without a rebind.
                listener.onDelete(content,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener{
        void onDelete(String content,int position);

        void searchContent(String content);
    }

}

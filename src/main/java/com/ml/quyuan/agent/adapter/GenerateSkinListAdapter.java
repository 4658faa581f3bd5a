/*
 * Shows skin entries as images, each with a toggle icon and a grey overlay that reflect whether
 * the skin is shown. Binding picks the icon and overlay from the entry's show status. Tapping the
 * icon only passes the skin id to the listener. The adapter never flips the status itself, so the
 * caller must update the data and rebind for the change to appear.
 */
package com.ml.quyuan.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemGenerateSkinListBinding;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GenerateSkinListAdapter extends BaseAdapter<MyAgentSkinList.SkinListBean> {

    private Context context;
    private Activity activity;

    public GenerateSkinListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGenerateSkinListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_generate_skin_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemGenerateSkinListBinding binding = (ItemGenerateSkinListBinding) ((BaseViewHolder) holder).binding;
        MyAgentSkinList.SkinListBean skinListBean = dataList.get(position);
        Glide.with(context).load(skinListBean.getSkinUrl()).into(binding.ivBg);
        // A status of 0 means hidden: hide icon plus visible grey overlay. Any other value is
        // treated as shown: show icon and overlay removed.
        if (skinListBean.getShowStatus() == 0) {
            //未显示
            binding.ivHideSkin.setBackgroundResource(R.mipmap.icon_generate_hide_logo);
            binding.ivBgGray.setVisibility(View.VISIBLE);
        } else {
            //显示
            binding.ivHideSkin.setBackgroundResource(R.mipmap.icon_generate_show_logo);
            binding.ivBgGray.setVisibility(View.GONE);
        }
        binding.ivHideSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id, not the position, so the handler does not depend on where the row
                // sits; the listener must have been set before any tap.
                listener.onShowStatus(skinListBean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Set only through setOnActionListener and read on every icon tap.
     */
    private OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        /**
         * 设置皮肤隐藏或显示
         * @param skinId
         */
        void onShowStatus(int skinId);
    }
}

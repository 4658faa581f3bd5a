/*
 * Lists voices with an avatar, a name, a description, a play button and an add button. The play
 * and select icons come from each bean's isPlay and isSelect flags. Taps pass the bean to the
 * OnActionListener, which is expected to change those flags and rebind the row. Nothing here
 * changes a flag itself.
 */
package com.ml.quyuan.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.VoiceListBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemAgentVoiceBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AgentVoiceAdapter extends BaseAdapter<VoiceListBean> {

    private Context context;
    private Activity activity;

    public AgentVoiceAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    // 这个方法返回的就是 BaseViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemAgentVoiceBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_agent_voice, parent, false);

        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BaseViewHolder) holder).binding;

        ItemAgentVoiceBinding binding
                = (ItemAgentVoiceBinding) viewDataBinding;

        VoiceListBean voice = AgentVoiceAdapter.this.dataList.get(position);


        // While playing, Glide shows an animated GIF. Otherwise the pending Glide request on the
        // view is cleared first, so a GIF load still running for a recycled row cannot replace the
        // static play icon set next.
        if (voice.isPlay()) {
            Glide.with(context).
                    load(R.drawable.icon_voice_gif).
                    into(binding.ivPlay);
        } else {
            Glide.with(context).clear(binding.ivPlay);
            binding.ivPlay.setImageResource(R.mipmap.icon_white_play_logo);
        }

        if (voice.isSelect()) {
            binding.ivSelect.setBackgroundResource(R.mipmap.icon_purple_add_logo);
        } else {
            binding.ivSelect.setBackgroundResource(R.mipmap.icon_white_add_logo);
        }

        // The listeners capture this row's bean, so callbacks get the object rather than a
        // position; the listener must be set before any tap.
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlay(voice);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(voice);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The avatar loads asynchronously from its URL into the background image of the row.
        Glide.with(context).load(voice.getAvatarUrl()).
                into(binding.ivBg);
        binding.tvVoiceTitle.setText(voice.getVoiceName());
        binding.tvContent.setText(voice.getDesc());
    }


    public interface OnActionListener {
        void onPlay(VoiceListBean voice);

        void onSelect(VoiceListBean voice);

    }

    private OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

}

/*
 * Lists the user's tasks, each with a title, a banana reward and an action button. Rows are
 * data-bound in getViewHolder and filled from dataList in onBindMyViewHolder. A button tap hands
 * the task's code to the OnActionListener set through setOnActionListener. The click handler calls
 * that listener without a null check, so it has to be set before rows can be tapped.
 */
package com.ml.quyuan.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemTaskListBinding;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 任务列表Adapter
 */
public class TaskListAdapter extends BaseAdapter<UserTaskListBean.TaskListBean> {
    private Context context;
    private OnActionListener listener;

    /**
     * Receives the tapped task's code so the owner can act on it.
     */
    public interface OnActionListener {
        /** 任务完成 */
        void onFinish(String code);
    }

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemTaskListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemTaskListBinding binding = (ItemTaskListBinding) ((BaseViewHolder) holder).binding;
        UserTaskListBean.TaskListBean taskListBean = dataList.get(position);
        // The title is the task name and its progress joined by a single space.
        binding.tvTitle.setText(taskListBean.getTaskName() + " " + taskListBean.getProgress());
        binding.tvScore.setText("+" + taskListBean.getRewardBanana() + "蕉蕉");
        // Status 1 means finished: the button is disabled, greyed and fixed to "已完成". Any other
        // status shows the bean's button text, enabled, in purple. Both branches set the text,
        // enabled state, background and colour, so a recycled row never keeps the previous task's
        // look.
        if (taskListBean.getStatus() == 1) {//已完成
            binding.tvFinish.setText("已完成");
            binding.tvFinish.setEnabled(false);
            binding.tvFinish.setBackgroundResource(R.drawable.shape_45464a_r30);
            binding.tvFinish.setTextColor(Color.parseColor("#908E92"));
        } else {
            binding.tvFinish.setText(taskListBean.getBtnText());
            binding.tvFinish.setEnabled(true);
            binding.tvFinish.setBackgroundResource(R.drawable.shape_f3f1ff_r30);
            binding.tvFinish.setTextColor(Color.parseColor("#916FF2"));
        }
        // A new listener is set on every bind and captures this row's bean, so the code sent is
        // always the current task's. The tap is also reported to Sensors analytics.
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFinish(taskListBean.getTaskCode());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;

    }
}

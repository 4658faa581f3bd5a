/*
 * Shows an editable list of up to three strings, followed by one "add" row while fewer than three
 * entries exist. Each text row writes the user's edits straight back into the shared dataList.
 * Taps on the add row and on a row's delete icon only go to the OnAddClickListener. The adapter
 * never appends or removes entries itself, so the caller must change dataList and notify the
 * adapter.
 */
package com.ml.quyuan.agent.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller: edits in DataViewHolder overwrite entries in place, and the row
     * count is derived from its size on every call.
     */
    public List<String> dataList;
    private OnAddClickListener addClickListener;

    private static final int TYPE_ITEM = 0;
    public static final int TYPE_ADD = 1;

    public CustomAdapter(List<String> dataList, OnAddClickListener listener) {
        this.dataList = dataList;
        this.addClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 0 entries there is 1 row (only add); with 2 entries there are 3 rows (the last is
        // add); with 3 or more there are exactly size rows and no add row.
        return dataList.size() < 3 ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of dataList is the add row; given getItemCount this is
        // at most the single trailing position.
        return position < dataList.size() ? TYPE_ITEM : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_creat_agent_recommand_data, parent, false);
            return new DataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_creat_agent_recommand_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            // Only reached for positions below dataList.size(), because getItemViewType gave those
            // the item type.
            String text = dataList.get(position);
            ((DataViewHolder) holder).bind(text, position);
        } else if (holder instanceof AddViewHolder) {

            ((AddViewHolder) holder).itemView.setOnClickListener(v->{
                addClickListener.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
    /**
     * Non-static so its watcher and delete handler can reach the adapter's dataList and listener.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        EditText etcontent;
        ImageView ivdelete;
        /**
         * Holds the watcher attached on the last bind so a recycled holder can detach it before
         * being rebound to another position.
         */
        TextWatcher textWatcher;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            etcontent = itemView.findViewById(R.id.et_input_content);
            ivdelete = itemView.findViewById(R.id.iv_delete);
        }
        public void bind(String text, final int postion) {
            // Must run before setText, otherwise setText would fire the previous watcher and copy
            // this row's text into the old position's slot.
            if (textWatcher!=null) {
                etcontent.removeTextChangedListener(textWatcher);
            }
            etcontent.setText(text);
            // Puts the caret after the last character so typing continues at the end.
            etcontent.setSelection(text.length());
            // Captures the position passed at bind time, so every later edit replaces that index
            // in dataList.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // 当输入文本变化时，更新数据集
                    dataList.set(postion, s.toString());
                    Log.e("recommanddelete",dataList.toString());
                }
            };
            etcontent.addTextChangedListener(textWatcher);

            // 设置删除按钮的点击事件
            ivdelete.setOnClickListener(v -> {
                // Reads the holder's current position at tap time rather than the bind-time one;
                // NO_POSITION is skipped so no index is reported.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // 回调删除事件
                    addClickListener.onDeleteClick(pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public interface OnAddClickListener {
        void onAddClick();

        void onDeleteClick(int position);
    }
}

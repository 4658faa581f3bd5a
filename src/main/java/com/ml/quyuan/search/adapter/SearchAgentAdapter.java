/*
 * Shows agent search results in a RecyclerView. Each row inflates item_search_agent_list through
 * data binding and wraps it in a BaseViewHolder. On bind, the row is filled with the avatar, name,
 * brief, author and popularity text of the RecordsBean at that position in dataList.
 */
package com.ml.quyuan.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemSearchAgentListBinding;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;

public class SearchAgentAdapter extends BaseAdapter<SearchChatAndAgentBean.RecordsBean> {

    /**
     * Context that scopes each Glide avatar request made in onBindMyViewHolder.
     */
    private Context context;
    private Activity activity;

    public SearchAgentAdapter(final Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemSearchAgentListBinding   binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_agent_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder always comes from getViewHolder, so its binding is this row layout and the
        // cast holds.
        ItemSearchAgentListBinding binding = (ItemSearchAgentListBinding) ((BaseViewHolder) holder).binding;
        SearchChatAndAgentBean.RecordsBean bean = dataList.get(position);
        // Glide loads the avatar asynchronously into ivLogo and replaces any image a recycled row
        // showed before.
        Glide.with(context).load(bean.getAvatarUrl()).into(binding.ivLogo);

        binding.tvTitle.setText(bean.getName());
        binding.tvContent.setText(bean.getBrief());
        binding.tvAuthor.setText(bean.getAuthorName());
        binding.tvHot.setText(bean.getPopularityStr());
    }
}

/*
 * Shows chat search results as rows built from item_search_chat_list. On bind, the chat avatar is
 * loaded and cropped to a circle, the title and subtitle are set, and the model tag is styled by
 * chat type. Rows whose chat type is 3 get the agent background, a light text color and a fixed
 * label in place of the model name. All other types keep the model name on the default tag
 * background.
 */
package com.ml.quyuan.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemSearchChatListBinding;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;

public class SearchChatListAdapter extends BaseAdapter<SearchChatAndAgentBean.RecordsBean> {

    private Context context;
    private Activity activity;

    public SearchChatListAdapter(final Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemSearchChatListBinding   binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_chat_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSearchChatListBinding binding = (ItemSearchChatListBinding) ((BaseViewHolder) holder).binding;
        SearchChatAndAgentBean.RecordsBean bean = dataList.get(position);
        // circleCropTransform makes Glide crop the avatar to a circle before it is shown.
        Glide.with(context)
                .load(bean.getChatAvatar())
                .apply(new RequestOptions().circleCropTransform())
                .into(binding.ivLogo);

        binding.tvTitle.setText(bean.getChatTitle());
        binding.tvContent.setText(bean.getChatSubtitle());
        // Visibility and text are reset on every bind because RecyclerView reuses rows. The branch
        // below sets both the background and the text color, so styling from a row of another chat
        // type does not carry over.
        binding.tvModelName.setVisibility(View.VISIBLE);
        binding.tvModelName.setText(bean.getModelName());
        if(bean.getChatType() == 3){
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background_agent);
            binding.tvModelName.setTextColor(Color.parseColor("#FFEFD3"));
            binding.tvModelName.setText("智能体");
        } else {
            binding.tvModelName.setBackgroundResource(R.drawable.tag_background);
            binding.tvModelName.setTextColor(Color.parseColor("#ECF2FF"));
        }

    }
}

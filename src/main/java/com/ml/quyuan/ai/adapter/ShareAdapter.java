/*
 * Renders a list of user and AI message pairs as markdown, each with a selection icon. The from
 * string picks between the "agent" style and a default style. Each bind adds a space after leading
 * heading marks, chooses backgrounds, shows or hides the AI text, and picks the icon from
 * ShareBean's select flag. Taps on the row or on either text report the position to
 * OnActionListener, so setOnActionListener must be called before the user can tap.
 */
package com.ml.quyuan.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.ShareBean;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemShareBinding;
import com.ml.quyuan.view.ChineseBracketColorPlugin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.noties.markwon.Markwon;

public class ShareAdapter extends BaseAdapter<ShareBean>  {


    private Context context;
    /**
     * Dereferenced without a null check in every click handler, so a tap before
     * setOnActionListener throws NullPointerException.
     */
    private OnActionListener listener;
    /**
     * Shared renderer, always used for the user text and, outside the "agent" style, for the AI
     * text.
     */
    public Markwon markwon;
    /**
     * Only the exact string "agent" selects the agent style; any other value, including null,
     * gives the default style.
     */
    public String  from;

    public ShareAdapter(Context context,Markwon markwon,String  from) {
        this.context = context;
        this.markwon = markwon;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_share, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemShareBinding binding= (ItemShareBinding) ((BaseViewHolder)holder).binding;

        ShareBean shareBean = dataList.get(position);
        // (?m) makes ^ match at every line start. One to six # directly followed by a non-space
        // get a space inserted, so "##Title" becomes "## Title" and parses as a heading. User
        // content must be non-null here.
        markwon.setMarkdown(binding.messageUserText, shareBean.getUserContent().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));
        if ("agent".equals(from)){
            binding.rlItem.setBackgroundResource(R.drawable.share_fff_50_fff_70);
            binding.messageAiText.setBackgroundResource(R.drawable.bg_agent_ai_message);
            // An empty AI reply hides the AI bubble. A null one passes this check and then fails
            // on replaceAll, so AI content must be non-null.
            if (!"".equals(shareBean.getAiContent())) {
                binding.messageAiText.setVisibility(View.VISIBLE);
                // A new Markwon is built on every bind so the agent AI text gets
                // ChineseBracketColorPlugin, set up with the R.color.content color.
                Markwon writeContentDetail_markwon = Markwon.builder(context).usePlugin(new ChineseBracketColorPlugin(ContextCompat.getColor(context, R.color.content))).build();
                writeContentDetail_markwon.setMarkdown(binding.messageAiText, shareBean.getAiContent().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));
            } else {
                binding.messageAiText.setVisibility(View.GONE);
            }
        }else {
            binding.rlItem.setBackgroundResource(R.drawable.share_fff_20_fff_70);
            binding.messageAiText.setBackgroundResource(R.drawable.bg_ai_message);
            if (!"".equals(shareBean.getAiContent())) {
                binding.messageAiText.setVisibility(View.VISIBLE);
                markwon.setMarkdown(binding.messageAiText, shareBean.getAiContent().replaceAll("(?m)^(#{1,6})(\\S)", "$1 $2"));
            } else {
                binding.messageAiText.setVisibility(View.GONE);
            }
        }
        // A selected row uses one icon in both styles; only the unselected icon depends on from.
        if (shareBean.isSelect()){
            binding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_share_select);
        }else {
            if ("agent".equals(from)){
                binding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_share_un_select);
            }else {
                binding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_share_quyuan_un_select);
            }
        }
        // position is captured at bind time, and all three listeners report that same value. The
        // text views get their own listeners so that taps on them also select the row. The Sensors
        // call then records the click for analytics.
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.messageUserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.messageAiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    public void setOnActionListener(OnActionListener listener){
        this.listener=listener;
    }
    /**
     * Callback that receives the adapter position of the row the user tapped.
     */
    public interface OnActionListener{
      void onSelect(int pos);
    }
}

/*
 * Binds each home-feed record into a card. The bind step sizes the cover image to half the screen
 * width using the record's cover height-to-width ratio. It then loads the cover and a
 * circle-cropped avatar with Glide, shows the title, author, like icon and like count, and passes
 * taps on the like area to the OnActionListener set by the screen. Video records with a URL also
 * start a background cache preload. Stable item ids come from each record's hashCode, so item
 * identity depends on how the bean defines hashCode.
 */
package com.ml.quyuan.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ItemHomeListBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 首页列表适配器
 */
public class HomeListAdapter extends BaseAdapter<HomeListBean.RecordsBean> {
    /**
     * Called directly by every bound like area's click handler, so it must be set through
     * setOnActionListener before the user can tap a card.
     */
    private OnActionListener listener;

    private Context context;
    private Activity activity;

    public HomeListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Stable ids let RecyclerView match rows to records across data changes; each id comes
        // from getItemId below.
        setHasStableIds(true);
    }

    /**
     * 重写设置条目ID
     */
    @Override
    public long getItemId(int position) {
        // The id is the record's hashCode, so two records that hash equally share an id, and a
        // record keeps its id only while its hashCode stays the same.
        return dataList.get(position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated through data binding so the holder keeps the ItemHomeListBinding that
        // onBindMyViewHolder casts back out of BaseViewHolder.
        ItemHomeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHomeListBinding binding = (ItemHomeListBinding) ((BaseViewHolder) holder).binding;
        final HomeListBean.RecordsBean recordsBean = dataList.get(position);
        // The existing params object is changed in place and set back, so only the height is
        // touched and the width stays whatever the layout gives it.
        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        //高宽比例
        float ratio;
        //如果没有宽高，设置高宽比例为4/3
        if (recordsBean.getCoverHigh() > 0 && recordsBean.getCoverWide() > 0) {
            // The float cast avoids integer division. For example, a cover 1200 high and 900 wide
            // gives 1.333, while 900 high and 1200 wide gives 0.75.
            ratio = recordsBean.getCoverHigh() / (float) recordsBean.getCoverWide();
        } else {
            ratio = 4f / 3;
        }
        // For example, on a screen 1080 pixels wide, half the width is 540, so the 4/3 fallback
        // gives a height of 720 and a 0.75 ratio gives 405; the cast truncates any fraction.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) / 2 * ratio);
        binding.ivBg.setLayoutParams(layoutParams);
        binding.ivBg.requestLayout();
        Glide.with(context).load(recordsBean.getCoverUrl()).into(binding.ivBg);
        binding.tvTitle.setText(recordsBean.getIntroduction());
        Glide.with(context).load(recordsBean.getAvatarUrl()).apply(new RequestOptions().apply(RequestOptions.circleCropTransform())).into(binding.ivPhoto);
        binding.tvAuthor.setText(recordsBean.getNickname());
        // Only the value 1 shows the liked icon; every other value, including 0, shows the default
        // icon.
        if (recordsBean.getIsThumbup() == 1) {
            binding.ivLike.setBackgroundResource(R.mipmap.icon_like_in);
        } else {
            binding.ivLike.setBackgroundResource(R.mipmap.icon_like_default);
        }

        // Appending an empty string turns the count into text. Passing the int directly to setText
        // would treat it as a string resource id.
        binding.tvCount.setText(recordsBean.getThumbupCount() + "");
        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the record and the position captured when this row was bound,
                // then reports the click to the analytics helper.
                listener.onClick(recordsBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Category 2 is the video category in the presenter's category list, and an empty or null
        // URL skips the preload.
        if (recordsBean.getCreationCategory() == 2 && !TextUtils.isEmpty(recordsBean.getCreationUrl())) {
            //如果是视频就预加载到缓存
            ExoPlayerCacheManager.getInstance(context).asyncPreloadVideo(recordsBean.getCreationUrl());
        }
    }

    /**
     * Replaces any earlier listener; rows that are already bound read this field when clicked, so
     * they pick up the new one.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Like-tap callback; the bean and position let the screen look up the work and its row.
     */
    public interface OnActionListener {
        void onClick(HomeListBean.RecordsBean bean, int position);
    }
}

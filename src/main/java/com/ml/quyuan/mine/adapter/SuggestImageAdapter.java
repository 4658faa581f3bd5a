/*
 * Shows the feedback images plus a trailing add-picture tile. getDefItemCount reports one extra
 * row while there are fewer than three images, and getItem returns an empty string for that extra
 * position. convert treats an empty string as the add tile and any non-empty string as an image
 * address loaded with Glide. The constructor's list is kept in mData, which drives both the count
 * and the add-tile position.
 */
package com.ml.quyuan.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ml.quyuan.R;
import com.ml.quyuan.base.utils.ConvertUtils;

import java.util.List;

/**
 * @Description 意见反馈图片列表
 */
public class SuggestImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mData;

    public SuggestImageAdapter(List<String> data) {
        super(R.layout.item_suggest_image_list, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.imageView);
        // A non-empty item shows the delete button and is cropped with 8dp rounded corners.
        if (!TextUtils.isEmpty(item)) {//有图
            helper.setVisible(R.id.iv_del, true);
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(ConvertUtils.dp2px(8.0F)));
            Glide.with(getContext()).load(item).apply(options).into(ivPic);
        } else {//没图
            // The empty item is the add tile: it shows the add icon unscaled and hides the delete
            // button.
            helper.setImageResource(R.id.imageView, R.mipmap.icon_add_picture).setVisible(R.id.iv_del, false);
            ivPic.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    @Override
    public int getDefItemCount() {
        // With no list, only the add tile is counted, giving 1.
        if (mData == null) {
            return 1;
        } else {
            //这里加1就是最后一个添加图片item的数量
            if (mData.size() < 3) {
                return mData.size() + 1;
            } else {
                //大于等于3张时，最后一个添加图片item不显示
                return mData.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the position equal to the image count, which is the add tile. Every other
        // position is type 2.
        if (isShowAddItem(position)) {
            //如果是最后一个,则显示添加图片
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public String getItem(int position) {
        // Positions past the end of the list map to "", so convert draws the add tile instead of
        // reading beyond the list.
        if (mData != null && position < mData.size()) {
            return super.getItem(position);
        }
        return "";
    }

    private boolean isShowAddItem(int position) {
        int size = mData == null ? 0 : mData.size();
        return position == size;
    }
}

/*
 * Gives typed access to the views of the activity_video_from_pic layout. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a tree that already
 * exists. Every path goes through the ViewDataBinding base class, which creates the concrete
 * subclass and hands it the views it found. The constructor stores each view in a final field, so
 * callers reach the text input, image buttons, the two lists and the start area through fields
 * instead of searching the tree.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivityVideoFromPicBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, and the
     * annotation promises it is non-null for the life of the binding.
     */
    @NonNull
    public final EditText etInputCreatContent;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClearContent;
    @NonNull
    public final ImageView ivCreateDes;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivPerssions;
    @NonNull
    public final ImageView ivPre;
    @NonNull
    public final LinearLayout llImgDes;
    @NonNull
    public final RelativeLayout rlStartBg;
    @NonNull
    public final RecyclerView rvRecommand;
    @NonNull
    public final RecyclerView rvSize;
    @NonNull
    public final TextView tvInputCreatContentCount;
    @NonNull
    public final TextView tvStartCreat;

    /**
     * The subclass must pass the views in exactly this parameter order. Eight of them are
     * ImageView, so a swapped pair would still compile and would only show up as the wrong view in
     * the wrong field.
     */
    protected ActivityVideoFromPicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputCreatContent, ImageView ivAddImg, ImageView ivBack, ImageView ivClearContent, ImageView ivCreateDes, ImageView ivDel, ImageView ivPerssions, ImageView ivPre, LinearLayout llImgDes, RelativeLayout rlStartBg, RecyclerView rvRecommand, RecyclerView rvSize, TextView tvInputCreatContentCount, TextView tvStartCreat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCreatContent = etInputCreatContent;
        this.ivAddImg = ivAddImg;
        this.ivBack = ivBack;
        this.ivClearContent = ivClearContent;
        this.ivCreateDes = ivCreateDes;
        this.ivDel = ivDel;
        this.ivPerssions = ivPerssions;
        this.ivPre = ivPre;
        this.llImgDes = llImgDes;
        this.rlStartBg = rlStartBg;
        this.rvRecommand = rvRecommand;
        this.rvSize = rvSize;
        this.tvInputCreatContentCount = tvInputCreatContentCount;
        this.tvStartCreat = tvStartCreat;
    }

    @NonNull
    public static ActivityVideoFromPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoFromPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout parameters and the caller must place the returned tree itself.
        return ViewDataBinding.<ActivityVideoFromPicBinding>inflateInternal(inflater, R.layout.activity_video_from_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoFromPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoFromPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false gives a detached tree with no parent layout
        // parameters, which the caller has to place.
        return ViewDataBinding.<ActivityVideoFromPicBinding>inflateInternal(inflater, R.layout.activity_video_from_pic, null, false, component);
    }

    public static ActivityVideoFromPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoFromPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from activity_video_from_pic instead of inflating a
        // second copy.
        return (ActivityVideoFromPicBinding) bind(component, view, R.layout.activity_video_from_pic);
    }
}

/*
 * Declares the binding for the dance-from-picture layout: its id'd views as final public fields,
 * with no bindable variables. Static inflate and bind overloads each resolve to ViewDataBinding's
 * inflateInternal or bind for R.layout.activity_ai_dance_from_pic. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityAiDanceFromPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBottomCreate;

    @NonNull
    public final LinearLayout llImgDes;

    @NonNull
    public final RelativeLayout rlStartBg;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final RecyclerView rvVideo;

    /**
     * Typed as ImageView, so image calls rather than text calls apply to it.
     */
    @NonNull
    public final ImageView tvExplain;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvStartCreat;

    /**
     * The parameters follow field order and are filled by the subclass from its slot array; no
     * view is looked up here.
     */
    protected ActivityAiDanceFromPicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, LinearLayout llBottomCreate,
        LinearLayout llImgDes, RelativeLayout rlStartBg, RelativeLayout rlTitleBar,
        RecyclerView rvImg, RecyclerView rvVideo, ImageView tvExplain, TextView tvFreeCount,
        TextView tvStartCreat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llBottomCreate = llBottomCreate;
        this.llImgDes = llImgDes;
        this.rlStartBg = rlStartBg;
        this.rlTitleBar = rlTitleBar;
        this.rvImg = rvImg;
        this.rvVideo = rvVideo;
        this.tvExplain = tvExplain;
        this.tvFreeCount = tvFreeCount;
        this.tvStartCreat = tvStartCreat;
    }

    @NonNull
    public static ActivityAiDanceFromPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view takes root's layout params but is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiDanceFromPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiDanceFromPicBinding>inflateInternal(inflater, R.layout.activity_ai_dance_from_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiDanceFromPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiDanceFromPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent, so no parent layout params are applied and the
        // caller must add the view itself.
        return ViewDataBinding.<ActivityAiDanceFromPicBinding>inflateInternal(inflater, R.layout.activity_ai_dance_from_pic, null, false, component);
    }
    public static ActivityAiDanceFromPicBinding bind(@NonNull View view) {
        // Gets the binding for a view already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiDanceFromPicBinding bind(@NonNull View view, @Nullable Object component) {
        // bind selects the binding class registered for this layout id, which is why the result
        // can be cast to this type.
        return (ActivityAiDanceFromPicBinding)bind(component, view, R.layout.activity_ai_dance_from_pic);
    }
}

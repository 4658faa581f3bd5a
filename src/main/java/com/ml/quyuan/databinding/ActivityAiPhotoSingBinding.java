/*
 * Holds typed references to the views of the activity_ai_photo_sing layout and one bindable
 * PhotoSingBean, and offers static factories that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ai_photo_sing, and both
 * bind overloads cast what the base bind returns for that same layout id.
 * ActivityAiPhotoSingBindingImpl fills the view fields through the protected constructor and
 * implements setBean. Callers inflate or bind first, then hand over a bean so the start button
 * text can be worked out.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.base.customview.LeoTitleBar;

/**
 * View fields are final and set once in the constructor, so each keeps pointing at the view found
 * when the layout was mapped.
 */
public abstract class ActivityAiPhotoSingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPerssionTip;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBottomCreate;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlStartBg;

    @NonNull
    public final RecyclerView rvChoose;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final TextView tvStartCreat;

    @NonNull
    public final TextView tvUploadHelp;

    /**
     * Backing field for the bindable bean, read back unchanged by getBean; it stays null until
     * setBean is called.
     */
    @Bindable
    protected PhotoSingBean mBean;

    /**
     * The base class gets the component, root and local field count, then each view is stored.
     * Argument order must match the subclass call: several views share a type (two RecyclerViews,
     * three TextViews, two ImageViews), so a swap would still compile but bind the wrong view.
     */
    protected ActivityAiPhotoSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPerssionTip, ImageView ivPlay, LinearLayout llBottomCreate, PlayerView playerView,
        ProgressBar progressBar, RelativeLayout rlStartBg, RecyclerView rvChoose, RecyclerView rvStyle,
        TextView textView, LeoTitleBar titleBar, TextView tvStartCreat, TextView tvUploadHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPerssionTip = ivPerssionTip;
        this.ivPlay = ivPlay;
        this.llBottomCreate = llBottomCreate;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rlStartBg = rlStartBg;
        this.rvChoose = rvChoose;
        this.rvStyle = rvStyle;
        this.textView = textView;
        this.titleBar = titleBar;
        this.tvStartCreat = tvStartCreat;
        this.tvUploadHelp = tvUploadHelp;
    }

    /**
     * The subclass stores the bean, marks it dirty and asks for a rebind, so views change on the
     * next binding pass, not inside this call.
     */
    public abstract void setBean(@Nullable PhotoSingBean bean);

    @Nullable
    public PhotoSingBean getBean() {
        return mBean;
    }

    /**
     * Shortest form: default component and no parent, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityAiPhotoSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root.
     */
    @NonNull
    public static ActivityAiPhotoSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAiPhotoSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPhotoSingBinding>inflateInternal(inflater, R.layout.activity_ai_photo_sing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAiPhotoSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPhotoSingBinding>inflateInternal(inflater, R.layout.activity_ai_photo_sing, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityAiPhotoSingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base bind can check the view against this layout before the
     * cast.
     */
    @Deprecated
    public static ActivityAiPhotoSingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiPhotoSingBinding)bind(component, view, R.layout.activity_ai_photo_sing);
    }
}

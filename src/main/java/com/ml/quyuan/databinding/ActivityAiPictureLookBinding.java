/*
 * Holds typed references to the views of the activity_ai_picture_look layout: a title bar, a
 * ViewPager2, delete, save, refresh and publish areas, the start-create text and a permissions
 * image. It also holds one bindable click listener. Static factories inflate or bind the layout
 * through the same chain as the other bindings. ActivityAiPictureLookBindingImpl supplies the
 * views to the constructor and implements setOnClickListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

/**
 * View fields are final and set once, so they keep the views found at mapping time.
 */
public abstract class ActivityAiPictureLookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPerssions;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlPublish;

    @NonNull
    public final RelativeLayout rlRefresh;

    @NonNull
    public final RelativeLayout rlSaveLocal;

    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final TextView tvStartCreat;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Backing field for the bindable listener, returned as is by getOnClickListener; null until
     * set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Argument order must match the subclass call; the four RelativeLayouts and two TextViews
     * share types, so a swap would compile but bind the wrong view.
     */
    protected ActivityAiPictureLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPerssions, LinearLayout llBottom, RelativeLayout rlDelete, RelativeLayout rlPublish,
        RelativeLayout rlRefresh, RelativeLayout rlSaveLocal, LeoTitleBar titleBar, TextView tvStartCreat,
        TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPerssions = ivPerssions;
        this.llBottom = llBottom;
        this.rlDelete = rlDelete;
        this.rlPublish = rlPublish;
        this.rlRefresh = rlRefresh;
        this.rlSaveLocal = rlSaveLocal;
        this.titleBar = titleBar;
        this.tvStartCreat = tvStartCreat;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implementation only stores the listener in mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Default component, no parent, root not attached.
     */
    @NonNull
    public static ActivityAiPictureLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default component; attachToRoot decides whether the layout is added to root.
     */
    @NonNull
    public static ActivityAiPictureLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityAiPictureLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPictureLookBinding>inflateInternal(inflater, R.layout.activity_ai_picture_look, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAiPictureLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPictureLookBinding>inflateInternal(inflater, R.layout.activity_ai_picture_look, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout with the default component.
     */
    public static ActivityAiPictureLookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind uses the layout id; the result is cast to this type.
     */
    @Deprecated
    public static ActivityAiPictureLookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiPictureLookBinding)bind(component, view, R.layout.activity_ai_picture_look);
    }
}

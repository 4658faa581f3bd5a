/*
 * Declares the binding for the activity_ai_music_look layout: its id'd views as final public
 * fields, plus a bindable click listener whose setter a subclass supplies and whose getter returns
 * the stored value. Static inflate and bind overloads resolve to ViewDataBinding's inflateInternal
 * or bind for R.layout.activity_ai_music_look, with DataBindingUtil's default component where none
 * is given.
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

public abstract class ActivityAiMusicLookBinding extends ViewDataBinding {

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
     * Null until a listener is set; it is read back by getOnClickListener and written only by the
     * subclass setter.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The views arrive already resolved, so their order here must match the subclass's super call.
     */
    protected ActivityAiMusicLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPerssions, LinearLayout llBottom, RelativeLayout rlDelete,
        RelativeLayout rlPublish, RelativeLayout rlRefresh, RelativeLayout rlSaveLocal,
        LeoTitleBar titleBar, TextView tvStartCreat, TextView tvTitle, ViewPager2 viewPager) {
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
     * An implementation stores the listener in mOnClickListener; whether it also triggers a rebind
     * is up to the subclass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityAiMusicLookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view takes root's layout params but is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiMusicLookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiMusicLookBinding>inflateInternal(inflater, R.layout.activity_ai_music_look, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiMusicLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiMusicLookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent, so the caller must attach it and no parent layout
        // params apply.
        return ViewDataBinding.<ActivityAiMusicLookBinding>inflateInternal(inflater, R.layout.activity_ai_music_look, null, false, component);
    }
    public static ActivityAiMusicLookBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiMusicLookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind picks the binding class registered for this layout id.
        return (ActivityAiMusicLookBinding)bind(component, view, R.layout.activity_ai_music_look);
    }
}

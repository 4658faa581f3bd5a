/*
 * Declares the binding for the black-and-white photo layout: its id'd views as final fields, plus
 * a bindable PhotoColoringBean whose setter a subclass supplies. Each static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_ai_black_white_photo. The overloads without a component pass DataBindingUtil's
 * default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.PhotoColoringBean;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityAiBlackWhitePhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPerssionTip;

    @NonNull
    public final ImageView ivSample;

    @NonNull
    public final LinearLayout llBottomCreate;

    @NonNull
    public final RelativeLayout rlStartBg;

    @NonNull
    public final RecyclerView rvChoose;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final TextView tvStartCreat;

    /**
     * Written only through the subclass's setBean and returned as-is by getBean; it is null until
     * a bean is set.
     */
    @Bindable
    protected PhotoColoringBean mBean;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount goes to the parent to
     * size its tracking of observable fields.
     */
    protected ActivityAiBlackWhitePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPerssionTip, ImageView ivSample, LinearLayout llBottomCreate,
        RelativeLayout rlStartBg, RecyclerView rvChoose, TextView textView, LeoTitleBar titleBar,
        TextView tvStartCreat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPerssionTip = ivPerssionTip;
        this.ivSample = ivSample;
        this.llBottomCreate = llBottomCreate;
        this.rlStartBg = rlStartBg;
        this.rvChoose = rvChoose;
        this.textView = textView;
        this.titleBar = titleBar;
        this.tvStartCreat = tvStartCreat;
    }

    /**
     * An implementation has to store the bean in mBean and mark the binding dirty, or tvStartCreat
     * keeps its old text.
     */
    public abstract void setBean(@Nullable PhotoColoringBean bean);

    @Nullable
    public PhotoColoringBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityAiBlackWhitePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view gets root's layout params but is not added to
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiBlackWhitePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiBlackWhitePhotoBinding>inflateInternal(inflater, R.layout.activity_ai_black_white_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiBlackWhitePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiBlackWhitePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and without parent layout params.
        return ViewDataBinding.<ActivityAiBlackWhitePhotoBinding>inflateInternal(inflater, R.layout.activity_ai_black_white_photo, null, false, component);
    }
    public static ActivityAiBlackWhitePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiBlackWhitePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding class registered for this layout id, which is why the result
        // can be cast to this type.
        return (ActivityAiBlackWhitePhotoBinding)bind(component, view, R.layout.activity_ai_black_white_photo);
    }
}

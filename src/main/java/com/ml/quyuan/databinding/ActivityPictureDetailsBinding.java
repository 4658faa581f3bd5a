/*
 * Gives typed access to fourteen views of the activity_picture_details layout: image views, text
 * views, a LinearLayout, two RelativeLayouts, a NestedScrollView and a LeoTitleBar. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_picture_details, and
 * the overloads without a component argument fill in DataBindingUtil's default component. The bind
 * methods wrap an existing view instead of inflating a new one. The class is abstract, so a
 * subclass supplies the views, and this class only holds them as final fields after the base
 * constructor has taken the component, root and observed-field count.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityPictureDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMainPuture;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llDes;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlCanclePublish;

    @NonNull
    public final RelativeLayout rlLike;

    /**
     * The field type is the app's own LeoTitleBar class from its base.customview package, not a
     * platform widget.
     */
    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final TextView tvAiTipText;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvCountLike;

    @NonNull
    public final TextView tvCreateThis;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTip;

    /**
     * The views are taken in alphabetical order of their field names, from ivLike to tvTip.
     * Several share a type, such as the three ImageViews and six TextViews, so passing two views
     * of the same type in the wrong order would compile and still bind the wrong view.
     */
    protected ActivityPictureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivMainPuture, ImageView ivPhoto, LinearLayout llDes, NestedScrollView nestedScrollView, RelativeLayout rlCanclePublish, RelativeLayout rlLike, LeoTitleBar titleBar, TextView tvAiTipText, TextView tvAuthor, TextView tvCountLike, TextView tvCreateThis, TextView tvDes, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivMainPuture = ivMainPuture;
        this.ivPhoto = ivPhoto;
        this.llDes = llDes;
        this.nestedScrollView = nestedScrollView;
        this.rlCanclePublish = rlCanclePublish;
        this.rlLike = rlLike;
        this.titleBar = titleBar;
        this.tvAiTipText = tvAiTipText;
        this.tvAuthor = tvAuthor;
        this.tvCountLike = tvCountLike;
        this.tvCreateThis = tvCreateThis;
        this.tvDes = tvDes;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up at call time and passed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout parameters, or nothing if it is null.
        return ViewDataBinding.<ActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.activity_picture_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view in a container.
        return ViewDataBinding.<ActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.activity_picture_details, null, false, component);
    }

    public static ActivityPictureDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPictureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which layout to expect, and the result is cast to
        // this abstract type.
        return (ActivityPictureDetailsBinding) bind(component, view, R.layout.activity_picture_details);
    }
}

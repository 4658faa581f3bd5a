/*
 * Exposes the views of the publish screen's layout, R.layout.activity_publish, as final public
 * fields and provides static factories that inflate or bind that layout. Every factory ends in a
 * ViewDataBinding library call with the layout id. That call returns the concrete subclass, whose
 * constructor fills these fields from the inflated hierarchy. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers need only an inflater or an
 * existing root view.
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

import com.ml.quyuan.R;

public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputCreatContent;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClearContent;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivPerssions;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout llCreateDes;

    @NonNull
    public final LinearLayout llLoadingLayout;

    @NonNull
    public final RelativeLayout rlShowLayout;

    @NonNull
    public final RelativeLayout rlUploadLayout;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvInputCreatContentCount;

    @NonNull
    public final TextView tvPublish;

    /**
     * Only subclasses call this. They pass each view already cast to its field type, in the
     * parameter order below, along with the local field count that tells the base class how many
     * observable fields to track.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputCreatContent, ImageView ivBg, ImageView ivClearContent, ImageView ivGif, ImageView ivPerssions, ImageView ivRefresh, LinearLayout llCreateDes, LinearLayout llLoadingLayout, RelativeLayout rlShowLayout, RelativeLayout rlUploadLayout, TextView tvDes, TextView tvInputCreatContentCount, TextView tvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCreatContent = etInputCreatContent;
        this.ivBg = ivBg;
        this.ivClearContent = ivClearContent;
        this.ivGif = ivGif;
        this.ivPerssions = ivPerssions;
        this.ivRefresh = ivRefresh;
        this.llCreateDes = llCreateDes;
        this.llLoadingLayout = llLoadingLayout;
        this.rlShowLayout = rlShowLayout;
        this.rlUploadLayout = rlUploadLayout;
        this.tvDes = tvDes;
        this.tvInputCreatContentCount = tvInputCreatContentCount;
        this.tvPublish = tvPublish;
    }

    /**
     * Inflates into an optional parent. When attachToRoot is true the inflated root is added to
     * that parent; otherwise the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as a plain Object; the three-argument overload
     * routes here with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout parameters are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parent-taking form with a null parent and attachToRoot set to false.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from activity_publish, using the default
     * component.
     */
    public static ActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library returning the publish layout's binding class for this layout
     * id, so the view passed in is expected to be the root of that layout.
     */
    @Deprecated
    public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishBinding) bind(component, view, R.layout.activity_publish);
    }
}

/*
 * Binds the activity_minors_mode layout to three typed, final fields: an open-status image and two
 * text views. Static inflate and bind methods reach ViewDataBinding helpers that build the
 * concrete subclass. That subclass finds the three views and passes them to the protected
 * constructor, which is the only place the fields are set.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivityMinorsModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOpenStatus;

    @NonNull
    public final TextView tvMinorsStart;

    @NonNull
    public final TextView tvModifyPwd;

    /**
     * Stores the views in parameter order, which the subclass must follow when passing its
     * looked-up views.
     */
    protected ActivityMinorsModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenStatus, TextView tvMinorsStart, TextView tvModifyPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenStatus = ivOpenStatus;
        this.tvMinorsStart = tvMinorsStart;
        this.tvModifyPwd = tvModifyPwd;
    }

    /**
     * Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
     * set one.
     */
    @NonNull
    public static ActivityMinorsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMinorsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_minors_mode into the parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityMinorsModeBinding>inflateInternal(inflater, R.layout.activity_minors_mode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is detached and its layout_ attributes are not applied
     * against any container.
     */
    @NonNull
    public static ActivityMinorsModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMinorsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMinorsModeBinding>inflateInternal(inflater, R.layout.activity_minors_mode, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_minors_mode layout.
     */
    public static ActivityMinorsModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinorsModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding from the static bind to this type.
        return (ActivityMinorsModeBinding) bind(component, view, R.layout.activity_minors_mode);
    }
}

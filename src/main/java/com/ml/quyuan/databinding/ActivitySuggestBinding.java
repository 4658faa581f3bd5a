/*
 * Holds typed references to the eight views of the activity_suggest layout: three text inputs, an
 * image, a RecyclerView, a RelativeLayout and two text labels. A binding is obtained by inflating
 * the layout or by wrapping an existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which hand
 * R.layout.activity_suggest to ViewDataBinding to construct the concrete binding. Fields are final
 * and set only in the constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivPerssions;
    @NonNull
    public final RecyclerView rclImg;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvConentCount;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Views are assigned by argument position. The three EditText parameters share a type, so
     * passing etPhone and etEmail in swapped order would compile yet bind each field to the other
     * input.
     */
    protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etEmail, EditText etPhone, ImageView ivPerssions, RecyclerView rclImg, RelativeLayout rlBack, TextView tvConentCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.ivPerssions = ivPerssions;
        this.rclImg = rclImg;
        this.rlBack = rlBack;
        this.tvConentCount = tvConentCount;
        this.tvSubmit = tvSubmit;
    }

    /**
     * root supplies the parent for the inflated tree, and the tree is joined to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
    }

    /**
     * The view must have been inflated from activity_suggest, because that layout id is what
     * selects the binding type returned.
     */
    public static ActivitySuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggestBinding) bind(component, view, R.layout.activity_suggest);
    }
}

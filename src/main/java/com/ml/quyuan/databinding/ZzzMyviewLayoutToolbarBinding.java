/*
 * Gives typed access to the nine views of the toolbar layout as final fields, filled once by the
 * constructor. Every inflate overload ends in inflateInternal with the same layout id. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly. The bind overloads do the same for an
 * already-inflated view and cast the result to this type.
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

import com.ml.quyuan.R;

public abstract class ZzzMyviewLayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barLeftBtn;
    @NonNull
    public final ImageView barRightBtn;
    @NonNull
    public final TextView barRightText;
    @NonNull
    public final LinearLayout leoBar;
    @NonNull
    public final TextView line;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final RelativeLayout viewContainer;

    /**
     * Called by the concrete binding once the views are collected; localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ZzzMyviewLayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView barLeftBtn, ImageView barRightBtn, TextView barRightText, LinearLayout leoBar, TextView line, LinearLayout linear, TextView txtStatus, TextView txtTitle, RelativeLayout viewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.barLeftBtn = barLeftBtn;
        this.barRightBtn = barRightBtn;
        this.barRightText = barRightText;
        this.leoBar = leoBar;
        this.line = line;
        this.linear = linear;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.viewContainer = viewContainer;
    }

    @NonNull
    public static ZzzMyviewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZzzMyviewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource fixes which concrete binding class inflateInternal builds and
        // returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zzz_myview_layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ZzzMyviewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZzzMyviewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false makes the result a detached view
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zzz_myview_layout_toolbar, null, false, component);
    }

    /**
     * Wraps a view already inflated from the toolbar layout instead of inflating a new one.
     */
    public static ZzzMyviewLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZzzMyviewLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout, since the result then
        // belongs to another binding class.
        return (ZzzMyviewLayoutToolbarBinding) bind(component, view, R.layout.zzz_myview_layout_toolbar);
    }
}

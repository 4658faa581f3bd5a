/*
 * Gives typed access to four id-tagged views of the fragment_found layout: a SmartRefreshLayout,
 * an add ImageView, an empty-state LinearLayout and a RecyclerView. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal with R.layout.fragment_found. The bind
 * overloads attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one. A concrete subclass
 * fills the final fields once through the protected constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFoundBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout fresh;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rv;

    /**
     * The parameter order fixes which cast array slot lands in which field, so subclasses must
     * pass views in this exact order.
     */
    protected FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout fresh, ImageView ivAdd, LinearLayout llEmpty, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fresh = fresh;
        this.ivAdd = ivAdd;
        this.llEmpty = llEmpty;
        this.rv = rv;
    }

    /**
     * When attachToRoot is false, root only lends layout params and the inflated view stays
     * detached.
     */
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; nothing is inflated again.
     */
    public static FragmentFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_found id selects the binding built, so view must come from that layout.
        return (FragmentFoundBinding) bind(component, view, R.layout.fragment_found);
    }
}

/*
 * Gives typed access to the eight views of the activity_share layout, either by inflating the
 * layout or by wrapping a view tree that already exists. Each overload without a component
 * argument forwards to its deprecated sibling with DataBindingUtil.getDefaultComponent(). That
 * sibling passes R.layout.activity_share to ViewDataBinding, which builds the concrete binding for
 * the layout. The view fields are final and filled once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RecyclerView rvChatRecord;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvShareQq;
    @NonNull
    public final TextView tvShareQqZone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWxPyq;
    @NonNull
    public final TextView tvWxShare;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
     * Swapping two TextView arguments still compiles but leaves fields such as tvTitle and
     * tvCancel pointing at each other's widgets.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, RecyclerView rvChatRecord, TextView tvCancel, TextView tvShareQq, TextView tvShareQqZone, TextView tvTitle, TextView tvWxPyq, TextView tvWxShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.rvChatRecord = rvChatRecord;
        this.tvCancel = tvCancel;
        this.tvShareQq = tvShareQq;
        this.tvShareQqZone = tvShareQqZone;
        this.tvTitle = tvTitle;
        this.tvWxPyq = tvWxPyq;
        this.tvWxShare = tvWxShare;
    }

    /**
     * With attachToRoot true the new tree is added to root. root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, passing null and false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareBinding) bind(component, view, R.layout.activity_share);
    }
}

/*
 * Holds typed references to the task list item's title, score and finish text views, and supplies
 * the static factories for the item_task_list layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those twins let
 * ViewDataBinding inflate or bind the layout and build the concrete subclass.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemTaskListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from a subclass constructor, which passes the three views already cast from its
     * bindings array.
     */
    protected ItemTaskListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFinish, TextView tvScore, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvFinish = tvFinish;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the item to root; false uses root, if non-null, only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, null, false, component);
    }

    public static ItemTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is given explicitly, so view must come from item_task_list.
        return (ItemTaskListBinding) bind(component, view, R.layout.item_task_list);
    }
}

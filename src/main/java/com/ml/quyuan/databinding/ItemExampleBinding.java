/*
 * Gives typed access to the single text view of the item_example layout. The static inflate
 * overloads build that layout through ViewDataBinding and return its binding, attached to a parent
 * or standalone. The bind overloads wrap a view already inflated from the layout. Overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class ItemExampleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * Only stores the view; the subclass decides which mapped entry becomes tvContent.
     */
    protected ItemExampleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_example, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with no attach leaves the root's layout parameters unresolved until a
        // container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_example, null, false, component);
    }

    /**
     * The view must be the root of an item_example layout, because the lookup is keyed by that id.
     */
    public static ItemExampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExampleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExampleBinding) bind(component, view, R.layout.item_example);
    }
}

/*
 * Abstract binding type for item_banana_record, exposing TextViews for score, time and title. The
 * inflate overloads build the tree from the layout id and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default before calling
 * the forms that take one, which delegate to ViewDataBinding. The three view fields are final and
 * are set once by the constructor.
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

public abstract class ItemBananaRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass the views in the order score, time, title, whatever their slots in its
     * mapped array.
     */
    protected ItemBananaRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView tvScore, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot decide attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_banana_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBananaRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_banana_record, null, false, component);
    }

    public static ItemBananaRecordBinding bind(@NonNull View view) {
        // Looks up the binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBananaRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be from item_banana_record, or the cast to this type does not hold.
        return (ItemBananaRecordBinding) bind(component, view, R.layout.item_banana_record);
    }
}

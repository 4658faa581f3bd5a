/*
 * Abstract binding type for item_ai_model_list, exposing a content and a title TextView. The
 * inflate overloads create the view tree from the layout id, and the bind overloads wrap a view
 * already made from that layout. Overloads without a component use DataBindingUtil's default and
 * then call the longer forms, which delegate to ViewDataBinding.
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

public abstract class ItemAiModelListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvContent comes before tvTitle here; the subclass must pass its array slots in that order.
     */
    protected ItemAiModelListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAiModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachment is controlled by root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiModelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_list, null, false, component);
    }

    public static ItemAiModelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiModelListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the looked-up binding cast to this type, so the view must be from
        // item_ai_model_list.
        return (ItemAiModelListBinding) bind(component, view, R.layout.item_ai_model_list);
    }
}

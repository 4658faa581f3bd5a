/*
 * Abstract binding type for item_ai_model_top_list, exposing the MaxWidthLinearLayout llBg
 * together with content and title TextViews. The inflate overloads create the tree from the layout
 * id and the bind overloads wrap an existing view from it. Overloads without a component use
 * DataBindingUtil's default and then pass through to the longer forms, which call into
 * ViewDataBinding. The subclass assigns all three fields once through the constructor.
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
import com.ml.quyuan.view.MaxWidthLinearLayout;

public abstract class ItemAiModelTopListBinding extends ViewDataBinding {
    @NonNull
    public final MaxWidthLinearLayout llBg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is llBg, tvContent, tvTitle; the subclass must map its array slots to match.
     */
    protected ItemAiModelTopListBinding(Object bindingComponent, View root, int localFieldCount, MaxWidthLinearLayout llBg, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llBg = llBg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAiModelTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, with attachment left to root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_top_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiModelTopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so the root layout parameters are not resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_top_list, null, false, component);
    }

    public static ItemAiModelTopListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiModelTopListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_ai_model_top_list for the cast to hold.
        return (ItemAiModelTopListBinding) bind(component, view, R.layout.item_ai_model_top_list);
    }
}

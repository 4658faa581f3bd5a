/*
 * Abstract binding type for item_ai_model_recommend_list, whose one exposed view is the TextView
 * tvRecommend. The inflate methods build the tree from the layout id and the bind methods wrap an
 * existing view from it. Every overload without a component argument first obtains
 * DataBindingUtil's default component and then calls the form that takes one.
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

public abstract class ItemAiModelRecommendListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecommend;

    /**
     * tvRecommend is final and is assigned once from the subclass's mapped array.
     */
    protected ItemAiModelRecommendListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.tvRecommend = tvRecommend;
    }

    @NonNull
    public static ItemAiModelRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; the tree is added to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_recommend_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiModelRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiModelRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the result is not attached, and adding it to a container is left to
        // the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_recommend_list, null, false, component);
    }

    public static ItemAiModelRecommendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiModelRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view belong to item_ai_model_recommend_list.
        return (ItemAiModelRecommendListBinding) bind(component, view, R.layout.item_ai_model_recommend_list);
    }
}

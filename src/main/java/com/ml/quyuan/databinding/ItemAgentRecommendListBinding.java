/*
 * Abstract binding type for item_agent_recommend_list, exposing its single TextView as
 * tvRecommend. The inflate overloads create the view tree from the layout id, and the bind
 * overloads wrap an existing view from that layout. Overloads without a component argument
 * substitute DataBindingUtil's default component before reaching ViewDataBinding.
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

public abstract class ItemAgentRecommendListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecommend;

    /**
     * The subclass supplies tvRecommend from its mapped view array; since the field is final, it
     * is fixed for the binding's lifetime.
     */
    protected ItemAgentRecommendListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.tvRecommend = tvRecommend;
    }

    @NonNull
    public static ItemAgentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the view is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_agent_recommend_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAgentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_agent_recommend_list, null, false, component);
    }

    public static ItemAgentRecommendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAgentRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting to ItemAgentRecommendListBinding requires the view to carry this layout's
        // binding.
        return (ItemAgentRecommendListBinding) bind(component, view, R.layout.item_agent_recommend_list);
    }
}

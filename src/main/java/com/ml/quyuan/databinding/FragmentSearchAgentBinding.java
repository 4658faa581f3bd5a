/*
 * Declares the typed handle for the agent search screen: three view fields plus a click listener
 * variable, with static factories that either inflate the layout or wrap an existing view. Each
 * overload that takes no component passes DataBindingUtil's default component to the overload that
 * does. Those overloads ask ViewDataBinding to build the concrete binding for
 * R.layout.fragment_search_agent and cast the result. Subclasses supply setOnClickListener, and
 * the getter here reads the field they write.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchAgentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvAiChat;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * This is written only through the subclass setter. getOnClickListener returns whatever was
     * stored last, or null before any call.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Receives views that are already located. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected FragmentSearchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvAiChat, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvAiChat = rvAiChat;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The cast assumes the
        // layout resource maps to this binding type.
        return (FragmentSearchAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_agent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree is inflated detached and no
        // parent's layout params are applied.
        return (FragmentSearchAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_agent, null, false, component);
    }

    public static FragmentSearchAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchAgentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_search_agent instead of inflating a new one,
        // then casts the result to this type.
        return (FragmentSearchAgentBinding) bind(component, view, R.layout.fragment_search_agent);
    }

    /**
     * FragmentSearchAgentBindingImpl implements this by storing the value in mOnClickListener
     * only.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

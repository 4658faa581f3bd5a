/*
 * Exposes the single RecyclerView of the create-more layout as rvAgent. It also provides static
 * ways to get a binding for R.layout.fragment_create_ai_more, either by inflating it or by binding
 * a view already inflated from it. The convenience overloads use DataBindingUtil's default
 * component and pass through to the deprecated overloads, which call inflateInternal or the base
 * bind.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentCreateAiMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAgent;

    /**
     * The concrete subclass supplies rvAgent from mapped slot 1. The field is final and is set
     * once, here.
     */
    protected FragmentCreateAiMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAgent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAgent = rvAgent;
    }

    @NonNull
    public static FragmentCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateAiMoreBinding>inflateInternal(inflater, R.layout.fragment_create_ai_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned binding's root has no parent yet.
        return ViewDataBinding.<FragmentCreateAiMoreBinding>inflateInternal(inflater, R.layout.fragment_create_ai_more, null, false, component);
    }

    public static FragmentCreateAiMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAiMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fragment_create_ai_more and casts the result to this type.
        return (FragmentCreateAiMoreBinding) bind(component, view, R.layout.fragment_create_ai_more);
    }
}

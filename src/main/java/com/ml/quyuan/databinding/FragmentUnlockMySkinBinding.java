/*
 * Declares the typed handle for the unlocked-skin list screen: an empty-state layout, the skin
 * RecyclerView and a text view, plus a click listener variable. The inflate and bind overloads
 * without a component forward DataBindingUtil's default one. Those overloads then ask
 * ViewDataBinding to build and cast the binding for R.layout.fragment_unlock_my_skin. The subclass
 * implements setOnClickListener, and getOnClickListener reads the same field.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentUnlockMySkinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvSkin;
    @NonNull
    public final TextView tvUserSkin;
    /**
     * Stays null until the subclass setter runs; getOnClickListener returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Takes the three views already found by the subclass, in the order llEmpty, rvSkin,
     * tvUserSkin.
     */
    protected FragmentUnlockMySkinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvSkin, TextView tvUserSkin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvSkin = rvSkin;
        this.tvUserSkin = tvUserSkin;
    }

    public static FragmentUnlockMySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnlockMySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_unlock_my_skin into or alongside root depending on attachToRoot, and
        // casts to this type.
        return (FragmentUnlockMySkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_my_skin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnlockMySkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component so callers need only an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnlockMySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag inflate the tree unattached, without parent layout
        // params.
        return (FragmentUnlockMySkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_my_skin, null, false, component);
    }

    public static FragmentUnlockMySkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnlockMySkinBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_unlock_my_skin instead of inflating a new
        // one.
        return (FragmentUnlockMySkinBinding) bind(component, view, R.layout.fragment_unlock_my_skin);
    }

    /**
     * FragmentUnlockMySkinBindingImpl implements this by assigning mOnClickListener only.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

/*
 * Declares the typed handle for the skin unlock screen: the skin RecyclerView and four text views,
 * plus a click listener variable. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one on. Those overloads then have ViewDataBinding create the binding
 * for R.layout.fragment_unlock_skin and cast it to this type. Subclasses provide
 * setOnClickListener, and getOnClickListener returns the field they assign.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentUnlockSkinBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSkin;
    @NonNull
    public final TextView tvBananaCount;
    @NonNull
    public final TextView tvMoreSkin;
    @NonNull
    public final TextView tvOneSkin;
    @NonNull
    public final TextView tvStartChat;
    /**
     * Starts null and changes only through a subclass's setOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The five views come in already located; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected FragmentUnlockSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSkin, TextView tvBananaCount, TextView tvMoreSkin, TextView tvOneSkin, TextView tvStartChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSkin = rvSkin;
        this.tvBananaCount = tvBananaCount;
        this.tvMoreSkin = tvMoreSkin;
        this.tvOneSkin = tvOneSkin;
        this.tvStartChat = tvStartChat;
    }

    public static FragmentUnlockSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnlockSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_unlock_skin with the given parent. When attachToRoot is false, root
        // only provides layout params.
        return (FragmentUnlockSkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_skin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnlockSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnlockSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (FragmentUnlockSkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_skin, null, false, component);
    }

    public static FragmentUnlockSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnlockSkinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_unlock_skin rather than creating a new
        // tree.
        return (FragmentUnlockSkinBinding) bind(component, view, R.layout.fragment_unlock_skin);
    }

    /**
     * A subclass decides whether setting the listener triggers any view update.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the stored listener as is, or null if none was set.
        return mOnClickListener;
    }
}

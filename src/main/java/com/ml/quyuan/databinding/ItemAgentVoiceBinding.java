/*
 * Abstract binding type for item_agent_voice, exposing three ImageViews and two TextViews as final
 * fields. The static inflate methods create the tree from the layout id, while bind wraps a view
 * already inflated from it. Overloads without an explicit component fill in DataBindingUtil's
 * default, and the four-argument inflate and the two-argument bind do the real work. The view
 * fields are set once in the constructor by the subclass, which takes them from its mapped view
 * array.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemAgentVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVoiceTitle;

    /**
     * The subclass passes the views in this parameter order, which need not match their slot
     * indices in its mapped array.
     */
    protected ItemAgentVoiceBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivPlay, ImageView ivSelect, TextView tvContent, TextView tvVoiceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivPlay = ivPlay;
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
        this.tvVoiceTitle = tvVoiceTitle;
    }

    @NonNull
    public static ItemAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: uses the default component and honours root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_agent_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAgentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned tree is unattached and its root layout parameters are not
        // applied to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_agent_voice, null, false, component);
    }

    public static ItemAgentVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAgentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding, so the view must have been inflated from item_agent_voice.
        return (ItemAgentVoiceBinding) bind(component, view, R.layout.item_agent_voice);
    }
}

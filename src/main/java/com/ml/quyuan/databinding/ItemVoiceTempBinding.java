/*
 * Typed holder for the item_voice_temp layout: it exposes a ShapeableImageView, an ImageView and a
 * TextView as fields, plus a bindable click listener that the layout's expressions can read. The
 * static inflate and bind factories route through ViewDataBinding with R.layout.item_voice_temp.
 * The library hands back the generated subclass for that layout, which must implement
 * setOnClickListener. The getter only reads the protected field, so it returns whatever that
 * subclass last stored, or null if it never stored one.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ml.quyuan.R;

public abstract class ItemVoiceTempBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivBg;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ItemVoiceTempBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView ivBg, ImageView ivSelect, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemVoiceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_temp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_temp, null, false, component);
    }

    public static ItemVoiceTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceTempBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_voice_temp tree for the result to be this binding
        // type.
        return (ItemVoiceTempBinding) bind(component, view, R.layout.item_voice_temp);
    }
}

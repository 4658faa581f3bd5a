/*
 * Abstract binding type for item_ai_video_tip, exposing its single TextView as tvName. The inflate
 * overloads build the tree from the layout id and the bind overloads wrap an existing view from
 * it. Overloads that take no component pass DataBindingUtil's default to the versions that do.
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

public abstract class ItemAiVideoTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * tvName is final and is set once from the subclass's mapped view.
     */
    protected ItemAiVideoTipBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAiVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the tree joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_video_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAiVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_video_tip, null, false, component);
    }

    public static ItemAiVideoTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiVideoTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ai_video_tip.
        return (ItemAiVideoTipBinding) bind(component, view, R.layout.item_ai_video_tip);
    }
}

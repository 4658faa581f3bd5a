/*
 * Collects the views of the settings layout, R.layout.activity_setting, as public final fields:
 * one ImageView and ten RelativeLayouts. Callers get an instance through the static inflate
 * overloads, which create the hierarchy from the layout id, or through bind, which wraps a
 * hierarchy that already exists. Either way the library returns the concrete subclass, which finds
 * the views and passes them to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWxQrcode;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlCancle;
    @NonNull
    public final RelativeLayout rlContactCustomService;
    @NonNull
    public final RelativeLayout rlExitLogin;
    @NonNull
    public final RelativeLayout rlMinors;
    @NonNull
    public final RelativeLayout rlSaveErcode;
    @NonNull
    public final RelativeLayout rlSavePicture;
    @NonNull
    public final RelativeLayout rlSignOut;
    @NonNull
    public final RelativeLayout rlSuggest;

    /**
     * Ten of the eleven view parameters share the RelativeLayout type, so type checks cannot catch
     * a swapped argument; the subclass must pass them in exactly this order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWxQrcode, RelativeLayout rlAbout, RelativeLayout rlBack, RelativeLayout rlCancle, RelativeLayout rlContactCustomService, RelativeLayout rlExitLogin, RelativeLayout rlMinors, RelativeLayout rlSaveErcode, RelativeLayout rlSavePicture, RelativeLayout rlSignOut, RelativeLayout rlSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWxQrcode = ivWxQrcode;
        this.rlAbout = rlAbout;
        this.rlBack = rlBack;
        this.rlCancle = rlCancle;
        this.rlContactCustomService = rlContactCustomService;
        this.rlExitLogin = rlExitLogin;
        this.rlMinors = rlMinors;
        this.rlSaveErcode = rlSaveErcode;
        this.rlSavePicture = rlSavePicture;
        this.rlSignOut = rlSignOut;
        this.rlSuggest = rlSuggest;
    }

    /**
     * With attachToRoot true, the inflated root is added to the parent; with false, the parent is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated four-argument form; the three-argument inflate funnels into it, just as the
     * one-argument inflate funnels into the two-argument component form.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Uses no parent, no attaching and the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's XML layout parameters are not resolved.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Wraps an existing activity_setting hierarchy instead of inflating a new one.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the library produces for this layout id, so the view must be the root
     * of activity_setting.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}

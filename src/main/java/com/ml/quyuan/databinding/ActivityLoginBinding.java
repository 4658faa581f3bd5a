/*
 * Exposes the eight id-bearing views of activity_login as typed, non-null fields: two EditTexts,
 * an ImageView, a RelativeLayout and four TextViews. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads end in
 * ViewDataBinding's bind. Those without a component fill in DataBindingUtil.getDefaultComponent().
 * ActivityLoginBindingImpl finds the views and passes them, in field order, to the protected
 * constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputCode;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final RelativeLayout rlDeletePhone;

    @NonNull
    public final TextView tvChangeEnv;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRule;

    /**
     * Keeps the views as given and forwards _localFieldCount to ViewDataBinding; the subclass
     * passes 0 because it observes no fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputCode, EditText etInputPhone, ImageView ivRule, RelativeLayout rlDeletePhone, TextView tvChangeEnv, TextView tvGetCode, TextView tvLogin, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCode = etInputCode;
        this.etInputPhone = etInputPhone;
        this.ivRule = ivRule;
        this.rlDeletePhone = rlDeletePhone;
        this.tvChangeEnv = tvChangeEnv;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params; with true, the view is added
        // to root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the view comes back detached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an activity_login layout.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}

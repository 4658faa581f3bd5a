/*
 * Exposes the four id-bearing views of activity_choose_login as typed, non-null fields: an
 * ImageView, two LinearLayouts and a TextView. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout, and binding goes through ViewDataBinding's
 * bind. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ActivityChooseLoginBindingImpl finds the views, and this class only stores them.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivityChooseLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final LinearLayout llPhoneLogin;

    @NonNull
    public final LinearLayout llWxLogin;

    @NonNull
    public final TextView tvRule;

    /**
     * Stores the views as given; the subclass passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected ActivityChooseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRule, LinearLayout llPhoneLogin, LinearLayout llWxLogin, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRule = ivRule;
        this.llPhoneLogin = llPhoneLogin;
        this.llWxLogin = llWxLogin;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a root alone only lends
        // layout params.
        return ViewDataBinding.<ActivityChooseLoginBinding>inflateInternal(inflater, R.layout.activity_choose_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityChooseLoginBinding>inflateInternal(inflater, R.layout.activity_choose_login, null, false, component);
    }

    public static ActivityChooseLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_choose_login layout for the cast to hold.
        return (ActivityChooseLoginBinding) bind(component, view, R.layout.activity_choose_login);
    }
}

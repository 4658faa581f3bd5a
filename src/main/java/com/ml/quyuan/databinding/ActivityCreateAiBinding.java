/*
 * Gives typed access to the views of the activity_create_ai layout and holds one click-listener
 * variable. The views are a RelativeLayout title bar, a close ImageView, an XTabLayout and a
 * NoScrollViewPager. A caller gets an instance from a static inflate method, which inflates the
 * layout and passes it to the data binding library, or from bind when the view tree already
 * exists. Either way, the concrete subclass fills the final view fields once, in its constructor.
 * The listener is written through the abstract setOnClickListener and read back through
 * getOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.NoScrollViewPager;

public abstract class ActivityCreateAiBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setOnClickListener and read by getOnClickListener; it stays null
     * until a listener is supplied.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view fields are assigned only in the constructor, from views the subclass found in one
     * inflated tree, so all of them refer to that same tree for the life of the binding.
     */
    @NonNull
    public final NoScrollViewPager advViewpager;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Parameter order must match the order in which the subclass passes its slots. A mismatch
     * would put the wrong view in a field or fail a cast.
     */
    protected ActivityCreateAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      NoScrollViewPager advViewpager, ImageView ivClose,
                                      RelativeLayout rlTitleBar, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.ivClose = ivClose;
        this.rlTitleBar = rlTitleBar;
        this.xTablayout = xTablayout;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract, so the subclass decides what storing the listener involves; callers reach it
     * directly or through setVariable.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityCreateAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot false, root only
        // supplies layout parameters and the inflated views come back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding class to build
        // for it.
        return ViewDataBinding.<ActivityCreateAiBinding>inflateInternal(inflater, R.layout.activity_create_ai, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ActivityCreateAiBinding>inflateInternal(inflater, R.layout.activity_create_ai, null, false, component);
    }

    public static ActivityCreateAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one; the layout id selects the binding
        // class the library builds.
        return (ActivityCreateAiBinding) bind(component, view, R.layout.activity_create_ai);
    }
}

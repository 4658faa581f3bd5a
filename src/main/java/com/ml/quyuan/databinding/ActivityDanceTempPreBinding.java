/*
 * Gives typed access to the views of the activity_dance_temp_pre layout. The views are a title bar
 * with a back ImageView, an ExoPlayer PlayerView, a main ImageView and a tip TextView. Unlike the
 * other bindings here, it declares no bindable variables, so callers use only the view fields.
 * Instances come from the static inflate methods or from bind on an existing tree. The concrete
 * subclass fills the fields once, in its constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.R;

public abstract class ActivityDanceTempPreBinding extends ViewDataBinding {

    /**
     * All five view fields are final and set only in the constructor, from slots the subclass
     * located in one inflated tree.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMainPicture;

    /**
     * The ExoPlayer UI view. The binding only exposes it; attaching a player to it is left to
     * callers.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvTip;

    /**
     * The subclass supplies the views in this parameter order. Swapping two ImageView arguments
     * would compile but bind the wrong views.
     */
    protected ActivityDanceTempPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivBack, ImageView ivMainPicture,
                                          PlayerView playerView, RelativeLayout rlTitleBar,
                                          TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMainPicture = ivMainPicture;
        this.playerView = playerView;
        this.rlTitleBar = rlTitleBar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityDanceTempPreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceTempPreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The layout id determines both what is inflated and which binding class is built.
        return ViewDataBinding.<ActivityDanceTempPreBinding>inflateInternal(inflater, R.layout.activity_dance_temp_pre, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDanceTempPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceTempPreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent and no attachment, so the root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityDanceTempPreBinding>inflateInternal(inflater, R.layout.activity_dance_temp_pre, null, false, component);
    }

    public static ActivityDanceTempPreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDanceTempPreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree; the library picks the binding class from the layout id.
        return (ActivityDanceTempPreBinding) bind(component, view, R.layout.activity_dance_temp_pre);
    }
}

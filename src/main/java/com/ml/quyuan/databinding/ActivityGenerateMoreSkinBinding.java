/*
 * Gives typed access to the fifteen views of the activity_generate_more_skin layout and holds one
 * click-listener variable. The views include an EditText, a RecyclerView, several TextViews and
 * ImageViews, and nested LinearLayout and RelativeLayout containers. A caller gets an instance
 * through a static inflate method or through bind on an existing tree, and the concrete subclass
 * assigns every field once, in its constructor. The root view is not hidden: the subclass passes
 * slot 0 as rllayout. The listener is set through the abstract setOnClickListener and read through
 * getOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivityGenerateMoreSkinBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setOnClickListener stores a listener; getOnClickListener returns
     * it as is.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view fields are final and set only in the constructor, each from the slot the subclass
     * mapped for its id.
     */
    @NonNull
    public final EditText etInputConent;

    @NonNull
    public final ImageView ivAiLoading;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as RelativeLayout despite the ll prefix. The subclass casts slot 10 to RelativeLayout,
     * so the declared type is what callers get.
     */
    @NonNull
    public final RelativeLayout llGenerateLayout;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llLayoutBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlAgentCreatLoading;

    @NonNull
    public final RelativeLayout rlTitleBar;

    /**
     * This is the layout's root view, filled from slot 0 rather than from an id mapping.
     */
    @NonNull
    public final RelativeLayout rllayout;

    @NonNull
    public final RecyclerView rvMoreSkin;

    @NonNull
    public final TextView tvGenerateSkin;

    @NonNull
    public final TextView tvGenerateSkinSatus;

    @NonNull
    public final TextView tvInputContentCount;

    @NonNull
    public final TextView tvSkinCount;

    /**
     * Parameters follow the field order, not the slot order. The subclass passes, for example,
     * slot 5 first for etInputConent and slot 0 tenth for rllayout. Keeping both in step is
     * required, or a cast fails or a field gets the wrong view.
     */
    protected ActivityGenerateMoreSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              EditText etInputConent, ImageView ivAiLoading, ImageView ivBack,
                                              RelativeLayout llGenerateLayout, LinearLayout llLayout,
                                              LinearLayout llLayoutBottom, LinearLayout llTop,
                                              RelativeLayout rlAgentCreatLoading, RelativeLayout rlTitleBar,
                                              RelativeLayout rllayout, RecyclerView rvMoreSkin,
                                              TextView tvGenerateSkin, TextView tvGenerateSkinSatus,
                                              TextView tvInputContentCount, TextView tvSkinCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputConent = etInputConent;
        this.ivAiLoading = ivAiLoading;
        this.ivBack = ivBack;
        this.llGenerateLayout = llGenerateLayout;
        this.llLayout = llLayout;
        this.llLayoutBottom = llLayoutBottom;
        this.llTop = llTop;
        this.rlAgentCreatLoading = rlAgentCreatLoading;
        this.rlTitleBar = rlTitleBar;
        this.rllayout = rllayout;
        this.rvMoreSkin = rvMoreSkin;
        this.tvGenerateSkin = tvGenerateSkin;
        this.tvGenerateSkinSatus = tvGenerateSkinSatus;
        this.tvInputContentCount = tvInputContentCount;
        this.tvSkinCount = tvSkinCount;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract, so the subclass owns the storing; setVariable routes here for its accepted id.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityGenerateMoreSkinBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Default binding component. When attachToRoot is false, root is consulted only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenerateMoreSkinBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // The layout id determines what is inflated and which binding class the library creates.
        return ViewDataBinding.<ActivityGenerateMoreSkinBinding>inflateInternal(inflater, R.layout.activity_generate_more_skin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenerateMoreSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenerateMoreSkinBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent and no attachment, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityGenerateMoreSkinBinding>inflateInternal(inflater, R.layout.activity_generate_more_skin, null, false, component);
    }

    public static ActivityGenerateMoreSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenerateMoreSkinBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Wraps an already inflated tree; the library selects the binding class from the layout
        // id.
        return (ActivityGenerateMoreSkinBinding) bind(component, view, R.layout.activity_generate_more_skin);
    }
}

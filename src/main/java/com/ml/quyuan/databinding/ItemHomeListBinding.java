/*
 * Types the item_home_list layout by exposing seven child views as final public fields: a
 * background image, a like icon, a photo, a like container and three text views. The concrete
 * binding resolves the views and passes them to the constructor, which only stores them. The
 * static inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding, which picks the concrete class for this layout id. Callers set content on these
 * views themselves, because executeBindings in the concrete class writes nothing to them.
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

public abstract class ItemHomeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in alphabetical order of field name, not in the order the layout maps
     * them, so the subclass must index its view array to match.
     */
    protected ItemHomeListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivLike, ImageView ivPhoto, LinearLayout llLike, TextView tvAuthor, TextView tvCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivLike = ivLike;
        this.ivPhoto = ivPhoto;
        this.llLike = llLike;
        this.tvAuthor = tvAuthor;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If the parent is passed with attachToRoot false, the root takes its layout_ sizes from
        // that parent but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so layout params come only from whatever container the
        // view is later added to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_list, null, false, component);
    }

    public static ItemHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view of this layout. The cast fails if the view came from a different
        // layout.
        return (ItemHomeListBinding) bind(component, view, R.layout.item_home_list);
    }
}

/*
 * Binds one list item's views and its click listener. The static id table tells mapBindings which
 * views to collect into a four-slot array. The private constructor passes those views to the
 * superclass and marks the binding dirty so a rebind is scheduled. Dirty state is a single long
 * guarded by this object's monitor: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. The click listener is the only variable accepted, and
 * executeBindings does nothing besides clearing the flags.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ItemVoiceTempBindingImpl extends ItemVoiceTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the tagged views start at slot 1; three ids
        // plus the root give the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
    }


    public ItemVoiceTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVoiceTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order: slot 1 (iv_bg), then
        // slot 3 (iv_select), then slot 2 (tv_name); a wrong cast here throws ClassCastException
        // at construction.
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag records this binding on the root view so
        // it can be looked up from the view later.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 更新数据
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 设置数据
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ret;
        // Only variable id 2 is recognised; every other id returns false so the caller can tell
        // this layout has no such variable.
        if (2 == variableId) {
            // A non-null value of another type fails here with ClassCastException.
            this.setOnClickListener((View.OnClickListener) variable);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener; it sets no dirty flag and requests no rebind.
        mOnClickListener = OnClickListener;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so every change notification
        // is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

/*
 * Concrete toolbar binding that picks the toolbar's views out of the inflated hierarchy by id and
 * hands them to the abstract binding. Slot 0 of the bindings array holds the root LinearLayout and
 * slots 1 to 8 hold the tagged children. The binding has no variables or observable fields, so its
 * dirty flag is set by invalidateAll and cleared by executeBindings, with nothing bound in
 * between.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ZzzMyviewLayoutToolbarBindingImpl extends ZzzMyviewLayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 8; with the root in slot 0 that makes the count of 9 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_status, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.bar_left_btn, 3);
        sViewsWithIds.put(R.id.view_container, 4);
        sViewsWithIds.put(R.id.linear_, 5);
        sViewsWithIds.put(R.id.bar_right_btn, 6);
        sViewsWithIds.put(R.id.bar_right_text, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    private long mDirtyFlags = -1L;

    public ZzzMyviewLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ZzzMyviewLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order: slot 3 is the left button, 6 the right button,
        // 7 the right text, 0 the root LinearLayout, 8 the line view, 5 the inner LinearLayout, 1
        // the status text, 2 the title and 4 the RelativeLayout container.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.RelativeLayout) bindings[4]);
        this.leoBar.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 更新数据
     */
    public void invalidateAll() {
        synchronized (this) {
            // Setting a non-zero flag keeps hasPendingBindings true until the scheduled
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers are told the variable was accepted even though
        // nothing is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (localFieldCount is 0), so every change notification is
        // reported as not handled.
        return false;
    }
}

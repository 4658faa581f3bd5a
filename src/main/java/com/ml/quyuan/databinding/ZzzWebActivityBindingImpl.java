/*
 * Concrete binding for the web activity layout that collects its three views by id and passes them
 * to the abstract binding. It has no variables or observable fields. invalidateAll marks it dirty
 * and requests a rebind, and executeBindings only clears that flag.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ZzzWebActivityBindingImpl extends ZzzWebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title bar goes to slot 1 and the web view to slot 2; the root fills slot 0, giving
        // the count of 3 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.webViewX5, 2);
    }

    private long mDirtyFlags = -1L;

    public ZzzWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ZzzWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to the root LinearLayout, slot 1 to the title bar and slot 2 to the X5
        // web view, matching the superclass parameter order.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (com.ml.quyuan.base.customview.LeoTitleBar) bindings[1], (com.ml.quyuan.base.customview.x5webview.X5WebView) bindings[2]);
        this.rootView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 更新数据
     */
    public void invalidateAll() {
        synchronized (this) {
            // The flag stays non-zero, and hasPendingBindings true, until executeBindings resets
            // it.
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
        // Returns true for any id, although no variable is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds an ActivitySearchBinding from an inflated search layout whose root is a LinearLayout.
 * Using the id table, mapBindings puts ten views into an 11-slot array with the root at slot 0.
 * The private constructor casts the slots into the superclass fields and then tags the root with
 * this binding. No variables are bound, so rebinding only clears a dirty flag.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are assigned in table order; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rl_delete_phone, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_search_history, 5);
        sViewsWithIds.put(R.id.tv_clear_history, 6);
        sViewsWithIds.put(R.id.rv_search_history, 7);
        sViewsWithIds.put(R.id.ll_result_layout, 8);
        sViewsWithIds.put(R.id.xTablayout, 9);
        sViewsWithIds.put(R.id.adv_viewpager, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all ones so that a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in superclass parameter order: advViewpager reads bindings[10], the slot of
        // R.id.adv_viewpager, and xTablayout reads bindings[9]. The local field count is 0.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.androidkun.xtablayout.XTabLayout) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests executeBindings; the binding stays marked dirty until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and returning true reports the call as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered for observation.
        return false;
    }
}

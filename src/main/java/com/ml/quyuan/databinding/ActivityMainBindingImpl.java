/*
 * Concrete binding for activity_main. It walks the view tree once into a five-slot array and
 * passes all five slots to the parent. The root DrawerLayout sits in slot 0 and becomes the public
 * drawerLayout field, so no separate root field exists. Flags only record whether a rebind is
 * pending.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 4. The drawer root takes slot 0, which is why its id is absent and
     * the size passed is 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab_layout, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.xTablayout, 3);
        sViewsWithIds.put(R.id.adv_viewpager, 4);
    }

    /**
     * All bits set, so the binding is pending from creation until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes drawerLayout. adv_viewpager is slot 4 and becomes
        // advViewpager, and bottom_tab_layout is slot 1 and becomes bottomTabLayout.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.androidkun.xtablayout.XTabLayout) bindings[3]);
        // Clears the root's plain tag through the parent's field, since the root is also
        // drawerLayout. setRootTag then links the binding to the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Just resets the flags to 0; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }
}

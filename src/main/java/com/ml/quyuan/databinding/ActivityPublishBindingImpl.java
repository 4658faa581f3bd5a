/*
 * Fills an ActivityPublishBinding from an inflated publish layout. Using the static id table,
 * mapBindings walks the view tree and places each of thirteen id'd views in a 14-slot array, with
 * the root RelativeLayout in slot 0. The private constructor casts those slots into the superclass
 * fields and registers the binding on the root. With no variables or observed fields, binding work
 * reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings. Slot 0 belongs to the root, so entries
        // run from 1 to 13, and each cast in the constructor depends on these numbers.
        sViewsWithIds.put(R.id.rl_upload_layout, 1);
        sViewsWithIds.put(R.id.rl_show_layout, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_refresh, 4);
        sViewsWithIds.put(R.id.ll_loading_layout, 5);
        sViewsWithIds.put(R.id.iv_gif, 6);
        sViewsWithIds.put(R.id.ll_create_des, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.et_input_creat_content, 9);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 10);
        sViewsWithIds.put(R.id.iv_clear_content, 11);
        sViewsWithIds.put(R.id.tv_publish, 12);
        sViewsWithIds.put(R.id.iv_perssions, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set at creation, so a pending rebind is reported even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 covers the root slot plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, etInputCreatContent comes
        // first there and takes bindings[9], the slot given to R.id.et_input_creat_content. The 0
        // declares no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's existing tag so that setRootTag can record this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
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
        // Returns true for every id without storing anything, because no field here holds a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated or written to views, so this only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never an observed change to act on.
        return false;
    }
}

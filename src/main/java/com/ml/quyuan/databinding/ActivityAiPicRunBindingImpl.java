/*
 * Builds the live binding for activity_ai_pic_run. Its constructor maps the inflated tree into 25
 * slots and passes slots 1 to 24 to the parent's view fields, keeping slot 0 as the root. No
 * variable or observable field drives any view, so the dirty flags only track whether a pass is
 * pending: invalidateAll sets one bit and requests a rebind, and executeBindings just clears it.
 * All view state is left to code that uses the exposed fields.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiPicRunBindingImpl extends ActivityAiPicRunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view gets its own id-based slot, 1 through 24; slot 0 is the root, which
        // mapBindings fills without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_add_img, 4);
        sViewsWithIds.put(R.id.ll_img_des, 5);
        sViewsWithIds.put(R.id.iv_pre, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.iv_create_des, 8);
        sViewsWithIds.put(R.id.et_input_creat_content, 9);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 10);
        sViewsWithIds.put(R.id.iv_clear_content, 11);
        sViewsWithIds.put(R.id.ll_bottom_create, 12);
        sViewsWithIds.put(R.id.tv_free_count, 13);
        sViewsWithIds.put(R.id.rl_start_bg, 14);
        sViewsWithIds.put(R.id.tv_start_creat, 15);
        sViewsWithIds.put(R.id.iv_perssions, 16);
        sViewsWithIds.put(R.id.ll_crate_tip_dialog, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.iv_close_create_tip_dialog, 20);
        sViewsWithIds.put(R.id.et_input_tip_content, 21);
        sViewsWithIds.put(R.id.tv_input_tip_content_count, 22);
        sViewsWithIds.put(R.id.iv_clear_tip_content, 23);
        sViewsWithIds.put(R.id.tv_start_creat_tip, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All ones at first, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiPicRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAiPicRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds and must match both the ids and the declared types,
        // e.g. slot 9 is et_input_creat_content as an EditText and slot 17 is ll_crate_tip_dialog
        // as a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been found in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass; with nothing bound, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, marking a full refresh as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled; the method returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is watched and this change callback has
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock used by invalidateAll keeps hasPendingBindings consistent;
        // no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

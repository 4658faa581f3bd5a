/*
 * Concrete binding for activity_creat_agent_success. mapBindings fills a 30-slot array from a
 * fixed id-to-slot table, and the constructor passes each slot to the matching parent field.
 * Dirty-flag handling mirrors the other screen's binding: invalidateAll sets one bit and requests
 * a rebind, and executeBindings clears it without updating any view, since nothing in the layout
 * reads bound values.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class ActivityCreatAgentSuccessBindingImpl extends ActivityCreatAgentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 29 are contiguous; a new id needs a new slot, a larger array length and a
        // constructor argument.
        sViewsWithIds.put(R.id.iv_backgroud_image, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.middle_layout, 5);
        sViewsWithIds.put(R.id.iv_back_image, 6);
        sViewsWithIds.put(R.id.ll_update_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.rl_show_status, 9);
        sViewsWithIds.put(R.id.iv_logo_show_status_change, 10);
        sViewsWithIds.put(R.id.tv_show_status, 11);
        sViewsWithIds.put(R.id.tv_review, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
        sViewsWithIds.put(R.id.rl_change_voice, 14);
        sViewsWithIds.put(R.id.iv_logo_change_voice, 15);
        sViewsWithIds.put(R.id.tv_voice_status, 16);
        sViewsWithIds.put(R.id.iv_next_one, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_scroll_text, 19);
        sViewsWithIds.put(R.id.iv_scroll_logo, 20);
        sViewsWithIds.put(R.id.tv_more_skin, 21);
        sViewsWithIds.put(R.id.tv_start_chat, 22);
        sViewsWithIds.put(R.id.rl_choose_show_status, 23);
        sViewsWithIds.put(R.id.rl_show_status_public, 24);
        sViewsWithIds.put(R.id.iv_show_one, 25);
        sViewsWithIds.put(R.id.iv_public_select_logo, 26);
        sViewsWithIds.put(R.id.rl_show_status_private, 27);
        sViewsWithIds.put(R.id.iv_show_two, 28);
        sViewsWithIds.put(R.id.iv_private_select_logo, 29);
    }

    public ActivityCreatAgentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus 29 ids, so index 29 for iv_private_select_logo is the last
        // valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCreatAgentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_back was given slot 4, so bindings[4] becomes ivBack; the casts throw
        // ClassCastException if the layout's widget types change. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Removes the layout tag that placed the root in slot 0.
        this.rllayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the pending bit and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Deferred: the flag remains set until the posted rebind or executePendingBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to the listener setter; any other id reports false, meaning not handled.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores only; no flag is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields exist, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for activity_video_from_pic. The public constructor asks mapBindings
 * to walk the root view and fill a 15-slot array: slot 0 holds the root and slots 1 to 14 hold the
 * views whose ids are listed in sViewsWithIds. The private constructor then casts each slot to its
 * field type. The layout binds no variables or expressions, so the invalidateAll, requestRebind
 * and executeBindings cycle only sets and clears a flag.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityVideoFromPicBindingImpl extends ActivityVideoFromPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. For example,
        // R.id.et_input_creat_content goes to slot 7, which the private constructor casts to
        // EditText and passes on as etInputCreatContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_add_img, 2);
        sViewsWithIds.put(R.id.ll_img_des, 3);
        sViewsWithIds.put(R.id.iv_pre, 4);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.iv_create_des, 6);
        sViewsWithIds.put(R.id.et_input_creat_content, 7);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 8);
        sViewsWithIds.put(R.id.iv_clear_content, 9);
        sViewsWithIds.put(R.id.rv_recommand, 10);
        sViewsWithIds.put(R.id.rv_size, 11);
        sViewsWithIds.put(R.id.rl_start_bg, 12);
        sViewsWithIds.put(R.id.tv_start_creat, 13);
        sViewsWithIds.put(R.id.iv_perssions, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoFromPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers slot 0 for the root plus the 14 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityVideoFromPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree, so that setRootTag can then
        // store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to mark the binding stale, because nothing in the layout depends
            // on a variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports true, while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no observed field exists whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is written here.
            mDirtyFlags = 0;
        }
    }
}

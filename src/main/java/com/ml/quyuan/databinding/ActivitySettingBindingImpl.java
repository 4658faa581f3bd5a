/*
 * Implements ActivitySettingBinding for the settings layout. Through the static table, eleven id'd
 * views are mapped into a 12-slot array with the root RelativeLayout at slot 0, and then cast into
 * the superclass fields. After construction the binding is tagged on its root and marked dirty.
 * Since there are no variables or observed fields, executeBindings only clears that mark.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 11 index the mapBindings array, and each cast in the constructor
        // depends on them.
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.rl_about, 2);
        sViewsWithIds.put(R.id.rl_minors, 3);
        sViewsWithIds.put(R.id.rl_suggest, 4);
        sViewsWithIds.put(R.id.rl_contact_custom_service, 5);
        sViewsWithIds.put(R.id.iv_wx_qrcode, 6);
        sViewsWithIds.put(R.id.rl_exit_login, 7);
        sViewsWithIds.put(R.id.rl_sign_out, 8);
        sViewsWithIds.put(R.id.rl_save_ercode, 9);
        sViewsWithIds.put(R.id.rl_save_picture, 10);
        sViewsWithIds.put(R.id.rl_cancle, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This all-ones starting value equals -1L, so a pending rebind is reported from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot and the eleven entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: ivWxQrcode takes bindings[6], rlAbout takes
        // bindings[2] and rlBack takes bindings[1]. Since ten of the arguments are
        // RelativeLayouts, a wrong slot here would hand a field the wrong view without any cast
        // failure.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; hasPendingBindings stays true until it runs.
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
        // Accepts every id and keeps nothing, since no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

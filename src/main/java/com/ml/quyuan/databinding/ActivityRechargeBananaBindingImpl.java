/*
 * Connects ActivityRechargeBananaBinding to an inflated recharge layout. Using the static table,
 * mapBindings places eleven id'd views into a 12-slot array, with slot 0 holding the root
 * RelativeLayout. The private constructor casts each slot into the matching superclass field. The
 * class binds no variables, so its dirty flag only tracks whether a rebind has been requested
 * since the last executeBindings.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityRechargeBananaBindingImpl extends ActivityRechargeBananaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 11. The constructor reads slots by these numbers,
        // so renumbering an entry here means updating the matching cast too.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_my_banana_count, 2);
        sViewsWithIds.put(R.id.tv_go_member, 3);
        sViewsWithIds.put(R.id.rv_recharge, 4);
        sViewsWithIds.put(R.id.ll_recharge_dialog, 5);
        sViewsWithIds.put(R.id.tv_recharge_banana_count, 6);
        sViewsWithIds.put(R.id.rl_pay_layout, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.rv_pay_list, 10);
        sViewsWithIds.put(R.id.tv_start_pay, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The initial all-ones value keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBananaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root and 1 to 11 for the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeBananaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the superclass parameters: ivClose comes first and reads bindings[8], the
        // slot of R.id.iv_close, while titleBar reads bindings[1]. The leading 0 means there are
        // no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ml.quyuan.base.customview.LeoTitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and then set to this binding by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class; the pending state stays visible through
        // hasPendingBindings until then.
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
        // Any variable id is accepted and discarded, because the class has no variable field to
        // set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so false is the only possible answer.
        return false;
    }
}

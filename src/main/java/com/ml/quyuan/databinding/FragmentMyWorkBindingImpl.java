/*
 * Concrete binding for fragment_my_work. Construction runs one tree walk, mapBindings with nine
 * slots and the static table, then casts the slots into the eight fields plus the RelativeLayout
 * root. State for later binds is the mDirtyFlags mask, read and written only inside synchronized
 * blocks. invalidateAll sets a bit and schedules a bind, executeBindings resets the mask to zero,
 * and hasPendingBindings tests it. The listener setter only stores its value, so executing
 * bindings changes no view.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentMyWorkBindingImpl extends FragmentMyWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8, and slot 0 is kept for the root. For example, R.id.ll_empty maps
        // to 8, and bindings[8] becomes llEmpty.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.tv_tab_all, 2);
        sViewsWithIds.put(R.id.tv_tab_video, 3);
        sViewsWithIds.put(R.id.tv_tab_picture, 4);
        sViewsWithIds.put(R.id.tv_tab_music, 5);
        sViewsWithIds.put(R.id.tv_seven_tip, 6);
        sViewsWithIds.put(R.id.rv_work, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table. The highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout root arrives in slot 0 and must be a RelativeLayout, or the cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after its plain tag has been cleared.
        setRootTag(root);
        // Overrides the all-ones starting mask with 0x2, which keeps a first bind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2. Any other id gives false, and a value of the wrong type with id 2
        // fails the cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stores the listener without marking anything dirty or asking for a rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so it always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock means hasPendingBindings sees zero once this returns.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones before the constructor body runs, then replaced by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

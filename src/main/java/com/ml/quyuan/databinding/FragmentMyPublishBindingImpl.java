/*
 * Concrete binding for fragment_my_publish. The constructor walks the inflated tree once through
 * mapBindings, which fills a ten-slot array using the static id-to-slot table; each slot is then
 * cast to its view type and handed to the parent constructor. Pending rebinds are tracked in the
 * mDirtyFlags bit mask under the instance lock. invalidateAll marks a bind as needed and requests
 * it, executeBindings clears the mask, and hasPendingBindings reports whether the mask is nonzero.
 * No view expression reads the click listener, so a bind sets no view properties.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentMyPublishBindingImpl extends FragmentMyPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, and the ids take slots 1 to 9. For example,
        // R.id.rv_work goes to slot 7, which the constructor casts to RecyclerView and passes on
        // as rvWork.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.tv_tab_all, 2);
        sViewsWithIds.put(R.id.tv_tab_video, 3);
        sViewsWithIds.put(R.id.tv_tab_picture, 4);
        sViewsWithIds.put(R.id.tv_tab_music, 5);
        sViewsWithIds.put(R.id.tv_seven_tip, 6);
        sViewsWithIds.put(R.id.rv_work, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.tv_publish, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 plus the nine mapped ids. A smaller count would leave no room
        // for slot 9, tv_publish.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the layout root, cast to RelativeLayout. A root of any other type would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the lookup is done. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every bit. This call replaces the
        // mask with 0x2, so a first bind stays pending.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable. A non-listener value passed with id 2 throws
        // ClassCastException.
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
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (count 0), so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the same lock that invalidateAll uses makes
            // hasPendingBindings return false once this run finishes.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer after super() returns and before the
     * rest of the constructor body, and invalidateAll then overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

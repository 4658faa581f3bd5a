/*
 * Binds the fragment layout whose root is a RelativeLayout, holding a RecyclerView and four
 * TextView entries. It has one layout variable, the click listener. The constructor maps the root
 * and five id-tagged views into a six-slot array, casts them into the superclass fields, and
 * stores the binding on the root. It then calls invalidateAll, which sets a dirty bit and requests
 * a rebind. setVariable routes only the BR.onClickListener id to setOnClickListener.
 * executeBindings evaluates nothing and clears the flags.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentUnlockSkinBindingImpl extends FragmentUnlockSkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_skin, 1);
        sViewsWithIds.put(R.id.tv_start_chat, 2);
        sViewsWithIds.put(R.id.tv_one_skin, 3);
        sViewsWithIds.put(R.id.tv_more_skin, 4);
        // Slots follow insertion order after the root at 0, so the five ids take 1 to 5 and
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.tv_banana_count, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnlockSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUnlockSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the RecyclerView from slot 1, then
        // the TextView entries from slots 5, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the 0x2 bit instead of 0x1, unlike the layouts without variables.
            mDirtyFlags = 0x2L;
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
        // Only the onClickListener id is accepted, and the value is cast to View.OnClickListener;
        // any other id returns false.
        if (com.ml.quyuan.BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Only stores the listener in the inherited field; no dirty bit is changed here.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

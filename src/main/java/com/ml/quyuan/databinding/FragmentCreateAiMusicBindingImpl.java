/*
 * Concrete binding for the AI music layout. mapBindings walks the inflated tree once and returns a
 * 19-slot array: slot 0 is the root RelativeLayout, and slots 1 to 18 hold the views whose ids are
 * registered in the static table. The private constructor casts each slot to its widget type,
 * passes them to the base class in its parameter order, then tags the root and invalidates. The
 * binding has no variables or observed fields, so setVariable stores nothing and executeBindings
 * only resets the dirty flag.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentCreateAiMusicBindingImpl extends FragmentCreateAiMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, and the constructor reads by these numbers, so any edit
        // here must be matched in the casts.
        sViewsWithIds.put(R.id.iv_create_des, 1);
        sViewsWithIds.put(R.id.et_input_creat_content, 2);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 3);
        sViewsWithIds.put(R.id.iv_clear_content, 4);
        sViewsWithIds.put(R.id.tv_refresh, 5);
        sViewsWithIds.put(R.id.rv_recommand, 6);
        sViewsWithIds.put(R.id.iv_lyrics_switch, 7);
        sViewsWithIds.put(R.id.ll_lyrics, 8);
        sViewsWithIds.put(R.id.tv_lyrics_create, 9);
        sViewsWithIds.put(R.id.et_input_lyrics, 10);
        sViewsWithIds.put(R.id.tv_input_lyrics_count, 11);
        sViewsWithIds.put(R.id.iv_clear_lyrics, 12);
        sViewsWithIds.put(R.id.ll_example, 13);
        sViewsWithIds.put(R.id.tv_des_text, 14);
        sViewsWithIds.put(R.id.rv_example, 15);
        sViewsWithIds.put(R.id.tv_free_count, 16);
        sViewsWithIds.put(R.id.rl_start_bg, 17);
        sViewsWithIds.put(R.id.tv_start_creat, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll, before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateAiMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCreateAiMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the base expects etInputCreatContent first, and R.id.et_input_creat_content was
        // given slot 2, so the first argument is bindings[2]. The last argument, tvStartCreat,
        // reads slot 18.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

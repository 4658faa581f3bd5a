/*
 * Implements the voiceover binding. The public constructor has mapBindings walk the root into a
 * 29-slot array using the id table. The private constructor casts each slot into the parent's
 * fields and takes a NestedScrollView from slot 0 as the root. Because there are no layout
 * variables, setVariable stores nothing and onFieldChange never reacts. The dirty flags are
 * guarded by the object's monitor; invalidateAll sets them, hasPendingBindings reads them, and
 * executeBindings clears them without writing any view property.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiVoiceoverBindingImpl extends ActivityAiVoiceoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbers start at 1 because slot 0 holds the root, so the 28 ids fill slots 1 to 28. For
        // example, R.id.et_input_creat_content is 22 and is read back as bindings[22] for
        // etInputCreatContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_perssions, 3);
        sViewsWithIds.put(R.id.tv_video, 4);
        sViewsWithIds.put(R.id.line_video, 5);
        sViewsWithIds.put(R.id.tv_pic, 6);
        sViewsWithIds.put(R.id.line_pic, 7);
        sViewsWithIds.put(R.id.player, 8);
        sViewsWithIds.put(R.id.iv_main_picture, 9);
        sViewsWithIds.put(R.id.iv_img, 10);
        sViewsWithIds.put(R.id.tv_media_tag, 11);
        sViewsWithIds.put(R.id.iv_add_img, 12);
        sViewsWithIds.put(R.id.tv_explain, 13);
        sViewsWithIds.put(R.id.ll_img_des, 14);
        sViewsWithIds.put(R.id.tv_media_tag2, 15);
        sViewsWithIds.put(R.id.tv_media_tag3, 16);
        sViewsWithIds.put(R.id.ll_pre_tag, 17);
        sViewsWithIds.put(R.id.iv_pre, 18);
        sViewsWithIds.put(R.id.player_pre, 19);
        sViewsWithIds.put(R.id.iv_del, 20);
        sViewsWithIds.put(R.id.iv_create_des, 21);
        sViewsWithIds.put(R.id.et_input_creat_content, 22);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 23);
        sViewsWithIds.put(R.id.iv_clear_content, 24);
        sViewsWithIds.put(R.id.rv_voice, 25);
        sViewsWithIds.put(R.id.ll_bottom_create, 26);
        sViewsWithIds.put(R.id.rl_start_bg, 27);
        sViewsWithIds.put(R.id.tv_start_creat, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAiVoiceoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAiVoiceoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: slot 13 (tv_explain) is cast to
        // ImageView, and slots 5 and 7 to plain View.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a NestedScrollView here, unlike the RelativeLayout roots of the other two
        // bindings. Its tag is cleared before setRootTag records this binding on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1 alone, the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and ignores the value, since this binding holds no
        // variable field to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; hasPendingBindings then returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

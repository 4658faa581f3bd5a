/*
 * Builds the live binding for activity_ai_photo_sing. The constructor maps the inflated tree into
 * 13 slots, hands them to the parent's view fields and schedules a first binding. Shared state is
 * a dirty-flag bitmask guarded by synchronized(this): setBean and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them, then sets tvStartCreat's text from
 * the bean's banana cost. The bean is the only input that reaches any view here.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiPhotoSingBindingImpl extends ActivityAiPhotoSingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 0 and 1 are absent: they hold
        // the root and tvStartCreat, which mapBindings finds without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.rv_style, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.tv_upload_help, 8);
        sViewsWithIds.put(R.id.rv_choose, 9);
        sViewsWithIds.put(R.id.iv_perssion_tip, 10);
        sViewsWithIds.put(R.id.ll_bottom_create, 11);
        sViewsWithIds.put(R.id.rl_start_bg, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones so everything counts as pending until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiPhotoSingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 to 12, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAiPhotoSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast must match the view type at that slot in
        // the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ml.quyuan.base.customview.LeoTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and tvStartCreat are cleared once mapping is done, so these views carry
        // no leftover tag.
        this.mboundView0.setTag(null);
        this.tvStartCreat.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the button text is set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with the bean bit 0x1 it makes up the 0x3 mask
                // tested in executeBindings. Plain assignment replaces the starting all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean; any other id returns false to signal the variable was not taken.
        if (1 == variableId) {
            setBean((com.ml.quyuan.ai.bean.PhotoSingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ml.quyuan.ai.bean.PhotoSingBean Bean) {
        // The field is written before the flag is raised, so the pass that follows sees the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers the bean property changed; the actual view update waits for
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setBean that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bananaNumVar = 0;
        com.ml.quyuan.ai.bean.PhotoSingBean bean = mBean;
        boolean bananaNumGtZero = false;
        java.lang.String textTvStartCreat = null;
        java.lang.String bananaCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the cost at 0, which picks the plain create string.
                if (bean != null) {
                    // read Bean.costBananaPerCreate
                    bananaNumVar = bean.getCostBananaPerCreate();
                }


                // read Bean.costBananaPerCreate > 0
                bananaNumGtZero = (bananaNumVar) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(bananaNumGtZero) {
                        // 0x8 and 0x4 exist only in the local copy and mark which branch applies;
                        // 0x8 gates the formatting below. Example: cost 5 sets 0x8 and the text is
                        // ai_photo_sing_create_with_banana formatted with 5; cost 0 or below sets
                        // 0x4 and the text is ai_photo_sing_immediately_create.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    bananaCount = tvStartCreat.getResources().getString(R.string.ai_photo_sing_create_with_banana, java.lang.Integer.valueOf(bananaNumVar));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            textTvStartCreat = ((bananaNumGtZero) ? (bananaCount) : (tvStartCreat.getResources().getString(R.string.ai_photo_sing_immediately_create)));

            // Runs only when the bean or invalidate-all bit was set, so unrelated passes leave the
            // text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCreat, textTvStartCreat);
        }
    }
}

/*
 * Keeps the text of tvStartCreat in step with the bean's per-create cost. setBean stores the bean,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock; if either was set, it reads the cost, picks either the
 * formatted cost string or the plain create string, and writes the result to tvStartCreat. The
 * layout root is kept as a LinearLayout field.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiBlackWhitePhotoBindingImpl extends ActivityAiBlackWhitePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here: tvStartCreat, the one view with an expression, reaches
        // bindings[1] through its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_sample, 3);
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.rv_choose, 5);
        sViewsWithIds.put(R.id.iv_perssion_tip, 6);
        sViewsWithIds.put(R.id.ll_bottom_create, 7);
        sViewsWithIds.put(R.id.rl_start_bg, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiBlackWhitePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, tvStartCreat at 1 and the table's views at 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAiBlackWhitePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ml.quyuan.base.customview.LeoTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on tvStartCreat once their slots have been read.
        this.mboundView0.setTag(null);
        this.tvStartCreat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full
                // invalidate recomputes the text even when the bean has not changed.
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
        if (1 == variableId) {
            setBean((com.ml.quyuan.ai.bean.PhotoColoringBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ml.quyuan.ai.bean.PhotoColoringBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted in setVariable, so observers of the bean property
        // are told of the change before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setBean that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ml.quyuan.ai.bean.PhotoColoringBean bean = mBean;
        java.lang.String startCreateText = null;
        java.lang.String createWithBananaText = null;
        int beanCostBananaPerCreate = 0;
        boolean hasBananaCost = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the cost at 0, so the plain create text is chosen.
                if (bean != null) {
                    // read bean.costBananaPerCreate
                    beanCostBananaPerCreate = bean.getCostBananaPerCreate();
                }

                // read bean.costBananaPerCreate > 0
                hasBananaCost = beanCostBananaPerCreate > 0;
            // Bits 0x8 and 0x4 live only in the local copy and record which branch the text takes
            // in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBananaCost) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the banana text is only built when a cost is set
        if ((dirtyFlags & 0x8L) != 0) {
                // Example: a cost of 3 formats the cost string with Integer 3; a cost of 0 or
                // below never builds this string.
                createWithBananaText = tvStartCreat.getResources().getString(R.string.ai_photo_sing_create_with_banana, java.lang.Integer.valueOf(beanCostBananaPerCreate));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                startCreateText = hasBananaCost ? createWithBananaText : tvStartCreat.getResources().getString(R.string.ai_photo_sing_immediately_create);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit 0x1 nor 0x2 is set, the text is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCreat, startCreateText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

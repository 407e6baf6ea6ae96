/*
 * Pushes an EmptyDataBindingModel into the empty-state view: its image resource goes to ivEmpty
 * and its tips text to emptyTips. Two dirty bits share mDirtyFlags: 0x1 is set by setDataModel and
 * 0x2 by invalidateAll. Either bit makes executeBindings copy the model's values under the 0x3
 * mask. setVariable routes the dataModel id to setDataModel, and each setter or invalidation calls
 * requestRebind so the copy happens on the next binding pass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel;

public class LayoutEmptyViewBindingImpl extends LayoutEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 3 must match the casts in the private constructor: the tips text, then the
        // image, then the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the views with ids follow from 1.
        sViewsWithIds.put(R.id.empty_tips, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.layout_parent, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still passes the 0x3
                // test in executeBindings, so the model is read again.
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
        // Only the dataModel id is accepted; returning false tells the caller the id is no
        // variable of this layout.
        if (com.priretia.mvvmhabit.BR.dataModel == variableId) {
            setDataModel((EmptyDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(@Nullable EmptyDataBindingModel dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(com.priretia.mvvmhabit.BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets new bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.EmptyDataBindingModel dataModel = mDataModel;
        // Example: after setDataModel, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the views update.
        // With a null model the branch is skipped, and the image and text keep their previous
        // values.
        if ((dirtyFlags & 0x3L) != 0 && dataModel != null) {
            // read dataModel.imageResource, dataModel.tips
            this.ivEmpty.setImageResource(dataModel.getImageResource());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTips, dataModel.getTips());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

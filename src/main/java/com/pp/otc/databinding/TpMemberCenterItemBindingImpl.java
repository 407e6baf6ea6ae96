/*
 * Fills one member-grade row from its data model. The constructor maps five view slots, clears
 * their mapping tags and forces a first pass. setDataModel sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under a lock, reads levelName and amount from a
 * non-null model, and writes them to memberGrade and memberQuota. Nothing is observed, so the row
 * changes only when setDataModel or invalidateAll is called.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class TpMemberCenterItemBindingImpl extends TpMemberCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 and 4 hold views with an id but no expression,
        // and slots 0 to 2 hold the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_info, 3);
        sViewsWithIds.put(R.id.member_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TpMemberCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TpMemberCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberGrade.setTag(null);
        this.memberQuota.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the text write even when no model has ever been set. In that case
                // both TextViews receive null text.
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
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.MemberGradeListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.MemberGradeListEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 records a model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.MemberGradeListEntity dataModel = mDataModel;
        java.lang.String dataModelAmount = null;
        java.lang.String dataModelLevelName = null;

        // The mask 0x3 matches either a model change (0x1) or a full invalidation (0x2). For
        // example, after setDataModel(e) the flags are 0x1, and 0x1 & 0x3 is 1, so both getters
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, which clears the previous text from the
                // views instead of keeping it.
                if (dataModel != null) {
                    // read dataModel.amount
                    dataModelAmount = dataModel.getAmount();
                    // read dataModel.levelName
                    dataModelLevelName = dataModel.getLevelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same values does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberGrade, dataModelLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberQuota, dataModelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

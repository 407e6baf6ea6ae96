/*
 * Wires the bill item layout to its views without binding any data. All eight text views are found
 * by id, so no expression writes to them. The data model setter only stores its argument, and
 * executeBindings just clears the dirty flags, so any text in these views comes from the layout
 * itself or from code using the public fields.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.ContractBillEntity;

public class LayoutContractBillItemBindingImpl extends LayoutContractBillItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight text views are mapped by id to slots 1 to 8, leaving slot 0 for the root;
        // mapBindings is asked for 9 slots to match.
        sViewsWithIds.put(R.id.bill_type, 1);
        sViewsWithIds.put(R.id.coin_market, 2);
        sViewsWithIds.put(R.id.entrust_count, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.page_count, 5);
        sViewsWithIds.put(R.id.position_amount, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.time_value, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContractBillItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutContractBillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes amount and slots 1 to 3 become billType, coinMarket and entrustCount,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Only the root carries a lookup tag to clear, since every child was found by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit and requests a rebind, but the pass that follows only
                // clears the flags.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((ContractBillEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable ContractBillEntity DataModel) {
        // No dirty bit, property notification or rebind follows, so listeners of BR.dataModel hear
        // nothing and no view changes.
        this.mDataModel = DataModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to the data model
        synchronized(this) {
            // Clearing the flags is enough for hasPendingBindings to report false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Concrete row binding that finds its thirteen child views once and hands them to the abstract
 * base in the base's field order. The static id table gives each view id a slot from 1 to 13 in
 * the bindings array, and slot 0 holds the root layout, so mapBindings fills an array of 14. Dirty
 * flags guarded by the instance lock record pending work. The constructor marks the binding dirty
 * and requests a pass, executeBindings takes and clears the flags, and hasPendingBindings reports
 * whether any remain.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

public class TpRevenueRecordsItemBindingImpl extends TpRevenueRecordsItemBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are what the private constructor indexes, so a changed number must be
        // changed there too; for example R.id.income_num goes to slot 8, which becomes the base's
        // incomeNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_id, 1);
        sViewsWithIds.put(R.id.order_type, 2);
        sViewsWithIds.put(R.id.order_num, 3);
        sViewsWithIds.put(R.id.order_id_text, 4);
        sViewsWithIds.put(R.id.order_type_text, 5);
        sViewsWithIds.put(R.id.order_num_text, 6);
        sViewsWithIds.put(R.id.income_ratio, 7);
        sViewsWithIds.put(R.id.income_num, 8);
        sViewsWithIds.put(R.id.income_time, 9);
        sViewsWithIds.put(R.id.income_ratio_text, 10);
        sViewsWithIds.put(R.id.income_num_text, 11);
        sViewsWithIds.put(R.id.income_time_text, 12);
        sViewsWithIds.put(R.id.sale_pay_lines, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root once to collect the tagged root and the id-mapped views into a 14-slot array,
     * then delegates to the private constructor.
     */
    public TpRevenueRecordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TpRevenueRecordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes them in the base constructor's order, which
        // differs from slot order; the 0 registers no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout, reached through its binding tag rather than the id
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used during mapping, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the whole-binding flag in the flag mapping; the
                // lock keeps this consistent with executeBindings taking and clearing the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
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
        // Returns true only for BR.dataModel; any other id changes nothing and returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.TpRevenueRecordsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty flag and requests no rebind.
     */
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.TpRevenueRecordsItemEntity DataModel) {
        this.mDataModel = DataModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no case matches and every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change arriving during the pass
            // sets fresh flags for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

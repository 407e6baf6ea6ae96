/*
 * Connects the record detail screen's views through data binding. Slot 0 is the root
 * ConstraintLayout, slot 1 the included navigation bar, and slots 2 to 5 hold the amount value,
 * amount unit, status and info list. The constructor unpacks these slots, registers the navigation
 * bar as the one observed child, and schedules a first rebind. Dirty bits kept in one long,
 * changed only under the lock on this, track pending work; executeBindings clears them and runs
 * the child's bindings. The RecordsRawData model is stored but read by no binding step here.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityTradeRecordDetailBindingImpl extends ActivityTradeRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total, and the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // These indices decide the casts below: for example, amount_value maps to slot 2, which
        // the constructor passes as amountValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_value, 2);
        sViewsWithIds.put(R.id.amount_unit, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.rv_info, 5);
    }

    public ActivityTradeRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTradeRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so amountUnit (slot 3) comes before
        // amountValue (slot 2). The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        // Registers the navigation bar as child local field 0, so its notifications reach
        // onFieldChange.
        setContainedBinding(this.actionBar);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps separate dirty state, so it is invalidated on its own.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding or the included navigation bar still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of any type other than RecordsRawData makes the cast throw. Ids other than
        // BR.dataModel return false.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.RecordsRawData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.RecordsRawData DataModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mDataModel = DataModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind by returning
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are reset before the child runs, so changes made during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the navigation bar's pending bindings
        // are executed.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the contract trade detail layout: it maps the views once, runs the included navigation bar
 * as a nested binding, and accepts an order entity as its one variable. setVariable routes
 * BR.dataModel to setDataModel, which only stores the entity, and executeBindings clears the flags
 * and forwards the work to the bar. Bit 0 of mDirtyFlags marks a whole-binding change from the
 * bar, and bit 2 marks a full invalidation.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity;

public class ActivityContractTradeDetailBindingImpl extends ActivityContractTradeDetailBinding {

    /**
     * Holds the one include, at the root: the navigation bar layout fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids take slots 2 to 14; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}
                , new int[]{1}, new int[]{R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.header, 2);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_type, 3);
        sViewsWithIds.put(com.priretia.main.R.id.coin_market, 4);
        sViewsWithIds.put(com.priretia.main.R.id.time, 5);
        sViewsWithIds.put(com.priretia.main.R.id.time_value, 6);
        sViewsWithIds.put(com.priretia.main.R.id.trade_count, 7);
        sViewsWithIds.put(com.priretia.main.R.id.trade_count_value, 8);
        sViewsWithIds.put(com.priretia.main.R.id.fee, 9);
        sViewsWithIds.put(com.priretia.main.R.id.fee_value, 10);
        sViewsWithIds.put(com.priretia.main.R.id.layout_swipe, 11);
        sViewsWithIds.put(com.priretia.main.R.id.rv_record, 12);
        sViewsWithIds.put(com.priretia.main.R.id.start_line, 13);
        sViewsWithIds.put(com.priretia.main.R.id.end_line, 14);
    }

    public ActivityContractTradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover slots 0 to 14 from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityContractTradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so bindings[4] (coin_market)
        // comes before bindings[14] (end_line). The 1 is the count of observed local fields, which
        // is the bar.
        super(bindingComponent, root, 1
                , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Hooks the bar's invalidations into onFieldChange as local field 0.
        setContainedBinding(actionBar);
        // setRootTag then stores this binding on the root, so later lookups from that view return
        // it.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2 and drops any other bits, invalidates the bar too, and then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the bar has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.dataModel. The cast throws ClassCastException if the value is not a
     * ContractEntrustOrderEntity, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((ContractEntrustOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity without setting a dirty bit or requesting a rebind. executeBindings reads
     * nothing from it, so this call changes no view.
     */
    @Override
    public void setDataModel(@Nullable ContractEntrustOrderEntity DataModel) {
        this.mDataModel = DataModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all sets bit 0 and requests a rebind; a single-field change of the bar returns
     * false.
     */
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the nested pass, so a change during that pass leaves a bit for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the trading-record layout: a static table maps view ids to slots in the array that
 * mapBindings fills, and the private constructor casts those slots into the base class's typed
 * fields. The included navigation bar is kept as a child binding. Dirty state lives in mDirtyFlags
 * under the object lock: invalidateAll sets it and executeBindings takes and clears it. The only
 * work a pass does is enlarge the filter view's click area and forward to the child binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;

public class ActivityTradingRecordBindingImpl extends ActivityTradingRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, the navigation bar, whose binding lands in slot
        // 2. The count 22 must match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] { com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Id-to-slot table for slots 3 to 21; slot 0 is the root and slot 1 is the filter image,
        // which is bound by an expression rather than listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.bottom_layout, 3);
        sViewsWithIds.put(com.priretia.main.R.id.input, 4);
        sViewsWithIds.put(com.priretia.main.R.id.output, 5);
        sViewsWithIds.put(com.priretia.main.R.id.convert, 6);
        sViewsWithIds.put(com.priretia.main.R.id.transfer, 7);
        sViewsWithIds.put(com.priretia.main.R.id.scroll, 8);
        sViewsWithIds.put(com.priretia.main.R.id.sum_tip, 9);
        sViewsWithIds.put(com.priretia.main.R.id.sum_value, 10);
        sViewsWithIds.put(com.priretia.main.R.id.sum_2usd, 11);
        sViewsWithIds.put(com.priretia.main.R.id.usable, 12);
        sViewsWithIds.put(com.priretia.main.R.id.usable_value, 13);
        sViewsWithIds.put(com.priretia.main.R.id.freeze_tips, 14);
        sViewsWithIds.put(com.priretia.main.R.id.freeze_value, 15);
        sViewsWithIds.put(com.priretia.main.R.id.financial_records, 16);
        sViewsWithIds.put(com.priretia.main.R.id.layout_swipe, 17);
        sViewsWithIds.put(com.priretia.main.R.id.recyclerView, 18);
        sViewsWithIds.put(com.priretia.main.R.id.empty_view, 19);
        sViewsWithIds.put(com.priretia.main.R.id.iv_empty, 20);
        sViewsWithIds.put(com.priretia.main.R.id.empty_tips, 21);
    }

    public ActivityTradingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 22-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTradingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the navigation bar binding, watched
        // as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        setContainedBinding(this.actionBar);
        this.filter.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits such as the navigation bar's
                // 0x1 are dropped. Only 0x20 remains, the bit executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navigation bar counts as pending here, because executeBindings
        // forwards to it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Routes a BR id to its typed setter. A value of the wrong type fails the cast, and an unknown
     * id returns false so the caller knows the variable is not in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outputClick == variableId) {
            setOutputClick((java.lang.Boolean) variable);
        }
        else if (BR.accountType == variableId) {
            setAccountType((java.lang.Integer) variable);
        }
        else if (BR.inputClick == variableId) {
            setInputClick((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.AssetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutputClick(@Nullable java.lang.Boolean OutputClick) {
        // Each of the four setters only stores its value: no dirty bit is set and no pass is
        // requested, and executeBindings reads none of these fields.
        this.mOutputClick = OutputClick;
    }
    @Override
    public void setAccountType(@Nullable java.lang.Integer AccountType) {
        this.mAccountType = AccountType;
    }
    @Override
    public void setInputClick(@Nullable java.lang.Boolean InputClick) {
        this.mInputClick = InputClick;
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.AssetVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a pass;
        // single-property changes report false.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while a pass runs schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only when the refresh bit 0x20 is set, so the click area is applied on the
        // first pass and after each invalidateAll, not when only the navigation bar changed (0x1).
        if ((dirtyFlags & 0x20L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.filter, 20);
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

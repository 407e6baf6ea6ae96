/*
 * Concrete binding for activity_all_entrust. The constructor walks the inflated tree once with
 * mapBindings and casts each slot of the resulting array to the view type the base constructor
 * expects. It also registers the included navigation bar as a nested binding. A bit mask in
 * mDirtyFlags, guarded by synchronizing on this, records what needs rebinding; invalidateAll and
 * onFieldChange set bits, and executeBindings reads and clears them in one step. A rebind attaches
 * linear layout managers to the three recycler views after a full invalidation, then runs the
 * navigation bar's own pending bindings.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;

public class ActivityAllEntrustBindingImpl extends ActivityAllEntrustBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array of 16 slots. Slot 0 is the root LinearLayout, slots 1 to 3 are the recycler views,
        // slot 4 is the navigation bar include, and slots 5 to 15 are the views found by resource
        // ID below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 0 contains an include of layout_navigation_bar, whose
        // binding goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps each resource ID to its slot in the bindings array; for example, R.id.indicator
        // lands in slot 5 and R.id.empty_tips in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.indicator, 5);
        sViewsWithIds.put(com.priretia.main.R.id.layout_swipe, 6);
        sViewsWithIds.put(com.priretia.main.R.id.order_tips, 7);
        sViewsWithIds.put(com.priretia.main.R.id.direction, 8);
        sViewsWithIds.put(com.priretia.main.R.id.coin_pair, 9);
        sViewsWithIds.put(com.priretia.main.R.id.revokeAll, 10);
        sViewsWithIds.put(com.priretia.main.R.id.history_tips, 11);
        sViewsWithIds.put(com.priretia.main.R.id.checkBox, 12);
        sViewsWithIds.put(com.priretia.main.R.id.empty_view, 13);
        sViewsWithIds.put(com.priretia.main.R.id.iv_empty, 14);
        sViewsWithIds.put(com.priretia.main.R.id.empty_tips, 15);
    }

    public ActivityAllEntrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAllEntrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the navigation bar binding,
        // which is what onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4]
            , (com.noober.background.view.BLCheckBox) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[10]
            );
        // Links the navigation bar binding to this one, so changes in it are reported back through
        // onFieldChange.
        setContainedBinding(this.actionBar);
        // Clears the tags mapBindings used to find these views, leaving their tags free for other
        // use.
        this.layoutParent.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets up the recycler views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-rebind bit 0x4 replaces the initial
                // all-ones value and any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation into the included navigation bar, so its views are refreshed
        // in the same pass.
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
        // Pending work in the included binding counts too, even when this binding's own mask is
        // zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navigation bar; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
        // navigation bar returns false and sets nothing.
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
        synchronized(this) {
            // Copies and clears under the lock, so a bit set while the views are being updated
            // stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes from invalidateAll, which the constructor calls. Layout managers are
        // therefore attached after construction or an explicit full invalidation, not on every
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Runs after this binding's own work, so the navigation bar's pending bindings execute in
        // the same call.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

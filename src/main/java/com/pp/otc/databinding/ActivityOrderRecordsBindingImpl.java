/*
 * Fills the records screen binding and ties the included navigation bar binding to this one.
 * mapBindings creates the bar's binding in slot 1 from the include table and finds the other views
 * by id, and the constructor then links it as a contained binding. Invalidation, the
 * pending-bindings check, the lifecycle owner and executeBindings each forward to the bar's
 * binding, so it rebinds whenever this one does. Dirty bit 1 marks a full invalidation and bit 0
 * marks a whole-object change reported by the bar.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;

public class ActivityOrderRecordsBindingImpl extends ActivityOrderRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; setIncludes(0, ...) records that the root in slot 0
        // holds one include, layout_navigation_bar from the mvvmhabit module, whose binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4; with the root at 0 and the include at 1, these fill all five entries.
        sViewsWithIds.put(com.pp.otc.R.id.layout_swipe, 2);
        sViewsWithIds.put(com.pp.otc.R.id.header, 3);
        sViewsWithIds.put(com.pp.otc.R.id.rv_ad, 4);
    }

    public ActivityOrderRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0, the
        // included bar.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the bar's binding to this one so that its rebinds are driven through the parent.
        setContainedBinding(this.actionbar);
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit 0; the bar is invalidated on its own just after.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the bar counts as pending here, so flushing this binding also
        // flushes the bar.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar's binding needs the same owner to observe LiveData in its own expressions.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single named property
        // returns false.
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
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the work is clearing flags and running the
        // bar's pending bindings.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}

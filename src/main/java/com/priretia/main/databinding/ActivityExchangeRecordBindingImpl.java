/*
 * Binds the exchange-record screen layout. It finds the root ConstraintLayout, the included
 * navigation bar, the refresh header, the swipe container and the record list once, hands them to
 * the parent class, and afterwards only forwards rebinds to the navigation bar. A single long of
 * dirty bits records what must be rebound; invalidateAll, onChangeBar and executeBindings set or
 * clear it under a lock on this object, and hasPendingBindings reads it together with the bar's
 * own state. The layout declares no variables, so nothing is bound apart from the contained bar.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityExchangeRecordBindingImpl extends ActivityExchangeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the included bar, and 2 to 4 the views with ids
        // below; mapBindings fills an array of this length.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include on the root at index 0 puts the layout_navigation_bar binding into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps view ids to slots so mapBindings puts the swipe layout at 2, the header at 3 and
        // the list at 4; the constructor's casts rely on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.record_rv, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, which is the bar and is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the bar to this binding so that executeBindingsOn below drives its rebinds.
        setContainedBinding(this.bar);
        // Clears the tag that mapBindings used to find this view.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, since its views rebind from this binding's executeBindings.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar alone counts, because executeBindings would run it.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the bar's observers follow the same lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding Bar, int fieldId) {
        // Only a change to all of the bar's properties sets bit 0x1; any other field id is ignored
        // and returns false.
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
            // The flags are cleared without being read because no binding here depends on them;
            // the bar then rebinds itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bar
        flag 1 (0x2L): null
    flag mapping end*/
}

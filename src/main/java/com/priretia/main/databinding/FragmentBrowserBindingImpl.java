/*
 * Binds the fragment_browser layout and ties the header's visibility to the showTitleBar variable.
 * setShowTitleBar stores the value, sets dirty bit 0x1, sends a property change and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * object lock. If either bit is set, it unboxes showTitleBar, treating null as false, and shows or
 * hides headerView. The first pass after construction therefore hides the header until
 * showTitleBar is set to true.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from these ids. Slot 0 is the root LinearLayout, and headerView in
        // slot 1 is reached without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browserFl, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.priretia.main.widget.HeaderView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.showTitleBar is accepted; any other id returns false and changes nothing.
        if (BR.showTitleBar == variableId) {
            setShowTitleBar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowTitleBar(@Nullable Boolean ShowTitleBar) {
        this.mShowTitleBar = ShowTitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.showTitleBar are notified before the rebind request, so they learn of
        // the new value before the header updates in executeBindings.
        notifyPropertyChanged(BR.showTitleBar);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTitleBar = mShowTitleBar;
        int showTitleBarViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTitleBar = false;

        // Mask 0x3 covers both a changed variable and a full invalidation. For example,
        // setShowTitleBar(null) sets 0x1; safeUnbox then gives false and the header becomes GONE,
        // while a value of true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTitleBar)
                androidxDatabindingViewDataBindingSafeUnboxShowTitleBar = androidx.databinding.ViewDataBinding.safeUnbox(showTitleBar);
            // Bits 0x8 and 0x4 record which branch was chosen, on the local copy only; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTitleBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTitleBar) ? View.VISIBLE : View.GONE
                showTitleBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowTitleBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This uses the same mask as above, so the visibility computed there is always applied in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerView.setVisibility(showTitleBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTitleBar
        flag 1 (0x2L): null
        flag 2 (0x4L): showTitleBar ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showTitleBar ? View.VISIBLE : View.GONE
    flag mapping end*/
}

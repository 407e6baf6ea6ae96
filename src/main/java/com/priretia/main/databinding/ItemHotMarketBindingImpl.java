/*
 * Concrete binding for item_hot_market: the constructor fills the parent's view fields from the
 * bindings array, keeps the root FrameLayout privately and schedules the first rebind. The only
 * binding work is a call to expandClickArea on the check view. executeBindings makes that call
 * while dirty bit 0x1 is set. invalidateAll sets that bit, and executeBindings clears all flags
 * before acting.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ItemHotMarketBindingImpl extends ItemHotMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // check has no entry here yet takes slot 1 of the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.aUnit, 2);
        sViewsWithIds.put(R.id.bUnit, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.range, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHotMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, check, and the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHotMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.check.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets a rebind requested during the work
            // below set fresh flags without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 50 is the amount handed to expandClickArea for the check view; the call repeats only
            // after another invalidateAll sets bit 0x1.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.check, 50);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

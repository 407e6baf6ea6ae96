/*
 * Fills the payments screen binding from a twelve-slot mapping of the inflated tree and applies a
 * single one-time binding, expandClickArea on the back button. The layout has no includes and no
 * variables, so the dirty flag only ever uses bit 0. Construction sets that bit and requests a
 * rebind. executeBindings then clears the flag under the lock and runs the adapter only when bit 0
 * was set.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;
import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings that this layout has no included layouts to bind.
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the back button, so the id table starts at 2. Every
        // slot up to 11 must appear here or be tag-mapped, otherwise the constructor would cast a
        // null entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.currency_switch, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.unit_icon, 5);
        sViewsWithIds.put(R.id.layout_swipe, 6);
        sViewsWithIds.put(R.id.pay_channels, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.otc_payment_method_image, 9);
        sViewsWithIds.put(R.id.payment_method_text, 10);
        sViewsWithIds.put(R.id.add_pay_channel, 11);
    }

    public ActivityPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 matches the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: for example back is slot 1 and
        // addPayChannel is slot 11, while the id table places add_pay_channel at 11.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (SmartRefreshLayout) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        // Back and the root are located through their view tags while mapping; both tags are
        // cleared once the binding holds the views.
        this.back.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines, so any invalidation reapplies the
                // one binding.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so the check below works on a stable
        // snapshot while new invalidations can still set mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // It runs only on passes that follow invalidateAll, which includes the first pass
            // after construction; passes with no set bit leave the back button unchanged.
            BindingAdapterUtilKt.expandClickArea(this.back, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_payment_bottom_sheet. mapBindings fills an 11-slot array, the
 * slots are cast into the FragmentPaymentBottomSheetBinding constructor, and the constructor's
 * invalidateAll schedules the first pass. That pass passes the close view and 80 to
 * expandClickArea. Access to the dirty flags is synchronized on this object in invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;
import com.pp.otc.R;

public class FragmentPaymentBottomSheetBindingImpl extends FragmentPaymentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.to_usd, 6);
        sViewsWithIds.put(R.id.pay_type, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.pay_channel, 9);
        sViewsWithIds.put(R.id.booking, 10);
    }

    public FragmentPaymentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0, close at 1 and the id'd views up to slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: booking comes first as
        // bindings[10], then close as bindings[1], and layoutParent receives the root at
        // bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two views that mapBindings found by tag, leaving getTag free for
        // app code.
        this.close.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 so the first rebind reaches the expandClickArea call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings use when writing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so true is returned for any id and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because zero observed fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing under the lock means a concurrent invalidateAll is not lost; it sets
     * the bit again and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and afterwards only after another invalidateAll sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterUtilKt.expandClickArea(this.close, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

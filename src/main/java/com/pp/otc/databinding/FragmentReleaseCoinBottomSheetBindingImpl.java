/*
 * Concrete binding for fragment_release_coin_bottom_sheet. mapBindings fills a 9-slot array, the
 * slots are passed to FragmentReleaseCoinBottomSheetBinding, and the root at slot 0 is kept in a
 * private rootLayout field because the superclass has none. The constructor's invalidateAll
 * schedules a pass that passes close and 50 to expandClickArea. The dirty flags are read and
 * written only under this object's lock.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;
import com.pp.otc.R;

public class FragmentReleaseCoinBottomSheetBindingImpl extends FragmentReleaseCoinBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.google, 3);
        sViewsWithIds.put(R.id.google_verify_code, 4);
        sViewsWithIds.put(R.id.funds_pwd, 5);
        sViewsWithIds.put(R.id.pwd_value, 6);
        sViewsWithIds.put(R.id.confirm, 7);
        sViewsWithIds.put(R.id.google_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReleaseCoinBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseCoinBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed to the superclass, which has no root field; it is read into
        // rootLayout afterwards.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[6]
            );
        // close and rootLayout are the tag-mapped views, so both tags are cleared here, after each
        // field has been read from the array.
        this.close.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings makes the expandClickArea call.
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
     * Locked read, consistent with the locked writes in invalidateAll and executeBindings.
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
     * No variables are held; every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false since zero observed fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared in one locked step, so a concurrent invalidateAll
     * still triggers its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value here is 50, unlike the 80 used by the user and payment bindings.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterUtilKt.expandClickArea(this.close, 50);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_otc_user. The public constructor gathers the layout's views into a
 * 23-slot array with mapBindings and passes them to FragmentOtcUserBinding in its parameter order.
 * The only binding logic passes the edit view and 80 to expandClickArea, which runs in
 * executeBindings whenever dirty bit 0x1 is set; the constructor's invalidateAll sets it for the
 * first pass. The dirty state is a long guarded by this object's lock and shared by invalidateAll,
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

public class FragmentOtcUserBindingImpl extends FragmentOtcUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.sub_name, 5);
        sViewsWithIds.put(R.id.audit_advertisers, 6);
        sViewsWithIds.put(R.id.audit_phone, 7);
        sViewsWithIds.put(R.id.audit_email, 8);
        sViewsWithIds.put(R.id.margin_advertisers, 9);
        sViewsWithIds.put(R.id.order_count, 10);
        sViewsWithIds.put(R.id.order_count_tip, 11);
        sViewsWithIds.put(R.id.ave_pay_min, 12);
        sViewsWithIds.put(R.id.ave_pay_min_tip, 13);
        sViewsWithIds.put(R.id.ave_release_min, 14);
        sViewsWithIds.put(R.id.ave_release_min_tip, 15);
        sViewsWithIds.put(R.id.pay_channel, 16);
        sViewsWithIds.put(R.id.iv_pay, 17);
        sViewsWithIds.put(R.id.help_center, 18);
        sViewsWithIds.put(R.id.iv_help, 19);
        sViewsWithIds.put(R.id.advertisers, 20);
        sViewsWithIds.put(R.id.iv_advertisers, 21);
        sViewsWithIds.put(R.id.advertiser_state, 22);
    }

    public FragmentOtcUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are needed because the highest slot used is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOtcUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the ordering: advertiserState is the first field, so bindings[22], which
        // sViewsWithIds gives to R.id.advertiser_state, comes first, while edit receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // edit and layoutParent are the two views that mapBindings found by tag, so both tags are
        // cleared once the array has been built.
        this.edit.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings makes the expandClickArea call.
        invalidateAll();
    }

    /**
     * Assigns 0x1 instead of ORing bits because this binding uses only one dirty bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes that another thread makes in
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because zero observed fields were registered with the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them in one locked step, so an invalidateAll that arrives during
     * this pass sets the bit again and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the mask is 0x1, so this call runs on the first pass and afterwards
        // only following another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterUtilKt.expandClickArea(this.edit, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the self-choose order confirmation layout. It maps the inflated views into
 * a 37-slot array, hands them to the abstract class in its field order, and keeps the root view
 * itself. The layout has no variables or observed fields, so its only state is mDirtyFlags, where
 * the single bit 0x1 means a full refresh. invalidateAll sets that bit and requests a rebind;
 * executeBindings takes and clears it under the lock, then widens the touch area of the all view.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelfChooseOrderConfirmBindingImpl extends ActivitySelfChooseOrderConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so every slot holds a plain view.
        sIncludes = null;
        // Ids map to slots 2 through 36, while slot 0 (the root) and slot 1 (the all view) are
        // found through their binding tags, giving the 37 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pp.otc.R.id.actionbar, 2);
        sViewsWithIds.put(com.pp.otc.R.id.back, 3);
        sViewsWithIds.put(com.pp.otc.R.id.title, 4);
        sViewsWithIds.put(com.pp.otc.R.id.unit_value, 5);
        sViewsWithIds.put(com.pp.otc.R.id.price_value, 6);
        sViewsWithIds.put(com.pp.otc.R.id.refresh, 7);
        sViewsWithIds.put(com.pp.otc.R.id.count_tips, 8);
        sViewsWithIds.put(com.pp.otc.R.id.count_value, 9);
        sViewsWithIds.put(com.pp.otc.R.id.limit_tips, 10);
        sViewsWithIds.put(com.pp.otc.R.id.limit_amount_value, 11);
        sViewsWithIds.put(com.pp.otc.R.id.current_operator_type, 12);
        sViewsWithIds.put(com.pp.otc.R.id.unit_price, 13);
        sViewsWithIds.put(com.pp.otc.R.id.input, 14);
        sViewsWithIds.put(com.pp.otc.R.id.all_line, 15);
        sViewsWithIds.put(com.pp.otc.R.id.coin_name, 16);
        sViewsWithIds.put(com.pp.otc.R.id.usable, 17);
        sViewsWithIds.put(com.pp.otc.R.id.balance, 18);
        sViewsWithIds.put(com.pp.otc.R.id.transfer, 19);
        sViewsWithIds.put(com.pp.otc.R.id.switch_operator_type, 20);
        sViewsWithIds.put(com.pp.otc.R.id.trade_tip, 21);
        sViewsWithIds.put(com.pp.otc.R.id.user_info_tip, 22);
        sViewsWithIds.put(com.pp.otc.R.id.user_info, 23);
        sViewsWithIds.put(com.pp.otc.R.id.user_header, 24);
        sViewsWithIds.put(com.pp.otc.R.id.trade_channel_tip, 25);
        sViewsWithIds.put(com.pp.otc.R.id.pays, 26);
        sViewsWithIds.put(com.pp.otc.R.id.pay_limit_tip, 27);
        sViewsWithIds.put(com.pp.otc.R.id.pay_limit, 28);
        sViewsWithIds.put(com.pp.otc.R.id.t_1_tip, 29);
        sViewsWithIds.put(com.pp.otc.R.id.line, 30);
        sViewsWithIds.put(com.pp.otc.R.id.trade_terms_tip, 31);
        sViewsWithIds.put(com.pp.otc.R.id.trade_terms, 32);
        sViewsWithIds.put(com.pp.otc.R.id.sale_group, 33);
        sViewsWithIds.put(com.pp.otc.R.id.stable, 34);
        sViewsWithIds.put(com.pp.otc.R.id.confirm, 35);
        sViewsWithIds.put(com.pp.otc.R.id.need_pay, 36);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and a binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelfChooseOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySelfChooseOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always reports no change; the
        // casts follow the abstract constructor's alphabetical order, for example slot 2
        // (actionbar) first and slot 22 (userInfoTip) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.pp.otc.view.PaysView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // The binding tags on the all view and the root are cleared once mapping is done.
        this.all.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit and schedules the first pass, which applies the touch-area
        // expansion.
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
            // Any set bit, including the initial all-ones value, means a pass is still due.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that runs during this
            // pass sets 0x1 again for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x1, so expandClickArea runs with 80; a
        // later pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.all, 80);
        }
    }
}

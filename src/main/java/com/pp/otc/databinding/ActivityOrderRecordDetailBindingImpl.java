/*
 * Builds the order record detail binding by walking the inflated tree once and casting each view
 * into the slot the parent constructor expects. A static table maps view ids to slots in a
 * 52-entry array filled by mapBindings; slot 0, the root, and slot 1, contactAnother, are found by
 * their tags instead. A long of dirty bits, guarded by synchronizing on this, records pending
 * work: invalidateAll sets bit 0 and schedules a rebind, and executeBindings later consumes the
 * bit and widens contactAnother's touch area. There are no variables or observed fields, so that
 * is the only binding work.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.R;

public class ActivityOrderRecordDetailBindingImpl extends ActivityOrderRecordDetailBinding  {

    /**
     * Null because this layout has no include tags whose bindings must be created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by resource id, valued by slot in the bindings array; slots 2 to 51 here, plus slots 0
     * and 1, make up the 52 entries passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.chat, 3);
        sViewsWithIds.put(R.id.message_notice, 4);
        sViewsWithIds.put(R.id.status_title, 5);
        sViewsWithIds.put(R.id.current_status, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.status_tips, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.iv_status, 10);
        sViewsWithIds.put(R.id.order_detail, 11);
        sViewsWithIds.put(R.id.coin_header, 12);
        sViewsWithIds.put(R.id.coin, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.buy_coin_group, 15);
        sViewsWithIds.put(R.id.total_price_tips, 16);
        sViewsWithIds.put(R.id.total_amount, 17);
        sViewsWithIds.put(R.id.price_tips, 18);
        sViewsWithIds.put(R.id.unit_price, 19);
        sViewsWithIds.put(R.id.count_tips, 20);
        sViewsWithIds.put(R.id.count, 21);
        sViewsWithIds.put(R.id.order_id_tips, 22);
        sViewsWithIds.put(R.id.order_id_value, 23);
        sViewsWithIds.put(R.id.order_time_tips, 24);
        sViewsWithIds.put(R.id.create_time, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.nickname_tips, 27);
        sViewsWithIds.put(R.id.arrow, 28);
        sViewsWithIds.put(R.id.nickname_value, 29);
        sViewsWithIds.put(R.id.real_name_tips, 30);
        sViewsWithIds.put(R.id.real_name_value, 31);
        sViewsWithIds.put(R.id.payment_tips, 32);
        sViewsWithIds.put(R.id.account_tip, 33);
        sViewsWithIds.put(R.id.account_rq_code, 34);
        sViewsWithIds.put(R.id.account_value, 35);
        sViewsWithIds.put(R.id.bank_tips, 36);
        sViewsWithIds.put(R.id.bank_value, 37);
        sViewsWithIds.put(R.id.bank_sub_tips, 38);
        sViewsWithIds.put(R.id.bank_sub_value, 39);
        sViewsWithIds.put(R.id.pay_type_color, 40);
        sViewsWithIds.put(R.id.pay_type, 41);
        sViewsWithIds.put(R.id.pays, 42);
        sViewsWithIds.put(R.id.un_pay_purchase_group, 43);
        sViewsWithIds.put(R.id.un_pay_sell_group, 44);
        sViewsWithIds.put(R.id.pay_group, 45);
        sViewsWithIds.put(R.id.cancel_group, 46);
        sViewsWithIds.put(R.id.confirm_only_one, 47);
        sViewsWithIds.put(R.id.confirm_left, 48);
        sViewsWithIds.put(R.id.confirm_right, 49);
        sViewsWithIds.put(R.id.group_only_one, 50);
        sViewsWithIds.put(R.id.group_two, 51);
    }

    public ActivityOrderRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is computed as an argument because Java requires the this(...) call to come
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds: account_rq_code maps to 34, so bindings[34]
     * becomes accountRqCode, the first view argument. A wrong index either throws
     * ClassCastException or attaches a different view of the same type.
     */
    private ActivityOrderRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.TextView) bindings[19]
            );
        // These two views are absent from sViewsWithIds and were found through their tags, which
        // are cleared once the views are held in fields.
        this.contactAnother.setTag(null);
        this.layoutParent.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that root
        // returns it.
        setRootTag(root);
        // Runs last so the first pass is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 0 is the only flag this layout
                // defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now; executePendingBindings
        // forces it at once.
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
        // There are no layout variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were given to the parent, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidateAll during the work sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, because the field starts with all bits set, and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes contactAnother and 80 to the helper; because this runs only when bit 0 is
            // set, the call repeats after each invalidateAll, not on every frame.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.contactAnother, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

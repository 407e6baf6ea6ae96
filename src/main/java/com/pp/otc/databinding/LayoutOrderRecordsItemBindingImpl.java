/*
 * Binds the order-record row, which has no model variable; its only binding step widens the touch
 * area of the chat container. Construction maps 23 view slots, clears the tags on the two tagged
 * containers and sets bit 0x1 through invalidateAll. executeBindings consumes that bit and calls
 * expandClickArea with 50, and the call runs again only after another invalidateAll.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class LayoutOrderRecordsItemBindingImpl extends LayoutOrderRecordsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2–22 are id-only views. Slot 0 is the root, layoutParent, and slot 1 is chatRoute;
        // these two are the only tagged views.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.coin_name, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.is_message_view, 5);
        sViewsWithIds.put(R.id.order_status, 6);
        sViewsWithIds.put(R.id.pay_time, 7);
        sViewsWithIds.put(R.id.clock, 8);
        sViewsWithIds.put(R.id.un_pay_view, 9);
        sViewsWithIds.put(R.id.unit_tips, 10);
        sViewsWithIds.put(R.id.unit_price, 11);
        sViewsWithIds.put(R.id.count_tips, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.no_tip, 14);
        sViewsWithIds.put(R.id.no, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.chat, 17);
        sViewsWithIds.put(R.id.message_notice, 18);
        sViewsWithIds.put(R.id.user_name, 19);
        sViewsWithIds.put(R.id.total_amount, 20);
        sViewsWithIds.put(R.id.unit, 21);
        sViewsWithIds.put(R.id.line, 22);
    }

    public LayoutOrderRecordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutOrderRecordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters. For example, slot 17 becomes chat
        // and slot 1 becomes chatRoute.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            );
        this.chatRoute.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 covers every binding in this layout.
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
        // There are no variables to store, so this returns true for any id without keeping the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, there is no observable change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 50 is passed through unchanged as the expansion amount, and expandClickArea decides
            // its unit.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.chatRoute, 50);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

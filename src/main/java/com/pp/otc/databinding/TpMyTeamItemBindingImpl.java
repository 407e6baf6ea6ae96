/*
 * Concrete binding for tp_my_team_item. A static table gives each view id a slot, mapBindings
 * walks the root view into an 11-entry array using that table, and the private constructor hands
 * slots 1 to 10 to the base class in field order. Dirty state is one long of flags guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. With no variables and no observed fields,
 * setVariable and onFieldChange accept nothing.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class TpMyTeamItemBindingImpl extends TpMyTeamItemBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.my_team_nickname_text, 1);
        sViewsWithIds.put(R.id.my_team_uid_push_num_text, 2);
        sViewsWithIds.put(R.id.my_team_uid_text, 3);
        sViewsWithIds.put(R.id.purchase_back_rate, 4);
        sViewsWithIds.put(R.id.purchase_pay_treasure_rate, 5);
        sViewsWithIds.put(R.id.purchase_we_chat_rate, 6);
        sViewsWithIds.put(R.id.sale_back_rate, 7);
        sViewsWithIds.put(R.id.sale_pay_treasure_rate, 8);
        sViewsWithIds.put(R.id.sale_we_chat_rate, 9);
        sViewsWithIds.put(R.id.update_rate, 10);
    }

    public TpMyTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 entries: the root at slot 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TpMyTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later bind on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Marks the binding dirty so that its first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for everything. The lock keeps this write from
                // racing the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because the layout declares no variables; a false result
        // tells the caller the variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base is 0), so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_market_countdown. A static table maps sixteen view ids to slots, and
 * mapBindings walks the root to fill a seventeen-slot array, with slot 0 for the ConstraintLayout
 * root. The private constructor then casts each slot into the matching superclass field. No
 * expressions are bound, so the dirty flag is set once on construction and executeBindings clears
 * it without touching any view.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class DialogMarketCountdownBindingImpl extends DialogMarketCountdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots count up from 1 in the order listed, since 0 is the root; the highest slot, 16, is
        // why mapBindings is asked for 17 entries.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.day_value, 2);
        sViewsWithIds.put(R.id.day_tip, 3);
        sViewsWithIds.put(R.id.semicolon, 4);
        sViewsWithIds.put(R.id.hour_value, 5);
        sViewsWithIds.put(R.id.hour_tip, 6);
        sViewsWithIds.put(R.id.semicolon1, 7);
        sViewsWithIds.put(R.id.min_value, 8);
        sViewsWithIds.put(R.id.min_tip, 9);
        sViewsWithIds.put(R.id.semicolon2, 10);
        sViewsWithIds.put(R.id.second_value, 11);
        sViewsWithIds.put(R.id.second_tip, 12);
        sViewsWithIds.put(R.id.no_day, 13);
        sViewsWithIds.put(R.id.open_market_time_tip, 14);
        sViewsWithIds.put(R.id.open_market_time, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMarketCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogMarketCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: confirm, the first
        // parameter, comes from slot 16, while tip, the last, comes from slot 1. An index that
        // points at the wrong slot would cast the wrong view or throw ClassCastException, as with
        // the Group in slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag stores this binding on the root so
        // the view can be matched back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or fields are tracked; requestRebind runs
                // after the lock is released.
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
            // Nothing is stored, and the result is true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and returning false means no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

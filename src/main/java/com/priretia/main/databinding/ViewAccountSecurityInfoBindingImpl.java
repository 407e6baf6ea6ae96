/*
 * Connects the account-security layout to its views. mapBindings walks the inflated tree into an
 * 11-slot array: sViewsWithIds places the ten id-bearing views in slots 1 to 10, and the root
 * LinearLayout takes slot 0. The private constructor casts those slots into the superclass fields.
 * No variables or expressions are bound, so the dirty-flag cycle only records that a rebind is
 * owed and then clears it.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ViewAccountSecurityInfoBindingImpl extends ViewAccountSecurityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here index the array that mapBindings returns, and the constructor below
        // reads the same numbers. Changing one side without the other puts the wrong view into a
        // field, or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_login_pwd, 1);
        sViewsWithIds.put(R.id.tv_modify_login, 2);
        sViewsWithIds.put(R.id.layout_fund_pwd, 3);
        sViewsWithIds.put(R.id.tv_fund_pwd_set, 4);
        sViewsWithIds.put(R.id.google_verify_rl, 5);
        sViewsWithIds.put(R.id.google_verify_status_tv, 6);
        sViewsWithIds.put(R.id.lyt_gesture, 7);
        sViewsWithIds.put(R.id.switch_gesture_pwd, 8);
        sViewsWithIds.put(R.id.lyt_gesture_pwd_change, 9);
        sViewsWithIds.put(R.id.tv_gesture_pwd_change, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewAccountSecurityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAccountSecurityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Arguments follow the superclass
        // parameter order, not slot order, so slot 5 (google_verify_rl) is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so clearing the flag is the whole effect, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

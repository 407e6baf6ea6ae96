/*
 * Fills the convert bottom sheet binding's thirteen view fields from the inflated tree and does
 * nothing on a binding pass, since the layout has no expressions or variables. The root
 * ConstraintLayout sits at slot 0 and every other view is found by id into slots 1 to 13. The
 * dirty flag exists only so hasPendingBindings reports true until the first pass clears it.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

/**
 * No listener interface is implemented, because this layout has no click bindings.
 */
public class FragmentConvertBottomSheetBindingImpl extends FragmentConvertBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view here is found by id, none by tag. For example, R.id.balance lands in
        // slot 7, which the constructor passes as the first superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.cl_from, 4);
        sViewsWithIds.put(R.id.convert_from, 5);
        sViewsWithIds.put(R.id.coin_from, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.error_tips, 8);
        sViewsWithIds.put(R.id.switch_coin, 9);
        sViewsWithIds.put(R.id.cl_to, 10);
        sViewsWithIds.put(R.id.convert_to, 11);
        sViewsWithIds.put(R.id.coin_to, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    /**
     * The root view is kept privately because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentConvertBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConvertBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots come out of sequence: 7,
        // 4, 10 and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (com.noober.background.view.BLConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only tagged view, so it is the only tag cleared before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit only records that a pass is owed.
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
        // No variable is declared for this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

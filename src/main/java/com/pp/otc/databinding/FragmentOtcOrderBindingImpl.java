/*
 * Links the views of the fragment_otc_order layout to the typed fields of FragmentOtcOrderBinding,
 * with no data variables and no computed values. The public constructor runs mapBindings over the
 * inflated tree to fill a 24-slot array, then the private one passes those slots to the
 * superclass. It then clears the mapping tag on layoutParent, registers this binding on the root
 * and marks it dirty. The rebind that follows only resets the dirty flag.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class FragmentOtcOrderBindingImpl extends FragmentOtcOrderBinding {

    /**
     * Set to null in the static block, which tells mapBindings there are no included layouts to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array; slot 0 is left out because the
     * root is found by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.doing, 4);
        sViewsWithIds.put(R.id.doing_line, 5);
        sViewsWithIds.put(R.id.have_finish, 6);
        sViewsWithIds.put(R.id.finish_line, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.all, 10);
        sViewsWithIds.put(R.id.un_paid, 11);
        sViewsWithIds.put(R.id.paid, 12);
        sViewsWithIds.put(R.id.appeal, 13);
        sViewsWithIds.put(R.id.finish, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.doing_group, 16);
        sViewsWithIds.put(R.id.finish_group, 17);
        sViewsWithIds.put(R.id.layout_swipe, 18);
        sViewsWithIds.put(R.id.header, 19);
        sViewsWithIds.put(R.id.orders, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
        sViewsWithIds.put(R.id.iv_empty, 22);
        sViewsWithIds.put(R.id.empty_tips, 23);
    }

    public FragmentOtcOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be larger than the highest slot in sViewsWithIds, 23, and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOtcOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not in slot order; the first view
        // argument is slot 10, which sViewsWithIds gives to R.id.all.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to recognise this view, so getTag is free for app
        // code.
        this.layoutParent.setTag(null);
        // Stores this binding on the root view so a lookup from that view returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules executeBindings through
     * requestRebind instead of running it now.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This class holds no variables, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports no change because the constructor registered zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits, since no view of this layout depends on an expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

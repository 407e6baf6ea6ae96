/*
 * Builds the financial order detail binding by mapping 32 view slots from the inflated layout and
 * passing 30 of them to the parent constructor. The included navigation bar binding and the root
 * ConstraintLayout are kept in private fields here. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag and lets the bar rebind itself. The dirty long,
 * guarded by this object's lock, is set to its single bit by invalidateAll and checked together
 * with the bar's state in hasPendingBindings.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public class ActivityFinancialOrderDetailBindingImpl extends ActivityFinancialOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots: 0 is the root, 1 the included bar, and 2 to 31 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include on the root at index 0 puts the layout_navigation_bar binding into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // These ids decide which slot each view lands in, and the constructor's casts depend on
        // them; for example, R.id.current_group maps to 31, which is cast to Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.subscription_count, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.box1, 5);
        sViewsWithIds.put(R.id.limit_tip, 6);
        sViewsWithIds.put(R.id.limit_date, 7);
        sViewsWithIds.put(R.id.annualized_tip, 8);
        sViewsWithIds.put(R.id.annualized, 9);
        sViewsWithIds.put(R.id.interest_tip, 10);
        sViewsWithIds.put(R.id.interest, 11);
        sViewsWithIds.put(R.id.redemption, 12);
        sViewsWithIds.put(R.id.purchase_continue, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.purchase_date_tip, 15);
        sViewsWithIds.put(R.id.purchase_date, 16);
        sViewsWithIds.put(R.id.point1, 17);
        sViewsWithIds.put(R.id.rise_date_tip, 18);
        sViewsWithIds.put(R.id.rise_date, 19);
        sViewsWithIds.put(R.id.point2, 20);
        sViewsWithIds.put(R.id.maturity_date_tip, 21);
        sViewsWithIds.put(R.id.maturity_date, 22);
        sViewsWithIds.put(R.id.point3, 23);
        sViewsWithIds.put(R.id.account_date_tip, 24);
        sViewsWithIds.put(R.id.account_date, 25);
        sViewsWithIds.put(R.id.point4, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.line5, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.current_line, 30);
        sViewsWithIds.put(R.id.current_group, 31);
    }
    // views
    @NonNull
    private final LayoutNavigationBarBinding bar;
    /**
     * The parent type has no field for the root layout, so it is held here, where its tag is
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityFinancialOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange: nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // The bar is assigned after super because the parent type has no field for it.
        // setContainedBinding then lets executeBindingsOn drive it.
        this.bar = (LayoutNavigationBarBinding) bindings[1];
        setContainedBinding(this.bar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the bar so its own views rebind.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar alone counts, because executeBindings would run it.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the bar's observers follow the same lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding here depends on the flags; clearing them ends the pending state, and the
            // bar then rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

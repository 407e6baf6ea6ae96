/*
 * Finds and wires the views of the activity_financial_sale layout and runs its one-time view
 * setup. Two static tables tell mapBindings how to fill a 56-slot array in a single pass over the
 * view tree. sIncludes places the included navigation bar binding in slot 4, and sViewsWithIds
 * maps each view id to slots 5 through 55. The private constructor casts those slots into the
 * superclass fields, links the included binding and calls invalidateAll. That sets dirty bit 0x1
 * and schedules executeBindings, which widens the touch areas of three views and then rebinds the
 * navigation bar. mDirtyFlags is shared between these methods and is only read or written inside
 * synchronized(this).
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ActivityFinancialSaleBindingImpl extends ActivityFinancialSaleBinding {

    /**
     * Shared by every instance; read-only after the static block, which runs once per class load.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the total slot count, 56, the same number passed to mapBindings, or
        // slots past the end cannot be filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Declares that the view in slot 0, the root ConstraintLayout, holds one include of
        // layout_navigation_bar, taken from the mvvmhabit module's resources, whose binding goes
        // into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Slots 5 through 55 hold views located by id. Slots 0 to 3 (the root, agree, buyCoin and
        // transfer) are not listed; mapBindings finds them through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_cl, 5);
        sViewsWithIds.put(R.id.protocol, 6);
        sViewsWithIds.put(R.id.purchase, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.annualized_tips, 9);
        sViewsWithIds.put(R.id.limit_annualized_tips, 10);
        sViewsWithIds.put(R.id.out_coin_tips, 11);
        sViewsWithIds.put(R.id.project_limit_tips, 12);
        sViewsWithIds.put(R.id.bounce_tips, 13);
        sViewsWithIds.put(R.id.marg, 14);
        sViewsWithIds.put(R.id.tips_line, 15);
        sViewsWithIds.put(R.id.annualized, 16);
        sViewsWithIds.put(R.id.out_coin_name, 17);
        sViewsWithIds.put(R.id.project_limit, 18);
        sViewsWithIds.put(R.id.subscription_count_tip, 19);
        sViewsWithIds.put(R.id.subscription_amount_layout, 20);
        sViewsWithIds.put(R.id.subscription_amount, 21);
        sViewsWithIds.put(R.id.max, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.input_coin_unit, 24);
        sViewsWithIds.put(R.id.usable_count_tip, 25);
        sViewsWithIds.put(R.id.usable_amount, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.estimated_revenue_tip, 28);
        sViewsWithIds.put(R.id.estimated_revenue, 29);
        sViewsWithIds.put(R.id.bounce_tips_2, 30);
        sViewsWithIds.put(R.id.tips_line_2, 31);
        sViewsWithIds.put(R.id.individual_purchase_limit_tip, 32);
        sViewsWithIds.put(R.id.individual_purchase_limit, 33);
        sViewsWithIds.put(R.id.project_remain_tip, 34);
        sViewsWithIds.put(R.id.project_remain, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.purchase_tip, 37);
        sViewsWithIds.put(R.id.purchase_date_tip, 38);
        sViewsWithIds.put(R.id.purchase_date, 39);
        sViewsWithIds.put(R.id.point1, 40);
        sViewsWithIds.put(R.id.rise_date_tip, 41);
        sViewsWithIds.put(R.id.rise_date, 42);
        sViewsWithIds.put(R.id.point2, 43);
        sViewsWithIds.put(R.id.maturity_date_tip, 44);
        sViewsWithIds.put(R.id.maturity_date, 45);
        sViewsWithIds.put(R.id.point3, 46);
        sViewsWithIds.put(R.id.account_date_tip, 47);
        sViewsWithIds.put(R.id.account_date, 48);
        sViewsWithIds.put(R.id.point4, 49);
        sViewsWithIds.put(R.id.line3, 50);
        sViewsWithIds.put(R.id.line5, 51);
        sViewsWithIds.put(R.id.line4, 52);
        sViewsWithIds.put(R.id.current_line, 53);
        sViewsWithIds.put(R.id.current_group, 54);
        sViewsWithIds.put(R.id.new_tip, 55);
    }
    // views
    @NonNull
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    /**
     * mapBindings walks the tree under root once and returns an Object[56]. A slot stays null when
     * no view in the tree matched it.
     */
    public ActivityFinancialSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The index chosen for each argument comes from the tables above. For example,
     * R.id.account_date maps to 48, so bindings[48] becomes accountDate, and R.id.account_date_tip
     * maps to 47 for accountDateTip. The 0 passed as the local field count matches onFieldChange,
     * which observes nothing.
     */
    private ActivityFinancialSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.noober.background.view.BLCheckBox) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (com.priretia.main.widget.StickyScrollView) bindings[8]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // These tags were needed only so mapBindings could locate the views. Clearing them frees
        // View.getTag for other uses.
        this.agree.setTag(null);
        this.buyCoin.setTag(null);
        // Slot 4 holds a binding object, not a View. setContainedBinding makes that child's rebind
        // requests go through this binding.
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.transfer.setTag(null);
        // Stores this binding on the root view so that the library can return it later for the
        // same root instead of mapping the tree again.
        setRootTag(root);
        // Sets dirty bit 0x1 so that the first executeBindings pass applies the click-area setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken because a rebind may be requested from another thread while executeBindings is
        // reading and clearing the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well so that its views are refreshed in the same pass.
        mboundView0.invalidateAll();
        // Schedules an executeBindings pass instead of running it now; executePendingBindings
        // forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both local dirty bits and anything the included navigation bar
        // binding is still waiting to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll, so the touch areas are widened after construction
        // or after an explicit invalidation. They are not widened on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The integer values 80 and 10 are passed to expandClickArea as they stand.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.agree, 80);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.buyCoin, 10);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.transfer, 10);
        }
        // Runs on every pass, even with no local dirty bits, so that changes waiting in the
        // navigation bar binding are still applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

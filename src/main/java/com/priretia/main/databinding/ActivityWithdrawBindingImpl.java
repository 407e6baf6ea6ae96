/*
 * Binds the withdraw screen's layout. It locates 45 slots in the inflated tree and hands the views
 * to the abstract parent. It also nests the navigation bar binding and, whenever its dirty bit is
 * set, widens the touch area of five views. The public constructor maps the tree into a slot
 * array, and the private one casts each slot to its field, clears binding tags, links the nested
 * binding and calls invalidateAll. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears the flags under the object lock, applies expandClickArea
 * when bit 0 was set, then runs the nested binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.priretia.main.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * Describes the single include; its slot count has to equal the 45 passed to mapBindings, or
     * slot indices above the array end would fail.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Inside the root at slot 0, the layout_navigation_bar layout is bound as a nested binding
        // stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {6},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps view ids to slots 7 through 44. Slots 1 to 5 have no entry here, so mapBindings
        // reaches those views through the binding tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 7);
        sViewsWithIds.put(R.id.id_tips, 8);
        sViewsWithIds.put(R.id.user_id, 9);
        sViewsWithIds.put(R.id.uid_error, 10);
        sViewsWithIds.put(R.id.name_tips, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.address_tips, 13);
        sViewsWithIds.put(R.id.cl_address, 14);
        sViewsWithIds.put(R.id.address_line, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.address_error, 17);
        sViewsWithIds.put(R.id.net_tips, 18);
        sViewsWithIds.put(R.id.cl_net, 19);
        sViewsWithIds.put(R.id.net, 20);
        sViewsWithIds.put(R.id.withdraw_memo_layout, 21);
        sViewsWithIds.put(R.id.memo_title, 22);
        sViewsWithIds.put(R.id.memo_edit_layout, 23);
        sViewsWithIds.put(R.id.memo_edit, 24);
        sViewsWithIds.put(R.id.cl_output_amount, 25);
        sViewsWithIds.put(R.id.all, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.coin_unit, 28);
        sViewsWithIds.put(R.id.output_amount, 29);
        sViewsWithIds.put(R.id.balance2usd, 30);
        sViewsWithIds.put(R.id.balance_value, 31);
        sViewsWithIds.put(R.id.tips, 32);
        sViewsWithIds.put(R.id.min_deposit_point, 33);
        sViewsWithIds.put(R.id.min_deposit_tips, 34);
        sViewsWithIds.put(R.id.withdraw_amount, 35);
        sViewsWithIds.put(R.id.out_net_tips, 36);
        sViewsWithIds.put(R.id.warn_point, 37);
        sViewsWithIds.put(R.id.warn_point_tips, 38);
        sViewsWithIds.put(R.id.warn_point1, 39);
        sViewsWithIds.put(R.id.warn_point_tips1, 40);
        sViewsWithIds.put(R.id.confirm, 41);
        sViewsWithIds.put(R.id.fee, 42);
        sViewsWithIds.put(R.id.amount, 43);
        sViewsWithIds.put(R.id.amount_tips, 44);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    /**
     * Nested binding held in slot 6. Invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill 45 slots: 0 is the root LinearLayoutCompat, 1 to 5 are tagged
        // views, 6 is the included binding and 7 to 44 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then the
        // views in the parent's parameter order rather than slot order. Each cast must match the
        // view class in the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[27]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the binding tags on the views found by tag, including the root at slot 0, once
        // mapping no longer needs them.
        this.addressList.setTag(null);
        this.addressScan.setTag(null);
        this.balance.setTag(null);
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[6];
        // Registers the navigation bar as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.memoScan.setTag(null);
        this.netSwitch.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the five views keep
        // their default touch area.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding tests. The field starts as all ones, and
                // this narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        // Queues a later call to executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use. It then
        // asks the nested binding, so pending work in either one yields true.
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
        // Gives the nested navigation bar binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change ever arrives
     * to act on and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }







    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so this block runs and passes 80
        // for addressList, 60 for balance and 50 for the other three; with flags 0 it is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.addressList, 80);
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.addressScan, 50);
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.balance, 60);
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.memoScan, 50);
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.netSwitch, 50);
        }
        // Runs the navigation bar's pending work on every pass, whether or not bit 0 was set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

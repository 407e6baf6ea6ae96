/*
 * Binds the post-ad screen layout to its views and to an included navigation-bar binding, and
 * applies the one expression the layout has. The static tables tell mapBindings where each view
 * lands in a 32-slot array. The constructor casts those slots into the base class's fields, links
 * the included binding and marks everything dirty. invalidateAll and onFieldChange update
 * mDirtyFlags under the object's lock. executeBindings takes a snapshot of those bits, clears
 * them, widens the touch area of the all view on a full refresh, and then runs the navigation
 * bar's own pending bindings.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;

public class ActivityPostAdBindingImpl extends ActivityPostAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 must match the count given to mapBindings: slots 0 and 1 come from view
        // tags, slot 2 from the include below, and slots 3 to 31 from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // In the layout held at slot 0, the include named layout_navigation_bar is placed in slot
        // 2 as a binding inflated from the navigation-bar layout, which is why the constructor
        // casts slot 2 to LayoutNavigationBarBinding rather than to a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Each entry sends a view found by id to a fixed slot; for example, ad_type goes to slot
        // 5, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pp.otc.R.id.header_line, 3);
        sViewsWithIds.put(com.pp.otc.R.id.ad_type_cl, 4);
        sViewsWithIds.put(com.pp.otc.R.id.ad_type, 5);
        sViewsWithIds.put(com.pp.otc.R.id.fiat_type_cl, 6);
        sViewsWithIds.put(com.pp.otc.R.id.fait_icon, 7);
        sViewsWithIds.put(com.pp.otc.R.id.fiat_type, 8);
        sViewsWithIds.put(com.pp.otc.R.id.coin_type, 9);
        sViewsWithIds.put(com.pp.otc.R.id.coin_icon, 10);
        sViewsWithIds.put(com.pp.otc.R.id.coin_name1, 11);
        sViewsWithIds.put(com.pp.otc.R.id.amount_cl, 12);
        sViewsWithIds.put(com.pp.otc.R.id.coin_name, 13);
        sViewsWithIds.put(com.pp.otc.R.id.amount_input, 14);
        sViewsWithIds.put(com.pp.otc.R.id.price_cl, 15);
        sViewsWithIds.put(com.pp.otc.R.id.unit_coin, 16);
        sViewsWithIds.put(com.pp.otc.R.id.price_input, 17);
        sViewsWithIds.put(com.pp.otc.R.id.deal_amount, 18);
        sViewsWithIds.put(com.pp.otc.R.id.low_limit, 19);
        sViewsWithIds.put(com.pp.otc.R.id.high_limit, 20);
        sViewsWithIds.put(com.pp.otc.R.id.balance_cl, 21);
        sViewsWithIds.put(com.pp.otc.R.id.balance, 22);
        sViewsWithIds.put(com.pp.otc.R.id.pay_list, 23);
        sViewsWithIds.put(com.pp.otc.R.id.add_icon, 24);
        sViewsWithIds.put(com.pp.otc.R.id.add_pay_channel, 25);
        sViewsWithIds.put(com.pp.otc.R.id.auto_reply, 26);
        sViewsWithIds.put(com.pp.otc.R.id.auto_reply_count, 27);
        sViewsWithIds.put(com.pp.otc.R.id.remark, 28);
        sViewsWithIds.put(com.pp.otc.R.id.remark_count, 29);
        sViewsWithIds.put(com.pp.otc.R.id.cancel, 30);
        sViewsWithIds.put(com.pp.otc.R.id.confirm, 31);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x4; bit 0x1 marks a change in the included
     * navigation bar.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPostAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field id 0, which onFieldChange routes to
        // the navigation bar; slots are passed in the base constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[14]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[17]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            );
        // Links the included binding to this one as its container, so the navigation bar's rebind
        // requests go through this binding.
        setContainedBinding(this.actionBar);
        // The views at slots 0 and 1 were found through their binding tags, so those tags are
        // cleared once the views are mapped.
        this.all.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the click-area expansion would not run
        // until the binding was invalidated again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x4 alone means a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both layouts rebind on the next pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit of this binding is set or when the navigation bar
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the handler variable; the cast throws ClassCastException if the value is
        // not a PostAdActivity, and any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.PostAdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.activity.PostAdActivity Handler) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included navigation bar follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation bar reserved by the constructor's field count;
                // other ids report no change.
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh: after construction the snapshot is 0x4 and the expansion
        // runs, while a later pass that holds only 0x1 skips it.
        if ((dirtyFlags & 0x4L) != 0) {
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.all, 60);
        }
        // Runs the navigation bar's pending bindings on every pass, whatever the bits.
        executeBindingsOn(actionBar);
    }
}

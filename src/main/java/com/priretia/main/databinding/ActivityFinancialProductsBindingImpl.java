/*
 * Concrete binding for the financial products layout. A static table gives each view with an id,
 * plus the included navigation bar, a fixed slot in a 19-entry array, and the constructor hands
 * those slots to the parent's fields. Rebinding runs on a dirty-flag bitmask guarded by this
 * object's lock: bit 0x1 records a whole-object change reported by the navigation bar binding, and
 * bit 0x2 records a full invalidation. executeBindings takes a snapshot of the flags and clears
 * them, widens hideSwitch's click area only when 0x2 was set, and then always runs the nested
 * bar's pending bindings. Lifecycle owner and pending-binding checks are forwarded to the nested
 * bar so it acts as part of this binding.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityFinancialProductsBindingImpl extends ActivityFinancialProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in total; the include sits inside the root view (index 0) and its binding is
        // stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Ids map to indexes 3 to 18. Index 1 (hideSwitch) is not listed, because mapBindings
        // finds it by its binding tag instead of by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.financial_tip, 6);
        sViewsWithIds.put(R.id.last_profit_tip, 7);
        sViewsWithIds.put(R.id.financial_amount, 8);
        sViewsWithIds.put(R.id.profit_amount, 9);
        sViewsWithIds.put(R.id.financial_usd_amount, 10);
        sViewsWithIds.put(R.id.product_group, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.constraint, 13);
        sViewsWithIds.put(R.id.coin_select, 14);
        sViewsWithIds.put(R.id.rv_product, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.iv_empty, 17);
        sViewsWithIds.put(R.id.empty_tips, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFinancialProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 19-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the navigation bar binding at localFieldId 0. Each cast index matches
        // the tables; for example, R.id.coin_select maps to 14, which feeds coinSelect.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.priretia.main.widget.StickyScrollView) bindings[4]
            );
        // Registers the nested binding so its changes reach onFieldChange and its bindings run
        // during this binding's passes.
        setContainedBinding(this.actionBar);
        // Clears the lookup tags used by mapBindings from hideSwitch and the root, so neither view
        // keeps a binding tag.
        this.hideSwitch.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind(root) returns this instance instead
        // of building a new one.
        setRootTag(root);
        // Schedules the first binding pass; this replaces the all-ones initial value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 bit is dropped; the nested bar is still
                // refreshed because it is invalidated next and executeBindingsOn runs on every
                // pass.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the full-invalidation bit or a bar
            // change.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the navigation bar; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the bar returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 makes hasPendingBindings report true until the next pass, which
                    // clears it; executeBindings itself acts only on 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so the click area is
        // widened; after only a bar change the flags are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.hideSwitch, 50);
        }
        // Runs every pass so that the nested bar's own dirty state is applied along with this
        // binding's.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

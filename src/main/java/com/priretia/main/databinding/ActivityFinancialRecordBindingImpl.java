/*
 * Concrete binding for the financial record layout. A static table places each view with an id and
 * the included navigation bar into a 16-entry array, and the constructor passes those slots to the
 * parent's fields while keeping the bar binding privately as mboundView0. With no observed fields,
 * one dirty bit (0x1) marks a full invalidation; executeBindings widens filter's click area when
 * that bit is set, then always runs the bar's pending bindings. Lifecycle owner and
 * pending-binding checks are forwarded to the bar.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ActivityFinancialRecordBindingImpl extends ActivityFinancialRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots; the include is inside the root (index 0) and its binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Ids map to indexes 3 to 15. Index 1 (filter) is found by its binding tag, not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.invest, 4);
        sViewsWithIds.put(R.id.invest_line, 5);
        sViewsWithIds.put(R.id.redemption, 6);
        sViewsWithIds.put(R.id.redemption_line, 7);
        sViewsWithIds.put(R.id.income, 8);
        sViewsWithIds.put(R.id.income_line, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.layout_swipe, 11);
        sViewsWithIds.put(R.id.records, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.iv_empty, 14);
        sViewsWithIds.put(R.id.empty_tips, 15);
    }
    // views
    @NonNull
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;

    public ActivityFinancialRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array in a single walk of the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given a field to handle. For example,
        // R.id.records maps to 12, which feeds the records argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tags that mapBindings used on filter and on the root layoutParent.
        this.filter.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2];
        // Registers the bar binding as contained, so it is driven by this binding's passes.
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root so a later bind(root) returns this instance.
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first pass, so the click area is widened on
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the nested bar fully dirty, so its views refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start all ones and are 0x1 after the constructor, so a new binding reports
            // pending until its first pass.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so an invalidation during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so a pass with no invalidation leaves the click area
        // unchanged and only refreshes the bar.
        if ((dirtyFlags & 0x1L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.filter, 50);
        }
        // Runs on every pass so the bar's own changes are applied even when this binding's flags
        // are zero.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so any id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

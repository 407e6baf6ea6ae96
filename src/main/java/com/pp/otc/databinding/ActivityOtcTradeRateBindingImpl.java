/*
 * Fills the trade rate binding by mapping the inflated view tree once into a seven-slot array and
 * handing the slots to the base constructor. Slot 0 is the root layout, slot 1 is the included
 * navigation bar binding, and slots 2 to 6 are the id-mapped views. The screen binds no variables
 * of its own, so a rebind only clears the dirty flag and forwards the pending work to the included
 * binding, which shares the lifecycle owner and invalidation of this one.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public class ActivityOtcTradeRateBindingImpl extends ActivityOtcTradeRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the slot count passed to mapBindings and cover every index used
        // below; an index at or past it would overflow the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a child of slot 0 and its binding lands in slot 1. The layout comes from
        // com.priretia.mvvmhabit.R, while the ids below use com.pp.otc.R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        // Only views that carry an id but no binding expression go in this table. Each id maps to
        // the array slot that the constructor later casts, so slot numbers here and in the
        // constructor must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pp.otc.R.id.tips, 2);
        sViewsWithIds.put(com.pp.otc.R.id.header, 3);
        sViewsWithIds.put(com.pp.otc.R.id.coin_type_tips, 4);
        sViewsWithIds.put(com.pp.otc.R.id.fee_tips, 5);
        sViewsWithIds.put(com.pp.otc.R.id.rv_fee, 6);
    }
    /**
     * Kept outside the abstract base, so only this class can reach the navigation bar binding.
     */
    @NonNull
    private final LayoutNavigationBarBinding mboundView01;

    public ActivityOtcTradeRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree a single time and returns the array of views and included
        // bindings indexed as in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOtcTradeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the root's tag once it has been used to locate the root during mapping.
        this.layoutParent.setTag(null);
        this.mboundView01 = (LayoutNavigationBarBinding) bindings[1];
        // Registers the navigation bar as a child binding so that rebinds and lifecycle changes of
        // this binding can reach it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings even though no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0 and replaces the all-ones start value, which is the only bit
                // this layout uses.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the navigation bar counts as pending here too, so callers waiting on
        // this binding also wait for the include.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's own LiveData observers follow the same lifecycle
        // as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable ever notifies this method, so it reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidation arriving
            // during the rebind sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the navigation bar's pending bindings within this pass, so the include is brought
        // up to date together with this binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the asset-rate binding. A static table maps the navigation bar include and three id'd
 * views to slots in a bindings array. The constructor casts those slots into the base fields,
 * creates a Function0 callback and calls invalidateAll to schedule the first executeBindings.
 * mDirtyFlags records changes: 0x1 for the navigation bar, 0x2 for the handler and 0x4 for the
 * initial full pass. executeBindings attaches the click callback only on the 0x4 pass. After that,
 * each call reaches _internalCallbackInvoke, which reads mHandler at that moment, so a handler set
 * later is still used.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityContractAssetRateBindingImpl extends ActivityContractAssetRateBinding implements com.priretia.main.generated.callback.Function0.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the unnamed ConstraintLayout, 2 is the navigation bar
        // include, and 3 to 5 are the views listed below. The include is registered under slot 0,
        // its parent.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_market, 3);
        sViewsWithIds.put(R.id.layout_swipe, 4);
        sViewsWithIds.put(R.id.rv_rate, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Built with source id 1 and attached to mboundView1 in executeBindings.
     */
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback32;

    public ActivityContractAssetRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContractAssetRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is actionBar, handled as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.actionBar);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Tags left by inflation are cleared on these views. setRootTag then tags the root so the
        // binding can be found from it.
        this.mboundView1.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.priretia.main.generated.callback.Function0(this, 1);
        // Comes last so every field, including mCallback32, exists before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x4 remains, and that is the bit executeBindings
                // acts on.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both layouts rebind on the next pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the navigation bar also counts, so the check covers both layouts.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.ContractAssetRateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.activity.ContractAssetRateActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings does not act on it. The new handler is read only
            // when the callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a change to all fields of the navigation bar sets 0x1. Other field ids return false
        // and trigger nothing.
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
        // Flags are read and reset under the lock, so a change made during this pass marks a fresh
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.ContractAssetRateActivity handler = mHandler;
        // True only on the pass after invalidateAll, so the callback is attached once and not on
        // every handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView1, mCallback32);
        }
        // Runs the included navigation bar's pending bindings after this layout's own.
        executeBindingsOn(actionBar);
    }

    public final java.lang.Boolean _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // handler
        com.priretia.main.activity.ContractAssetRateActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onSwitchCoinMarketClick()
        java.lang.Boolean handlerOnSwitchCoinMarketClick = false;



        // With no handler the result stays false instead of throwing; otherwise the handler's own
        // Boolean result is returned.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handlerOnSwitchCoinMarketClick = handler.onSwitchCoinMarketClick();
        }
        return handlerOnSwitchCoinMarketClick;
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, which runs after
     * this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

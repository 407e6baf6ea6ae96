/*
 * Implements the bill binding. A static table places the navigation bar include at slot 4 and ten
 * id'd views at slots 5 to 14. The constructor casts the fifteen slots into the base fields,
 * builds three OnClickListener callbacks and calls invalidateAll to schedule the first
 * executeBindings. mDirtyFlags uses 0x1 for the navigation bar, 0x2 for the handler and 0x4 for
 * the initial pass, and only the 0x4 pass attaches the three row listeners. A tap then reaches
 * _internalCallbackOnClick, which picks the handler method by source id and reads mHandler at that
 * moment. Setting the handler later therefore needs no rebind.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityContractBillBindingImpl extends ActivityContractBillBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root, 1 to 3 are the three rows (which have no entry in the id
        // table), 4 is the include, and 5 to 14 are the id'd views. The count must match the 15
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose, 5);
        sViewsWithIds.put(R.id.coin_txt, 6);
        sViewsWithIds.put(R.id.coin_tips, 7);
        sViewsWithIds.put(R.id.entrust_type_txt, 8);
        sViewsWithIds.put(R.id.entrust_type_tips, 9);
        sViewsWithIds.put(R.id.position_bill_txt, 10);
        sViewsWithIds.put(R.id.position_bill_tips, 11);
        sViewsWithIds.put(R.id.layout_swipe, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.rv_bill, 14);
    }
    /**
     * The source ids are 1 for mCallback54 on marketC, 2 for mCallback55 on planEntrustC and 3 for
     * mCallback56 on positionBillC. Each id selects one case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ActivityContractBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the fifteen-slot array used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityContractBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely actionBar. Slot 0, the root,
        // becomes layoutParent, and slots 1 to 3 become the three rows.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        setContainedBinding(this.actionBar);
        // Inflation tags on these views are cleared. setRootTag then tags the root so the binding
        // can be found from it.
        this.layoutParent.setTag(null);
        this.marketC.setTag(null);
        this.planEntrustC.setTag(null);
        this.positionBillC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // Comes last so all three callbacks exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x4 remains, which is the bit that attaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its bindings rerun on the same pass.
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
        // A pending rebind in the navigation bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.ContractBillActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.activity.ContractBillActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is set but executeBindings does not test it. The callbacks read the new
            // handler on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included navigation bar uses the same one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, actionBar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a change to all fields of the navigation bar marks 0x1. Other field ids are
        // ignored.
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
        // Flags are read and cleared under the lock, so a change made during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.ContractBillActivity handler = mHandler;
        // Only the initial pass attaches the listeners. Later handler changes skip this block
        // because each callback reads mHandler per tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.marketC.setOnClickListener(mCallback54);
            this.planEntrustC.setOnClickListener(mCallback55);
            this.positionBillC.setOnClickListener(mCallback56);
        }
        // Runs the navigation bar's pending bindings after this layout's listeners are in place.
        executeBindingsOn(actionBar);
    }

    /**
     * For example, a tap on planEntrustC arrives with sourceId 2 and calls onBillStatusClick. If
     * mHandler is null, the tap is ignored. The view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.ContractBillActivity handler = mHandler;



                // Each case reads mHandler itself and skips the call when it is null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBillPositionClick();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.ContractBillActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTimeClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.ContractBillActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBillStatusClick();
                }
                break;
            }
        }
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

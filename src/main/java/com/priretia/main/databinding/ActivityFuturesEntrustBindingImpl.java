/*
 * Connects the futures entrust screen's layout to a FuturesEntrustActivity handler. It gathers the
 * layout's views into a 19-slot array, passes them to the parent binding, and routes five
 * clickable areas to handler methods through numbered callbacks. Changes are tracked as bits in
 * mDirtyFlags under the object's lock. Setters and invalidateAll set bits and request a rebind,
 * and executeBindings later reads and clears them, attaching click listeners only on a full
 * invalidation. The embedded navigation bar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;

/**
 * Implements the callback listener interface, so each OnClickListener built with a numeric id
 * reports back to _internalCallbackOnClick on this instance.
 */
public class ActivityFuturesEntrustBindingImpl extends ActivityFuturesEntrustBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, contains the included navigation bar layout, whose binding goes into slot
     * 6 of the 19-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {6},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Views that have ids but no binding expressions are mapped to slots 7 through 18, so the
        // constructor can cast them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.coin_txt, 7);
        sViewsWithIds.put(com.priretia.main.R.id.coin_tips, 8);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_type_txt, 9);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_type_tips, 10);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_status_txt, 11);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_status_tips, 12);
        sViewsWithIds.put(com.priretia.main.R.id.line, 13);
        sViewsWithIds.put(com.priretia.main.R.id.history_group, 14);
        sViewsWithIds.put(com.priretia.main.R.id.layout_swipe, 15);
        sViewsWithIds.put(com.priretia.main.R.id.rv_all_entrust, 16);
        sViewsWithIds.put(com.priretia.main.R.id.rv_history_record, 17);
        sViewsWithIds.put(com.priretia.main.R.id.footer, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback88;
    /**
     * There is one listener per clickable area, and each wraps a source id from 1 to 5 that
     * _internalCallbackOnClick switches on. For example, mCallback86 carries id 1 and is set on
     * aeEntrust.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback90;

    public ActivityFuturesEntrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 19 slots from the layout tags and the
        // two tables above before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFuturesEntrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the navigation bar binding is field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Registers the navigation bar as a child binding so that its pending bindings run
        // together with this one.
        setContainedBinding(this.actionBar);
        // Clears the layout tags that mapBindings used to find these views.
        this.aeEntrust.setTag(null);
        this.aeHistory.setTag(null);
        this.allStatusC.setTag(null);
        this.layoutParent.setTag(null);
        this.marketC.setTag(null);
        this.planEntrustC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x8 so the first executeBindings pass attaches all five click listeners. This
        // runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any earlier
                // bits; bit 0x8 is the only one executeBindings branches on.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included navigation bar also counts, so a caller waiting for a clean
        // state sees its bindings too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A variable of the wrong type for
        // handler or viewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.FuturesEntrustActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.FuturesEntrustActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler. executeBindings does not branch on it, because the click
            // callbacks read mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm ViewModel) {
        // Only stores the reference: no dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included navigation bar observes the same lifecycle as this
        // binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the navigation bar, is observed; any other id reports no
                // change.
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a change reported for all of the navigation bar's properties sets bit 0x1;
        // returning true lets the base class schedule a rebind.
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
        // Copies and clears the bits under the lock, so changes made during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;
        // Listeners are attached only after invalidateAll. They do not depend on the handler, so a
        // later setHandler leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.aeEntrust.setOnClickListener(mCallback86);
            this.aeHistory.setOnClickListener(mCallback87);
            this.allStatusC.setOnClickListener(mCallback90);
            this.marketC.setOnClickListener(mCallback88);
            this.planEntrustC.setOnClickListener(mCallback89);
        }
        // Runs the navigation bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping marketC fires mCallback88, which was built with id 3, so case 3 calls
        // onMarketSelectClick. Each case reads mHandler once into a local and does nothing while
        // no handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onAllEntrustClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Id 2 comes from mCallback87, which is attached to aeHistory.
                    handler.onHistoryEntrustClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onMarketSelectClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Id 4 comes from mCallback89, which is attached to planEntrustC.
                    handler.onEntrustTypeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.activity.FuturesEntrustActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Id 5 comes from mCallback90, which is attached to allStatusC.
                    handler.onEntrustStatusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

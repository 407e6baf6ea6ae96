/*
 * Connects the fast-pay record screen's layout to a FastpayRecordActivity handler. The constructor
 * walks the inflated view tree into a ten-slot array using the static tables, hands those views to
 * the superclass, creates three Function0 click callbacks and marks everything dirty.
 * executeBindings takes the dirty bits under the instance lock. On a full invalidation it attaches
 * the coin, order-status and reset views to single-click callbacks, and on every pass it rebinds
 * the included navigation bar. A click comes back through _internalCallbackInvoke with its
 * callback id, which picks the handler method; mHandler is read at click time, so a handler set
 * after binding still receives clicks.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.Function0;

public class ActivityFastpayRecordBindingImpl extends ActivityFastpayRecordBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same ten binding slots that mapBindings fills; slot 0 (the root) contains
        // the navigation bar include, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Views that are looked up only by id fill slots 5 to 9; slots 0 to 3 are filled from the
        // views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin, 5);
        sViewsWithIds.put(R.id.order_status, 6);
        sViewsWithIds.put(R.id.layout_swipe, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.record, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback ids set in the constructor: mCallback27 is id 1 (reset), mCallback28 is id 2
     * (coin), mCallback29 is id 3 (order status).
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback27;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback28;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback29;

    /**
     * Dirty bits: 0x1 means the navigation bar binding changed, 0x2 means the handler was
     * replaced, and 0x4 means rebind everything; the all-ones start value is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFastpayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFastpayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included navigation bar binding, which becomes local
        // field 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (RefreshHeaderView) bindings[8]
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.coinValue.setTag(null);
        // Registers the include so that its changes reach onFieldChange and its bindings run
        // inside this binding's passes.
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusValue.setTag(null);
        this.reset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pp.otc.generated.callback.Function0(this, 1);
        mCallback28 = new com.pp.otc.generated.callback.Function0(this, 2);
        mCallback29 = new com.pp.otc.generated.callback.Function0(this, 3);
        // Schedules the first pass; until executeBindings runs, the three views have no click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 already implies every other bit;
                // the include is then invalidated as well so both rebind together.
                mDirtyFlags = 0x4L;
        }
        layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the navigation bar counts as pending for this binding too.
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (com.pp.otc.BR.handler == variableId) {
            setHandler((com.pp.otc.activity.FastpayRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.activity.FastpayRecordActivity Handler) {
        // The handler is stored before the bit is set, so a pass that sees 0x2 also sees the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of the Bindable handler property hear about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner so that its observers share this screen's
        // lifecycle.
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation bar binding registered in the constructor; any
                // other id returns false and triggers no rebind.
                return onChangeLayoutBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBar(LayoutNavigationBarBinding LayoutBar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; a change to a single property of the
        // include returns false.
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.FastpayRecordActivity handler = mHandler;
        // Callbacks are attached only on a full invalidation. For example, after setHandler alone
        // dirtyFlags is 0x2, this block is skipped, and the existing callbacks still reach the new
        // handler because they read mHandler on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.coinValue, mCallback28);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.orderStatusValue, mCallback29);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.reset, mCallback27);
        }
        // Runs on every pass, whatever the bits are, so pending work in the navigation bar is
        // flushed here.
        executeBindingsOn(layoutBar);
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler
        com.pp.otc.activity.FastpayRecordActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onResetClick()
        boolean handlerOnResetClickResult = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler.onOrderStatusClick()
        boolean handlerOnOrderStatusClickResult = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler.onChooseCoinClick()
        boolean handlerOnChooseCoinClickResult = false;



        // Ids come from the constructor: 1 calls onResetClick, 2 calls onChooseCoinClick, 3 calls
        // onOrderStatusClick. With a null handler the click returns false.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handlerOnResetClickResult = handler.onResetClick();
                }
                return handlerOnResetClickResult;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {


                    handlerOnChooseCoinClickResult = handler.onChooseCoinClick();
                }
                return handlerOnChooseCoinClickResult;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {


                    handlerOnOrderStatusClickResult = handler.onOrderStatusClick();
                }
                return handlerOnOrderStatusClickResult;
            }
            default: {
            }
        }
        // Reached only for an id other than 1 to 3; the result is a null Boolean rather than
        // false.
        return null;
    }
}

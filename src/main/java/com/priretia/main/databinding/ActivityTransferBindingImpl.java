/*
 * Concrete binding for the transfer layout. After capturing the views from a 21-slot array, it
 * builds five callback wrappers, each holding this binding and a source id, and the first binding
 * pass attaches them to the clickable views. On a tap, the wrapper calls back into
 * _internalCallbackInvoke or _internalCallbackOnClick with its id; that method reads the current
 * handler and calls the matching TransferActivity method, doing nothing if no handler is set.
 * Dirty bits are 0x1 for the navigation bar, 0x2 for the handler and 0x4 for a full refresh.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;

/**
 * The two listener interfaces receive calls from the callback wrappers built in the constructor;
 * both route by the source id each wrapper was created with.
 */
public class ActivityTransferBindingImpl extends ActivityTransferBinding implements com.priretia.main.generated.callback.Function0.Listener, com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the navigation bar, whose binding goes to slot 6. Slots 1 to 5 are the
        // clickable views bound by expressions, and slots 7 to 20 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {6},
            new int[] { com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.title, 7);
        sViewsWithIds.put(com.priretia.main.R.id.transfer, 8);
        sViewsWithIds.put(com.priretia.main.R.id.transfer_bg, 9);
        sViewsWithIds.put(com.priretia.main.R.id.center_line, 10);
        sViewsWithIds.put(com.priretia.main.R.id.from_tip, 11);
        sViewsWithIds.put(com.priretia.main.R.id.to_tip, 12);
        sViewsWithIds.put(com.priretia.main.R.id.coin_tip, 13);
        sViewsWithIds.put(com.priretia.main.R.id.transfer_count_tip, 14);
        sViewsWithIds.put(com.priretia.main.R.id.operator, 15);
        sViewsWithIds.put(com.priretia.main.R.id.line, 16);
        sViewsWithIds.put(com.priretia.main.R.id.coin_unit, 17);
        sViewsWithIds.put(com.priretia.main.R.id.transfer_price_et, 18);
        sViewsWithIds.put(com.priretia.main.R.id.amount, 19);
        sViewsWithIds.put(com.priretia.main.R.id.transferBt, 20);
    }
    /**
     * The slot 1 image has no base-class field, so this class keeps its own reference to attach
     * the exchange listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Wrapper ids map to views as follows: 1 is the slot 1 image (a plain OnClickListener), while
     * 2 fromAccount, 3 toAccount, 4 coinValue and 5 all are Function0 wrappers passed to
     * onSingleClick.
     */
    private final kotlin.jvm.functions.Function0 mCallback67;
    private final kotlin.jvm.functions.Function0 mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final kotlin.jvm.functions.Function0 mCallback68;
    private final kotlin.jvm.functions.Function0 mCallback66;

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the navigation bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[18]
            );
        setContainedBinding(this.actionBar);
        this.all.setTag(null);
        this.coinValue.setTag(null);
        this.fromAccount.setTag(null);
        this.layoutParent.setTag(null);
        // Assigned from slot 1 after the super call, because the base constructor has no parameter
        // for this view.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toAccount.setTag(null);
        setRootTag(root);
        // The wrappers are created after the views are captured and before invalidateAll, so they
        // exist when the first pass attaches them.
        mCallback67 = new com.priretia.main.generated.callback.Function0(this, 4);
        mCallback65 = new com.priretia.main.generated.callback.Function0(this, 2);
        mCallback64 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.priretia.main.generated.callback.Function0(this, 5);
        mCallback66 = new com.priretia.main.generated.callback.Function0(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the refresh bit 0x4, the bit
                // executeBindings tests before attaching listeners.
                mDirtyFlags = 0x4L;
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
        // The navigation bar's pending work also counts, since executeBindings forwards to it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handler is the only variable in this layout. Any other id returns false, and a value
        // that is not a TransferActivity fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.TransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.TransferActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. Callbacks read mHandler at tap
            // time, so a new handler needs no re-attachment.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the handler property changed, then schedules a
        // pass.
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
        // Only field 0, the navigation bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // A whole-object change of the child sets bit 0x1 and asks for a pass; single-property
        // changes return false.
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
        // The flags are copied and cleared under the lock, so bits set while a pass runs schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.TransferActivity handler = mHandler;
        // Listeners are attached only when the refresh bit is set by invalidateAll. A handler or
        // navigation bar change alone leaves the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.all, mCallback68);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.coinValue, mCallback67);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.fromAccount, mCallback65);
            // The exchange image gets an ordinary click listener rather than onSingleClick.
            this.mboundView1.setOnClickListener(mCallback64);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.toAccount, mCallback66);
        }
        // Runs the included navigation bar's own pending bindings after this layout's work.
        executeBindingsOn(actionBar);
    }
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId ) {
        // mHandler is read once into a local, so the null check and the call below see the same
        // object.
        com.priretia.main.activity.TransferActivity handler = mHandler;
        boolean handlerOnAllAmountClick = false;
        boolean handlerOnFromAccountMoreClick = false;
        boolean handlerOnChooseCoinClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        boolean handlerOnToAccountMoreClick = false;

        switch (sourceId) {
            case 4: {
                // handler == null
                handlerJavaLangObjectNull = (handler) == (null);
                // handler != null
                handlerJavaLangObjectNull = !handlerJavaLangObjectNull;
                if (handlerJavaLangObjectNull) {
                    handlerOnChooseCoinClick = handler.onChooseCoinClick();
                }
                return handlerOnChooseCoinClick;
            }
            case 2: {
                // handler == null
                handlerJavaLangObjectNull = (handler) == (null);
                // handler != null
                handlerJavaLangObjectNull = !handlerJavaLangObjectNull;
                if (handlerJavaLangObjectNull) {
                    handlerOnFromAccountMoreClick = handler.onFromAccountMoreClick();
                }
                return handlerOnFromAccountMoreClick;
            }
            case 5: {
                // handler == null
                handlerJavaLangObjectNull = (handler) == (null);
                // handler != null
                handlerJavaLangObjectNull = !handlerJavaLangObjectNull;
                if (handlerJavaLangObjectNull) {
                    handlerOnAllAmountClick = handler.onAllAmountClick();
                }
                return handlerOnAllAmountClick;
            }
            case 3: {
                // handler == null
                handlerJavaLangObjectNull = (handler) == (null);
                // handler != null
                handlerJavaLangObjectNull = !handlerJavaLangObjectNull;
                if (handlerJavaLangObjectNull) {
                    handlerOnToAccountMoreClick = handler.onToAccountMoreClick();
                }
                return handlerOnToAccountMoreClick;
            }
        }
        // Any id without a case, including 1, which belongs to the OnClickListener wrapper, yields
        // null rather than false.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Neither sourceId nor the clicked view is consulted: only one OnClickListener wrapper
        // exists, so every call here means the slot 1 image was tapped.
        com.priretia.main.activity.TransferActivity handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the tap is ignored.
        if (handlerJavaLangObjectNull) {
            handler.onExchangeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

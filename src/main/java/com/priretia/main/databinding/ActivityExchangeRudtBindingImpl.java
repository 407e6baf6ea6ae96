/*
 * Binds the activity_exchange_rudt screen to an ExchangeRudtActivity handler. The constructor maps
 * fifteen view slots, keeps the two views the parent type does not expose, and builds four
 * callback objects that forward to this class with source ids 1 to 4. The first executeBindings
 * pass then attaches these callbacks to views and fills both balance labels. Clicks arrive in
 * _internalCallbackOnClick or _internalCallbackInvoke, which read the current handler each time,
 * so a later handler change needs no re-attach. A dirty-bit long, guarded by this object's lock,
 * records whether the bar, the handler or the one-time setup needs work.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityExchangeRudtBindingImpl extends ActivityExchangeRudtBinding implements com.priretia.main.generated.callback.OnClickListener.Listener, com.priretia.main.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 6 are bound views, 7 is the included bar, and 8 to 14
        // are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {7},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // The slot numbers here must match the casts in the constructor; for example, R.id.et
        // lands in slot 13 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.iv_from, 9);
        sViewsWithIds.put(R.id.from_coin, 10);
        sViewsWithIds.put(R.id.iv_to, 11);
        sViewsWithIds.put(R.id.to_coin, 12);
        sViewsWithIds.put(R.id.et, 13);
        sViewsWithIds.put(R.id.ex, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Callbacks 1 to 3 are click listeners and 4 is a Function0; the number passed to each is the
     * sourceId switched on in the callback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityExchangeRudtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeRudtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order; for example,
        // bindings[5] becomes exchangeAmount and bindings[4] becomes exchangeCount.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.bar);
        this.exchangeAmount.setTag(null);
        this.exchangeCount.setTag(null);
        this.fromBalance.setTag(null);
        this.layoutParent.setTag(null);
        // Slots 1 and 6 are not exposed by the parent type, so only this class holds them.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.priretia.main.generated.callback.Function0(this, 4);
        mCallback1 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, which makes the first executeBindings pass run the setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the setup flag; executeBindings attaches the listeners and the
                // balance text only when it is set.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id changes nothing and returns false, and a value
        // of another type fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.ExchangeRudtActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.activity.ExchangeRudtActivity Handler) {
        // The handler is stored before the dirty bit and the rebind request, so the next pass and
        // later clicks see it.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; executeBindings tests only 0x4, and the
            // callbacks read mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the handler property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included bar.
                return onChangeBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding Bar, int fieldId) {
        // Only a change to the whole bar object sets bit 0x1; any other field id returns false.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.ExchangeRudtActivity handler = mHandler;
        // After invalidateAll the flags are 0x4 and this block runs; a pass started only by
        // setHandler (0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.exchangeAmount.setOnClickListener(mCallback3);
            this.exchangeCount.setOnClickListener(mCallback2);
            // Each balance label shows the balance_ string resource with a literal "0" appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromBalance, fromBalance.getResources().getString(com.priretia.main.R.string.balance_) +"0");
            this.mboundView1.setOnClickListener(mCallback1);
            // Slot 6 gets Function0 callback 4 through the onSingleClick binding adapter, instead
            // of a plain click listener like the views above.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView6, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toBalance, toBalance.getResources().getString(com.priretia.main.R.string.balance_) +"0");
        }
        // Runs the bar's pending bindings on every pass, whatever flags were set.
        executeBindingsOn(bar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priretia.main.activity.ExchangeRudtActivity handler = mHandler;
        // With no handler set, clicks do nothing.
        if (handler == null) {
            return;
        }
        // Source 1 is the image in slot 1, 2 is exchangeCount and 3 is exchangeAmount, matching
        // the listeners attached in executeBindings.
        switch (sourceId) {
            case 1:
                handler.onExchangeClick();
                break;
            case 2:
                handler.onCountClick();
                break;
            case 3:
                handler.onAmountClick();
                break;
        }
    }
    /**
     * Only callback 4 comes through here, so sourceId is not checked. With no handler it returns
     * false.
     */
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.priretia.main.activity.ExchangeRudtActivity handler = mHandler;
        if (handler != null) {
            return handler.onExchangeCommitClick();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the open-trad binding. It maps a five-slot view array, keeps the three tagged views
 * itself, and wires two clickable text views to OpenTradFragment through Function0 stubs. A click
 * on mboundView1 arrives as id 1 and calls onCancelClick; a click on mboundView2 arrives as id 2
 * and calls onGoOpenClick; both read mHandler at click time. No observable is tracked, so pending
 * work comes only from setHandler (bit 0x1) and invalidateAll (bit 0x2) in mDirtyFlags.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentOpenTradBindingImpl extends FragmentOpenTradBinding implements com.priretia.main.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the views found by id; slots 0 to 2 are found through their binding
        // tags.
        sViewsWithIds.put(R.id.icon_layout, 3);
        sViewsWithIds.put(R.id.trad_text, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.noober.background.view.BLTextView mboundView1;
    private final com.noober.background.view.BLTextView mboundView2;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback30;
    private final kotlin.jvm.functions.Function0 mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOpenTradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOpenTradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the two text views have no field in the base class, so this class holds
        // them and clears the binding tags used to find them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.priretia.main.generated.callback.Function0(this, 1);
        // mCallback30 carries id 1 and mCallback31 carries id 2; these ids pick the case in
        // _internalCallbackInvoke.
        mCallback31 = new com.priretia.main.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. The constructor's call replaces the all-ones
                // starting mask with just this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.OpenTradFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, because the callbacks read mHandler when
     * clicked, so a new handler applies from the next click. The bit still makes
     * hasPendingBindings return true until the next pass clears it.
     */
    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.OpenTradFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.OpenTradFragment handler = mHandler;
        // Listeners are attached only on a full rebind, through the onSingleClick adapter.
        if ((dirtyFlags & 0x2L) != 0) {

            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView1, mCallback30);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView2, mCallback31);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.priretia.main.fragment.OpenTradFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        com.priretia.main.fragment.OpenTradFragment handler1 = mHandler;



        // Returns the handler method's Boolean, false when no handler is set, and null for any id
        // other than 1 or 2.
        switch(sourceId) {
            case 2: {
                // handler.onGoOpenClick()
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    return handler1.onGoOpenClick();
                }
                return false;
            }
            case 1: {
                // handler.onCancelClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    return handler.onCancelClick();
                }
                return false;
            }
            default: {
                return null;
            }
        }
    }
}

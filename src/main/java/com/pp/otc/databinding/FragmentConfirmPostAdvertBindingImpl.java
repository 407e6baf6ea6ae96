/*
 * Concrete binding for the post-advert confirm sheet. The constructor locates twelve views into a
 * slot array, passes them to the parent and builds one Function0 callback with id 1. On the rebind
 * that invalidateAll requests, executeBindings gives booking that callback through
 * onOtcSingleClick and calls expandClickArea on close with 80. close gets no click listener here.
 * Invoking the callback returns the result of the handler's onConfirmClick, with mHandler read at
 * that moment, or false when no handler is set.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentConfirmPostAdvertBindingImpl extends FragmentConfirmPostAdvertBinding implements com.pp.otc.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.price_tips, 6);
        sViewsWithIds.put(R.id.price_value, 7);
        sViewsWithIds.put(R.id.count_tips, 8);
        sViewsWithIds.put(R.id.count_value, 9);
        sViewsWithIds.put(R.id.pwd_tips, 10);
        // Nine views found by id fill slots 3 to 11. Slots 0 to 2, which hold layoutParent, close
        // and booking, are filled by mapBindings from view tags.
        sViewsWithIds.put(R.id.pwd_value, 11);
    }
    // variables
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback41;

    public FragmentConfirmPostAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPostAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the three views that were mapped by tag: booking, close and
        // layoutParent.
        this.booking.setTag(null);
        this.close.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.pp.otc.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, the bit that enables the one-time
                // wiring in executeBindings.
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
        // handler is the only variable. Any other id returns false and leaves the state unchanged.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so no view is rewired. The callback
            // reads the new handler when it fires.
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
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a setHandler that races this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.booking, mCallback41);
            // Runs together with booking's wiring only when bit 0x2 was set, so the click-area
            // call repeats on every invalidateAll.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.close, 80);
        }
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment handler = mHandler;
        // handler.onConfirmClick()
        java.lang.Boolean handlerOnConfirmClick = false;



        // A null handler yields false instead of a call.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnConfirmClick = handler.onConfirmClick();
        }
        return handlerOnConfirmClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

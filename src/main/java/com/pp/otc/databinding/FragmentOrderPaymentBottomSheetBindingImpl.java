/*
 * Wires the bottom sheet's clickable views to the handler: the ali, bank and wechat rows go
 * through onOtcSingleClick with Function0 callbacks, and booking gets a plain click listener. All
 * four listeners are built once in the constructor with source ids 1 to 4 and installed only on
 * the pass that follows invalidateAll. Each one reads mHandler when it fires, so setHandler only
 * stores the value and schedules a pass that changes no view. The Function0 route returns the
 * handler's Boolean, or false when no handler is set.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentOrderPaymentBottomSheetBindingImpl extends FragmentOrderPaymentBottomSheetBinding implements com.pp.otc.generated.callback.Function0.Listener, com.pp.otc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 5 to 10 are found by view id; 0 to 4 (root, the three rows, booking) carry
        // bindings and are found by tag, which is why exactly those tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.payment_type, 7);
        sViewsWithIds.put(R.id.ali_header, 8);
        sViewsWithIds.put(R.id.bank_header, 9);
        sViewsWithIds.put(R.id.wechat_header, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback59;
    private final kotlin.jvm.functions.Function0 mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final kotlin.jvm.functions.Function0 mCallback60;

    public FragmentOrderPaymentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPaymentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.ali.setTag(null);
        this.bank.setTag(null);
        this.booking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.pp.otc.generated.callback.Function0(this, 1);
        mCallback61 = new com.pp.otc.generated.callback.Function0(this, 3);
        mCallback62 = new com.pp.otc.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.pp.otc.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what installs the click
                // listeners.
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
        // Only the handler id is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.OrderPaymentBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.pp.otc.fragment.OrderPaymentBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the pass this requests updates
            // nothing; the listeners already read mHandler when they fire.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local even though no binding expression here uses it; the callbacks read
        // mHandler on their own.
        com.pp.otc.fragment.OrderPaymentBottomSheetFragment handler = mHandler;
        // Runs on the first pass and after any later invalidateAll, attaching the same four
        // listener objects again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.ali, mCallback59);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.bank, mCallback60);
            this.booking.setOnClickListener(mCallback62);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.wechat, mCallback61);
        }
    }
    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // handler
        com.pp.otc.fragment.OrderPaymentBottomSheetFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Ids 1 to 3 come from the three Function0 listeners; a missing handler yields false, and
        // any other id falls through to return null.
        if (sourceId == 1) {
            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            // handler.onAliClick()
            return handlerJavaLangObjectNull ? handler.onAliClick() : false;
        }
        else if (sourceId == 2) {
            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            // handler.onBankClick()
            return handlerJavaLangObjectNull ? handler.onBankClick() : false;
        }
        else if (sourceId == 3) {
            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            // handler.onWechatClick()
            return handlerJavaLangObjectNull ? handler.onWechatClick() : false;
        }
        return null;
    }
    /**
     * Only the booking view uses this listener, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pp.otc.fragment.OrderPaymentBottomSheetFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // When no handler has been set, the booking tap is ignored.
        if (handlerJavaLangObjectNull) {


            // handler.onCancelClick()
            handler.onCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

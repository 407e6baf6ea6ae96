/*
 * Concrete binding for the deposit dialog that connects three views to a DialogVipDepositFragment
 * handler. The constructor maps fourteen view slots, builds one Function0 callback and two click
 * listeners, then calls invalidateAll. executeBindings attaches all three only when the
 * full-invalidate bit 0x2 is set. Each click reads mHandler and is routed by source id: 1 goes to
 * onDepositCloseClick, 2 to onVipMaxAmountClick, and the Function0 (id 3) to
 * onFrozenDepositSubmitClick. Setting the handler marks bit 0x1, which needs no rewiring because
 * the callbacks read the field at click time.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.Function0;
import com.pp.otc.generated.callback.OnClickListener;

public class DialogVipDepositBindingImpl extends DialogVipDepositBinding implements Function0.Listener, OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with no tag are found by id and given slots 4 to 13; slots 0 to 3 are the root and
        // the three views that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_deposit_text, 4);
        sViewsWithIds.put(R.id.vip_amount, 5);
        sViewsWithIds.put(R.id.vip_num_text, 6);
        sViewsWithIds.put(R.id.vip_coin_name, 7);
        sViewsWithIds.put(R.id.dash_lines, 8);
        sViewsWithIds.put(R.id.member_line, 9);
        sViewsWithIds.put(R.id.frozen_text, 10);
        sViewsWithIds.put(R.id.fund_password, 11);
        sViewsWithIds.put(R.id.fund_password_text, 12);
        sViewsWithIds.put(R.id.member_lines, 13);
    }
    // variables
    private final kotlin.jvm.functions.Function0 mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogVipDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the total slot count: 0 to 3 from tags plus 4 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogVipDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tags that mapBindings used to find the four tagged views.
        this.frozenDepositSubmit.setTag(null);
        this.layoutParent.setTag(null);
        this.vipClose.setTag(null);
        this.vipMaxAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new Function0(this, 3);
        // Source ids 1 and 2 choose the branch in _internalCallbackOnClick; the Function0 uses id
        // 3, which _internalCallbackInvoke does not check.
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the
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
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.DialogVipDepositFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.pp.otc.fragment.DialogVipDepositFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listeners, since 0x1 & 0x2 gives 0; the new
            // handler is still used because each callback reads mHandler when clicked.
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
            // Read and cleared under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.fragment.DialogVipDepositFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // The submit button uses the single-click helper with the Function0 callback, while
            // close and max-amount use ordinary click listeners.
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.frozenDepositSubmit, mCallback52);
            this.vipClose.setOnClickListener(mCallback50);
            this.vipMaxAmount.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.fragment.DialogVipDepositFragment handler = mHandler;


        // Without a handler the submit callback returns false and calls nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            return handler.onFrozenDepositSubmitClick();
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.fragment.DialogVipDepositFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_2 = false;
        // handler
        com.pp.otc.fragment.DialogVipDepositFragment handler_1 = mHandler;



        // A source id other than 1 or 2 does nothing, and each branch skips its call when no
        // handler is set.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull_1 = (handler_1) != (null);
                if (handlerJavaLangObjectNull_1) {



                    handler_1.onDepositCloseClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onVipMaxAmountClick();
                }
                break;
            }
        }
    }
}

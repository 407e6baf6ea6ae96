/*
 * Connects the order payment info layout to an OrderPaymentInfoActivity handler. The constructor
 * maps 39 view slots, passes them to the superclass, clears the tags on the eight bound views and
 * creates seven callbacks with ids 1 to 7. Ids 2, 3, 5 and 6 are View.OnClickListeners and ids 1,
 * 4 and 7 are Function0 callbacks. On a full invalidation executeBindings attaches the plain
 * listeners with setOnClickListener and the Function0 ones through onOtcSingleClick. Clicks return
 * with their ids to _internalCallbackOnClick or _internalCallbackInvoke, which read mHandler at
 * click time and skip the call when it is null.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.Function0;
import com.pp.otc.generated.callback.OnClickListener;

public class ActivityOrderPaymentInfoBindingImpl extends ActivityOrderPaymentInfoBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there are no nested bindings to invalidate, observe or
        // execute.
        sIncludes = null;
        // Views found only by id take slots 8 to 38. Slots 0 to 7 come from binding tags, which
        // gives the 39 slots that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.chat, 9);
        sViewsWithIds.put(R.id.message_notice, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.payment_value, 12);
        sViewsWithIds.put(R.id.pay_time_tips, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.money_tips, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.user_header, 17);
        sViewsWithIds.put(R.id.nick_name, 18);
        sViewsWithIds.put(R.id.cash_deposit, 19);
        sViewsWithIds.put(R.id.email_identification, 20);
        sViewsWithIds.put(R.id.phone_identification, 21);
        sViewsWithIds.put(R.id.real_name_identification, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.seller_name_tip, 24);
        sViewsWithIds.put(R.id.pay_id_tips, 25);
        sViewsWithIds.put(R.id.pay_code_tips, 26);
        sViewsWithIds.put(R.id.open_bank_tips, 27);
        sViewsWithIds.put(R.id.bank_no_tip, 28);
        sViewsWithIds.put(R.id.remark, 29);
        sViewsWithIds.put(R.id.remark_value, 30);
        sViewsWithIds.put(R.id.upload_proof, 31);
        sViewsWithIds.put(R.id.pay_code_group, 32);
        sViewsWithIds.put(R.id.bank_group, 33);
        sViewsWithIds.put(R.id.rv_img, 34);
        sViewsWithIds.put(R.id.upload_tips, 35);
        sViewsWithIds.put(R.id.upload_proof_group, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.payment_tips, 38);
    }
    /**
     * The field names do not follow the callback ids. mCallback34 is id 1 (contact seller), 35 is
     * id 2 (seller name), 36 is id 3 (pay id), 37 is id 4 (code image), 38 is id 5 (open bank), 39
     * is id 6 (bank number) and 40 is id 7 (confirm).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback37;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback34;

    /**
     * Dirty bits: 0x1 means the handler was replaced and 0x2 means rebind everything; the all-ones
     * start value is replaced by 0x2 in invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[38]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[17]
            );
        this.bankNoValue.setTag(null);
        this.confirm.setTag(null);
        this.contactAnother.setTag(null);
        // bindings[0] is the root ConstraintLayout passed in as layoutParent; its tag is cleared
        // like those of the other seven bound views.
        this.layoutParent.setTag(null);
        this.openBankValue.setTag(null);
        this.payIdValue.setTag(null);
        this.rqCode.setTag(null);
        this.sellerNameValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.pp.otc.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.pp.otc.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.pp.otc.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.pp.otc.generated.callback.Function0(this, 4);
        mCallback40 = new com.pp.otc.generated.callback.Function0(this, 7);
        mCallback38 = new com.pp.otc.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.pp.otc.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x2 covers the handler bit too; with no
                // includes, only this binding is rescheduled.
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
        // Only BR.handler is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (com.pp.otc.BR.handler == variableId) {
            setHandler((com.pp.otc.activity.OrderPaymentInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.activity.OrderPaymentInfoActivity Handler) {
        // The handler is stored before the bit is set, so any pass that sees 0x1 also sees the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setHandler call during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.OrderPaymentInfoActivity handler = mHandler;
        // Listeners are attached only on a full invalidation. After setHandler alone dirtyFlags is
        // 0x1 and this block is skipped, yet the clicks reach the new handler because the
        // callbacks read mHandler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Four views get a plain OnClickListener, and three (confirm, contactAnother and
            // rqCode) go through onOtcSingleClick with a Function0.
            this.bankNoValue.setOnClickListener(mCallback39);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.confirm, mCallback40);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.contactAnother, mCallback34);
            this.openBankValue.setOnClickListener(mCallback38);
            this.payIdValue.setOnClickListener(mCallback36);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.rqCode, mCallback37);
            this.sellerNameValue.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.activity.OrderPaymentInfoActivity handler = mHandler;



        // Handles only the plain-listener ids 2, 3, 5 and 6; any other id, or a null handler, does
        // nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCopySellerNameClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCopyPayNoClick();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOpenBankClick();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBankNoClick();
                }
                break;
            }
        }
    }
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler
        com.pp.otc.activity.OrderPaymentInfoActivity handler = mHandler;
        // handler.onConfirmClick()
        boolean handlerOnConfirmClickResult = false;
        // handler.onShowRQCodeClick()
        boolean handlerOnShowRQCodeClickResult = false;
        // handler.onContactSellerClick()
        boolean handlerOnContactSellerClickResult = false;



        // Handles only the Function0 ids. 1 calls onContactSellerClick, 4 calls onShowRQCodeClick
        // and 7 calls onConfirmClick, and each returns false when the handler is null.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handlerOnContactSellerClickResult = handler.onContactSellerClick();
                }
                return handlerOnContactSellerClickResult;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {


                    handlerOnShowRQCodeClickResult = handler.onShowRQCodeClick();
                }
                return handlerOnShowRQCodeClickResult;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {


                    handlerOnConfirmClickResult = handler.onConfirmClick();
                }
                return handlerOnConfirmClickResult;
            }
            default: {
            }
        }
        // Reached for any id other than 1, 4 or 7, for example a plain-listener id; the result is
        // a null Boolean rather than false.
        return null;
    }
}

/*
 * Concrete binding for the confirm-order sheet. The constructor locates ten views into a slot
 * array, hands eight of them to the parent and keeps the root and the image at slot 1 privately.
 * It also builds two callbacks that point back at this object: a Function0 with id 2 and a click
 * listener with id 1. On the first rebind, executeBindings gives the booking text the Function0
 * through onOtcSingleClick and gives the image the click listener. The Function0 calls
 * onConfirmBuyClick and the click listener calls onCloseClick, and both read mHandler only when
 * they fire.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentConfirmOrderBottomSheetBindingImpl extends FragmentConfirmOrderBottomSheetBinding implements com.pp.otc.generated.callback.Function0.Listener, com.pp.otc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rv_pay, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.unit_value, 7);
        sViewsWithIds.put(R.id.count_value, 8);
        // Seven views found by id fill slots 3 to 9. Slots 0 to 2, which hold the root, the image
        // and booking, are filled by mapBindings from view tags.
        sViewsWithIds.put(R.id.amount, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;

    public FragmentConfirmOrderBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, amount is slot 9, booking
        // is slot 2 and rvPay is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.booking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.pp.otc.generated.callback.Function0(this, 2);
        mCallback48 = new com.pp.otc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which overwrites the all-ones initial value. This is the only
                // bit that executeBindings acts on.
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
            setHandler((com.pp.otc.fragment.ConfirmOrderBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.ConfirmOrderBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone triggers no rewiring, because both callbacks already read mHandler
            // each time they fire.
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
            // Copying and clearing the flags together under the lock keeps any bits set in the
            // meantime for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.fragment.ConfirmOrderBottomSheetFragment handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.booking, mCallback49);
            // Both wirings run only when bit 0x2 is set, that is after invalidateAll. setHandler
            // alone never reaches this branch.
            this.mboundView1.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.fragment.ConfirmOrderBottomSheetFragment handler = mHandler;
        // handler.onConfirmBuyClick()
        java.lang.Boolean handlerOnConfirmBuyClick = false;



        // Returns false when no handler is set. Otherwise the handler's own result is passed back
        // to the single-click adapter.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnConfirmBuyClick = handler.onConfirmBuyClick();
        }
        return handlerOnConfirmBuyClick;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pp.otc.fragment.ConfirmOrderBottomSheetFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Without a handler, the click has no effect.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

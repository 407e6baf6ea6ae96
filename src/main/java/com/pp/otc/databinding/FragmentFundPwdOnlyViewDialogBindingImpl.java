/*
 * Concrete binding for fragment_fund_pwd_only_view_dialog that forwards clicks on one image view
 * to the handler's onCloseClick. Besides the four public views, it keeps two private ones: the
 * root ConstraintLayout and that image view, neither of which has a field in the parent class.
 * Flag 0x1 marks a new handler and 0x2 marks a full invalidation, and executeBindings attaches the
 * single listener only when 0x2 is set. The handler is read at click time, so it can be set or
 * replaced after the listener is attached.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentFundPwdOnlyViewDialogBindingImpl extends FragmentFundPwdOnlyViewDialogBinding implements com.pp.otc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 5. Slot 0 is the root and slot 1 is the image view, both found by
        // binding tags, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.payPwdEditText, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Found by its binding tag in slot 1, and used only to carry the close listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentFundPwdOnlyViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFundPwdOnlyViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent parameters come from slots 5, 3, 4 and 2, in the order errorTv, line,
        // payPwdEditText, tips. Slots 0 and 1 are read separately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.priretia.mvvmhabit.game.skin.PayPwdEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags after mapBindings, together with setRootTag storing this binding on
        // the root, lets a later bind() on the root return this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pp.otc.generated.callback.OnClickListener(this, 1);
        // The listener is created first, so the pass scheduled here can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.handler returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.FundPwdOnlyViewDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.FundPwdOnlyViewDialogFragment Handler) {
        // Storing the handler before setting 0x1 means the scheduled pass and later clicks read
        // the new value. A null handler makes the close click a no-op.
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so a flag set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.fragment.FundPwdOnlyViewDialogFragment handler = mHandler;
        // Only 0x2, set by invalidateAll, attaches the listener. After a setHandler alone the
        // flags are 0x1, so nothing is done here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pp.otc.fragment.FundPwdOnlyViewDialogFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.fragment.FundPwdOnlyViewDialogFragment HandlerOnCloseClickAndroidViewViewNull = null;



        // With a single listener the source id is not checked, and a null handler drops the click.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            HandlerOnCloseClickAndroidViewViewNull = handler;

            HandlerOnCloseClickAndroidViewViewNull.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the country-code and eye views of the app_activity_forget layout to the ForgetActivity
 * handler through two callback objects created once in the constructor. Those callbacks forward
 * events to _internalCallbackOnClick and _internalCallbackInvoke, which read mHandler at the
 * moment of the event. Because of this, swapping the handler never requires reinstalling
 * listeners. executeBindings installs the listeners and the scroll view's top margin only when the
 * constant bit 0x2 is dirty, and only invalidateAll sets that bit. mDirtyFlags, guarded by this
 * object's lock, links setHandler and invalidateAll to the next binding pass.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class AppActivityForgetBindingImpl extends AppActivityForgetBinding implements com.evmevex.user.generated.callback.OnClickListener.Listener, com.evmevex.user.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // View ids take slots 4 to 17. Slots 0 to 3 hold the root, the scroll view, countryCode
        // and eye, which are located by binding tags, giving 18 slots in total.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.account_tips, 8);
        sViewsWithIds.put(R.id.account, 9);
        sViewsWithIds.put(R.id.accountInput, 10);
        sViewsWithIds.put(R.id.error_tips, 11);
        sViewsWithIds.put(R.id.verifyCode, 12);
        sViewsWithIds.put(R.id.sendVerify, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.passwordInput, 15);
        sViewsWithIds.put(R.id.password_error_tip, 16);
        sViewsWithIds.put(R.id.fg_submit, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Click listener for the eye view. It is created with source id 2 and this binding as its
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Function callback handed to onSingleClick for the country code view. It is created with
     * source id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;

    public AppActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots, indices 0 to 17, from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into the base fields in that constructor's parameter order; for example,
     * bindings[2] becomes countryCode and bindings[3] becomes eye. The scroll view at slot 1 has
     * no base field, so it is kept here as mboundView1.
     */
    private AppActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.noober.background.view.BLConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[12]
            );
        // Clears the binding tags of the tagged views now that they have been located.
        this.countryCode.setTag(null);
        this.eye.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evmevex.user.generated.callback.OnClickListener(this, 2);
        // Both callbacks receive this binding as listener, so their events return to the two
        // internal callback methods below. They are built before invalidateAll, so the binding
        // pass never installs a null listener.
        mCallback2 = new com.evmevex.user.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the constant bit. The handler bit 0x1 stays clear because the
                // listeners read the handler at event time.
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
        // Accepts only the handler variable and returns false for any other id. A value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.handler == variableId) {
            setHandler((com.evmevex.user.activity.ForgetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x1, notifies observers of BR.handler and requests a
     * rebind. The pass that follows does no view work for 0x1, because the callbacks read mHandler
     * when they fire.
     */
    public void setHandler(@Nullable com.evmevex.user.activity.ForgetActivity Handler) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evmevex.user.activity.ForgetActivity handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // The country code view goes through onSingleClick with the Function0 callback, while
            // eye gets the plain click listener. The value 0 is passed to viewGroupMarginTop for
            // the scroll view.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.countryCode, mCallback2);
            this.eye.setOnClickListener(mCallback3);
            com.priretia.main.units.BindingAdapterUtilKt.viewGroupMarginTop(this.mboundView1, 0);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evmevex.user.activity.ForgetActivity handler1 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // When no handler is set, the eye click does nothing. sourceId is not consulted because
        // this binding has only one click callback.
        handlerJavaLangObjectNull = (handler1) != (null);
        if (handlerJavaLangObjectNull) {




            handler1.onSetPasswordStatusClick();
        }
    }
    /**
     * Serves the country code callback. It returns the handler's onCountryClick result, or false
     * when no handler is set, boxed as a Boolean.
     */
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null ? handler.onCountryClick() : false
        boolean handlerJavaLangObjectNullOnCountryClickResult = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        com.evmevex.user.activity.ForgetActivity handler1 = mHandler;
        // handler.onCountryClick()
        boolean handlerOnCountryClickResult = false;



        handlerJavaLangObjectNull1 = (handler1) != (null);
        if (handlerJavaLangObjectNull1) {



                handlerOnCountryClickResult = handler1.onCountryClick();
        }
        handlerJavaLangObjectNullOnCountryClickResult = handlerJavaLangObjectNull1 ? handlerOnCountryClickResult : false;
        return handlerJavaLangObjectNullOnCountryClickResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

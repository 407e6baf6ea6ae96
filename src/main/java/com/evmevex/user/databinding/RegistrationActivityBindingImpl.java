/*
 * Wires nine clickable views of the registration layout to a RegistrationActivity handler. The
 * constructor maps 29 view slots, keeps the root ScrollView itself, builds four click listeners
 * and five function callbacks, each with a numeric id, and marks a full rebind. executeBindings
 * then attaches the listeners on that pass. On a tap, _internalCallbackOnClick or
 * _internalCallbackInvoke switches on the id to pick the handler method, reading mHandler at that
 * moment and doing nothing when it is null. mDirtyFlags, locked on this binding, is shared by
 * setHandler, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;
import com.evmevex.user.generated.callback.Function0;
import com.evmevex.user.generated.callback.OnClickListener;

public class RegistrationActivityBindingImpl extends RegistrationActivityBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids reached by id take slots 10 to 28. Slots 0 to 9 hold the root and the nine views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.welcome, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.account_tips, 13);
        sViewsWithIds.put(R.id.account, 14);
        sViewsWithIds.put(R.id.accountInput, 15);
        sViewsWithIds.put(R.id.verification_tips, 16);
        sViewsWithIds.put(R.id.verification, 17);
        sViewsWithIds.put(R.id.verificationCodeInput, 18);
        sViewsWithIds.put(R.id.password_tips, 19);
        sViewsWithIds.put(R.id.password, 20);
        sViewsWithIds.put(R.id.passwordInput, 21);
        sViewsWithIds.put(R.id.tipText, 22);
        sViewsWithIds.put(R.id.invite, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.or, 25);
        sViewsWithIds.put(R.id.google_sign, 26);
        sViewsWithIds.put(R.id.google_logo, 27);
        sViewsWithIds.put(R.id.google_txt, 28);
    }

    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    // bit 0: handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * The root ScrollView is held here because the parent constructor takes no ScrollView
     * parameter.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Callback fields are named in creation order, not by id. For example, mCallback5 carries id 7
     * and serves the protocol text.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback9;

    public RegistrationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private RegistrationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false. Slots are cast in the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLConstraintLayout) bindings[14]
                , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (com.noober.background.view.BLCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
                , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.view.View) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.noober.background.view.BLConstraintLayout) bindings[20]
                , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (com.noober.background.view.BLTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (com.noober.background.view.BLConstraintLayout) bindings[17]
                , (com.noober.background.view.BLEditText) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
        );
        this.agree.setTag(null);
        this.back.setTag(null);
        this.countryCode.setTag(null);
        this.eye.setTag(null);
        this.inviteTips.setTag(null);
        // Slot 0 is the root. It is captured and its tag cleared along with the other tagged views
        // before setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol.setTag(null);
        this.register.setTag(null);
        this.registration.setTag(null);
        this.requestVerificationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new Function0(this, 2);
        // These ids pair with the switch cases below. Functions use 2, 8, 7, 3 and 9, and click
        // listeners use 1, 4, 6 and 5. The two sets share no value, so each id selects exactly one
        // handler method.
        mCallback1 = new Function0(this, 8);
        mCallback7 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new Function0(this, 7);
        mCallback2 = new Function0(this, 3);
        mCallback8 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 5);
        mCallback9 = new Function0(this, 9);
        // Sets bit 1 so that the first pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 1. That one bit is enough because executeBindings tests
            // nothing else.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the handler id is accepted. Other ids return false, null is stored as is, and an
        // object of another type fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.evmevex.user.feature.registration.RegistrationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.evmevex.user.feature.registration.RegistrationActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0 alone does not rewire listeners, because executeBindings only tests bit 1. A
            // new handler still takes effect because the callbacks read mHandler when they fire.
            // Example: setHandler before the first pass gives 2 | 1 = 3, and 3 & 2 attaches the
            // listeners. After that pass, a call leaves 1, and 1 & 2 is 0.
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setHandler that lands during
            // this pass keeps its bit and rebind request for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evmevex.user.feature.registration.RegistrationActivity handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // Back, eye, agree and inviteTips use plain click listeners routed to
            // _internalCallbackOnClick. The other five views go through onSingleClick with
            // function callbacks routed to _internalCallbackInvoke.
            this.agree.setOnClickListener(mCallback8);
            this.back.setOnClickListener(mCallback7);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.countryCode, mCallback3);
            this.eye.setOnClickListener(mCallback4);
            this.inviteTips.setOnClickListener(mCallback6);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.protocol, mCallback5);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.register, mCallback1);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.registration, mCallback9);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.requestVerificationCode, mCallback2);
        }
    }

    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        com.evmevex.user.feature.registration.RegistrationActivity handler = mHandler;
        java.lang.Boolean handlerBooleanTrue = false;
        java.lang.Boolean handlerBooleanFalse = false;
        java.lang.Boolean handlerBooleanFalse1 = false;
        java.lang.Boolean handlerBooleanFalse2 = false;
        // Ids map to methods as follows: 2 is country code to onCountryClick, 7 is protocol to
        // onRouteAgreementClick, 8 is register to onRegisterClick, 9 is registration to
        // onRouteLoginClick, and 3 is requestVerificationCode to onGetVerifyClick. Each returns
        // the handler's result, or false when there is no handler.
        switch(sourceId) {
            case 2: {
                // checks if null
                handlerBooleanFalse = handler != null;
                if (handlerBooleanFalse) {
                    return handler.onCountryClick();
                }
                return false;
            }
            case 7: {
                // checks if null
                handlerBooleanFalse1 = handler != null;
                if (handlerBooleanFalse1) {
                    return handler.onRouteAgreementClick();
                }
                return false;
            }
            case 8: {
                // checks if null
                handlerBooleanFalse2 = handler != null;
                if (handlerBooleanFalse2) {
                    return handler.onRegisterClick();
                }
                return false;
            }
            case 9: {
                // checks if null
                handlerBooleanTrue = handler != null;
                if (handlerBooleanTrue) {
                    return handler.onRouteLoginClick();
                }
                return false;
            }
            case 3: {
                // checks if null
                handlerBooleanTrue = handler != null;
                if (handlerBooleanTrue) {
                    return handler.onGetVerifyClick();
                }
                return false;
            }
        }
        // Reached only for an id outside the five cases, so such an id yields null rather than
        // false.
        return null;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.evmevex.user.feature.registration.RegistrationActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // checks if null
        boolean handlerBooleanTrue = false;
        // checks if null
        boolean handlerBooleanTrue1 = false;
        // checks if null
        boolean handlerBooleanTrue3 = false;
        // Ids map to methods as follows: 5 is inviteTips to onOptionsClick, 1 is back to
        // onBackClick, 4 is eye to onSetPasswordStatusClick, and 6 is agree to onCheckBoxClick.
        // With no handler or an unknown id, the click does nothing.
        switch(sourceId) {
            case 5: {
                handlerBooleanTrue3 = handler != null;
                if (handlerBooleanTrue3) {
                    handler.onOptionsClick();
                }
                break;
            }
            case 1:
            {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                    return;
                }
                break;
            }
            case 4: {
                handlerBooleanTrue = handler != null;
                if (handlerBooleanTrue) {
                    handler.onSetPasswordStatusClick();
                }
                break;
            }
            case 6: {
                handlerBooleanTrue1 = handler != null;
                if (handlerBooleanTrue1) {
                    handler.onCheckBoxClick();
                }
                break;
            }
        }
    }
}

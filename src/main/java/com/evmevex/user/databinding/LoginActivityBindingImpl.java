/*
 * Connects the login screen's layout to a LoginScreen handler. The constructor finds 28 views,
 * passes them to the parent class and creates two callback objects. executeBindings attaches those
 * callbacks to the country-code and eye views when a full rebind is pending, and it also sets the
 * switch view's click area. A click comes back through _internalCallbackInvoke or
 * _internalCallbackOnClick, which read the handler at that moment and do nothing when it is null.
 * mDirtyFlags is locked on this binding and is shared by setHandler, invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class LoginActivityBindingImpl extends LoginActivityBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Views reached by id take slots
     * 4 to 27, which leaves slots 0 to 3 for the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.welcome, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.account_tips, 7);
        sViewsWithIds.put(R.id.account, 8);
        sViewsWithIds.put(R.id.accountInput, 9);
        sViewsWithIds.put(R.id.password_tips, 10);
        sViewsWithIds.put(R.id.forgetPassword, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.passwordInput, 13);
        sViewsWithIds.put(R.id.userVerificationLogin, 14);
        sViewsWithIds.put(R.id.login, 15);
        sViewsWithIds.put(R.id.registration, 16);
        sViewsWithIds.put(R.id.google_sign, 17);
        sViewsWithIds.put(R.id.google_logo, 18);
        sViewsWithIds.put(R.id.google_txt, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.or, 21);
        sViewsWithIds.put(R.id.verification, 22);
        sViewsWithIds.put(R.id.default_login, 23);
        sViewsWithIds.put(R.id.verification_tips, 24);
        sViewsWithIds.put(R.id.verify_cl, 25);
        sViewsWithIds.put(R.id.verify_code, 26);
        sViewsWithIds.put(R.id.send_verity_code, 27);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    // bit 0: handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one. A view added to sViewsWithIds past slot 27 needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so there is no observable for onFieldChange to report.
        // Each slot is cast to the type the parent constructor declares at that position, so
        // reordering either side breaks a cast.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLConstraintLayout) bindings[8]
                , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[20]
                , (com.noober.background.view.BLTextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (com.noober.background.view.BLConstraintLayout) bindings[12]
                , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (com.noober.background.view.BLConstraintLayout) bindings[25]
                , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[26]
                , (android.widget.TextView) bindings[5]
        );
        // These four views are not in sViewsWithIds. Their tags are reset to null once they are
        // captured, and setRootTag then links the root view to this binding.
        this.countryCode.setTag(null);
        this.eye.setTag(null);
        this.layoutParent.setTag(null);
        this.switchLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        // Ids 2 and 1 are not read by the callback methods below, because each of those methods
        // serves only one view.
        mCallback2 = new Function0(this, 1);
        // Sets bit 1 so that the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. A pending handler bit is dropped,
            // but bit 1 alone reattaches every listener, and the callbacks read mHandler when they
            // fire.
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
        // Only the handler id is accepted. Null is stored as is, a value that is not a LoginScreen
        // fails the cast, and any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.evmevex.user.feature.login.LoginScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.evmevex.user.feature.login.LoginScreen Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Sets only bit 0, which executeBindings does not test, so the listeners are not
            // rewired. The new handler still takes effect because each callback reads mHandler at
            // click time. Example: flags of 2 before the first pass plus this bit give 3, and 3 &
            // 2 attaches the listeners. A later call leaves 1, and 1 & 2 is 0.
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
            // Copying and zeroing the flags under the lock means a setHandler that lands during
            // this pass keeps its own bit and rebind request for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evmevex.user.feature.login.LoginScreen handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // Country-code taps go through onSingleClick with the function callback, whose result
            // comes from _internalCallbackInvoke. The eye uses a plain click listener instead.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.countryCode, mCallback2);
            this.eye.setOnClickListener(mCallback1);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.switchLogin, 80);
        }
    }

    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // Returns the handler's onCountryClick result, or false when no handler is set.
        com.evmevex.user.feature.login.LoginScreen handler = mHandler;
        java.lang.Boolean handlerBooleanFalse = false;
        handlerBooleanFalse = handler != null;
        java.lang.Boolean handlerOnCountryClickAndroidxMvvmViewsAdapterBooleanFalse = false;
        if (handlerBooleanFalse) {
            handlerOnCountryClickAndroidxMvvmViewsAdapterBooleanFalse = handler.onCountryClick();
        }

        return handlerOnCountryClickAndroidxMvvmViewsAdapterBooleanFalse;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler in place when the eye is tapped receives onSetPasswordStatusClick. With no
        // handler set, the click is ignored.
        com.evmevex.user.feature.login.LoginScreen handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSetPasswordStatusClick();
        }
    }
}

/*
 * Declares the registration layout's view references and a bindable RegistrationActivity handler.
 * It also offers static factories that either inflate registration_activity or wrap a view that is
 * already inflated. A subclass supplies the views to the constructor and implements setHandler.
 * Factories without a component argument fall back to DataBindingUtil's default component.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.feature.registration.RegistrationActivity;
import com.priretia.mvvmhabit.view.BLClearEditText;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RegistrationActivityBinding extends ViewDataBinding {

    // views

    public final BLConstraintLayout account;

    /**
     * Every view field is final and assigned once by the constructor, so the binding keeps the
     * views it found for its whole lifetime.
     */
    public final BLClearEditText accountInput;

    public final TextView accountTips;

    public final BLCheckBox agree;

    public final AppCompatImageView back;

    public final BLTextView countryCode;

    public final AppCompatImageView eye;

    public final AppCompatImageView googleLogo;

    public final ConstraintLayout googleSign;

    public final TextView googleTxt;

    public final MagicIndicator indicator;

    public final BLClearEditText invite;

    public final TextView inviteTips;

    public final LinearLayoutCompat layoutParent;

    public final View line;

    public final TextView or;
    // variables
    @Bindable
    protected RegistrationActivity mHandler;

    public final BLConstraintLayout password;

    public final BLClearEditText passwordInput;

    public final TextView passwordTips;

    public final TextView protocol;

    public final BLTextView register;

    public final TextView registration;

    public final TextView requestVerificationCode;

    public final TextView tipText;

    public final BLConstraintLayout verification;

    public final BLEditText verificationCodeInput;

    public final TextView verificationTips;

    public final TextView welcome;

    /**
     * The views arrive in a fixed positional order that a subclass must match exactly.
     * _localFieldCount goes to the parent class as the number of observable fields to track.
     */
    protected RegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BLConstraintLayout account, BLClearEditText accountInput, TextView accountTips, BLCheckBox agree, AppCompatImageView back, BLTextView countryCode, AppCompatImageView eye, AppCompatImageView googleLogo, ConstraintLayout googleSign, TextView googleTxt, MagicIndicator indicator, BLClearEditText invite, TextView inviteTips, LinearLayoutCompat layoutParent, View line, TextView or, BLConstraintLayout password, BLClearEditText passwordInput, TextView passwordTips, TextView protocol, BLTextView register, TextView registration, TextView requestVerificationCode, TextView tipText, BLConstraintLayout verification, BLEditText verificationCodeInput, TextView verificationTips, TextView welcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.accountInput = accountInput;
        this.accountTips = accountTips;
        this.agree = agree;
        this.back = back;
        this.countryCode = countryCode;
        this.eye = eye;
        this.googleLogo = googleLogo;
        this.googleSign = googleSign;
        this.googleTxt = googleTxt;
        this.indicator = indicator;
        this.invite = invite;
        this.inviteTips = inviteTips;
        this.layoutParent = layoutParent;
        this.line = line;
        this.or = or;
        this.password = password;
        this.passwordInput = passwordInput;
        this.passwordTips = passwordTips;
        this.protocol = protocol;
        this.register = register;
        this.registration = registration;
        this.requestVerificationCode = requestVerificationCode;
        this.tipText = tipText;
        this.verification = verification;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationTips = verificationTips;
        this.welcome = welcome;
    }

    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new view unattached, so the caller adds it where
        // needed and no container layout parameters apply.
        return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, com.evmevex.user.R.layout.registration_activity, null, false, bindingComponent);
    }

    @NonNull
    public static RegistrationActivityBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from registration_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean atRoot) {
        // With atRoot true, the inflated view is attached to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean atRoot, @Nullable Object bindingComponent) {
        // Same layout id as the other factories, so each path yields a binding for
        // registration_activity.
        return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, com.evmevex.user.R.layout.registration_activity, root, atRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RegistrationActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library resolves this layout id to this binding type.
        return (RegistrationActivityBinding)bind(bindingComponent, view, com.evmevex.user.R.layout.registration_activity);
    }

    public abstract void setHandler(@Nullable RegistrationActivity Handler);

    @Nullable
    public RegistrationActivity getHandler() {
        // Returns the stored handler, which is null until setHandler runs. The field is marked
        // bindable so that property-change notifications can name it.
        return mHandler;
    }
}

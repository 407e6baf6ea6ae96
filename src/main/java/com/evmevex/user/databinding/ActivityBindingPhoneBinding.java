/*
 * Exposes typed references to the twenty id-bearing views of activity_binding_phone, plus the
 * included navigation bar as a LayoutNavigationBarBinding. It declares two bindable variables: a
 * SecurityVm view model and a BindingPhoneActivity handler. A subclass resolves the views, passes
 * them to the constructor and implements both setters. The getters only read the protected fields
 * those setters write, so each returns null until it is set. The static inflate and bind overloads
 * all resolve to ViewDataBinding's inflateInternal or bind with R.layout.activity_binding_phone.
 * Those without a component argument use DataBindingUtil's default component.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.evmevex.user.activity.BindingPhoneActivity;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.view.CommonEditTextView;
import com.priretia.main.viewmodel.SecurityVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {

    @NonNull
    public final BLConstraintLayout account;

    @NonNull
    public final FontTypeEditText accountInput;

    @NonNull
    public final TextView accountTips;

    /**
     * The include is held as its own binding, so its inner views are reached through that object
     * rather than through fields here.
     */
    @NonNull
    public final LayoutNavigationBarBinding actionBar;

    @NonNull
    public final CommonEditTextView commonAccountInput;

    @NonNull
    public final BLTextView countryCode;

    @NonNull
    public final TextView googleVerifyTip;

    @NonNull
    public final FontTypeEditTextNew googleVerity;

    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final ConstraintLayout phoneGroup;

    @NonNull
    public final TextView phoneSendVerify;

    @NonNull
    public final TextView phoneTip;

    @NonNull
    public final FontTypeEditTextNew phoneVerifyCode;

    @NonNull
    public final ConstraintLayout regionGroup;

    @NonNull
    public final TextView regionSendVerify;

    @NonNull
    public final TextView regionTip;

    @NonNull
    public final FontTypeEditTextNew regionVerifyCode;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final CommonButtonView tvCommit;

    @NonNull
    public final TextView verifyNotOpen;

    @Bindable
    protected SecurityVm mViewModel;

    /**
     * Holds whatever activity setHandler received. Like the view model, it may stay null.
     */
    @Bindable
    protected BindingPhoneActivity mHandler;

    /**
     * Parameters follow alphabetical field order, not layout order, and are stored one-to-one. A
     * subclass must pass each resolved view, and the actionBar binding, in this exact position.
     * _localFieldCount sizes the parent's table of observed fields.
     */
    protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLConstraintLayout account, FontTypeEditText accountInput, TextView accountTips,
        LayoutNavigationBarBinding actionBar, CommonEditTextView commonAccountInput, BLTextView countryCode,
        TextView googleVerifyTip, FontTypeEditTextNew googleVerity, LinearLayout layoutParent,
        ConstraintLayout phoneGroup, TextView phoneSendVerify, TextView phoneTip,
        FontTypeEditTextNew phoneVerifyCode, ConstraintLayout regionGroup, TextView regionSendVerify,
        TextView regionTip, FontTypeEditTextNew regionVerifyCode, TextView tip, TextView title,
        CommonButtonView tvCommit, TextView verifyNotOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.accountInput = accountInput;
        this.accountTips = accountTips;
        this.actionBar = actionBar;
        this.commonAccountInput = commonAccountInput;
        this.countryCode = countryCode;
        this.googleVerifyTip = googleVerifyTip;
        this.googleVerity = googleVerity;
        this.layoutParent = layoutParent;
        this.phoneGroup = phoneGroup;
        this.phoneSendVerify = phoneSendVerify;
        this.phoneTip = phoneTip;
        this.phoneVerifyCode = phoneVerifyCode;
        this.regionGroup = regionGroup;
        this.regionSendVerify = regionSendVerify;
        this.regionTip = regionTip;
        this.regionVerifyCode = regionVerifyCode;
        this.tip = tip;
        this.title = title;
        this.tvCommit = tvCommit;
        this.verifyNotOpen = verifyNotOpen;
    }

    /**
     * Implemented by the concrete binding. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable SecurityVm viewModel);

    @Nullable
    public SecurityVm getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding. A null argument is allowed.
     */
    public abstract void setHandler(@Nullable BindingPhoneActivity handler);

    @Nullable
    public BindingPhoneActivity getHandler() {
        // Returns null until a handler has been supplied.
        return mHandler;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. Otherwise root, if given, only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_binding_phone and casts the resulting binding to this type.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
    }

    public static ActivityBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingPhoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for this view under the activity_binding_phone layout id
        // and casts it to this type.
        return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
    }
}

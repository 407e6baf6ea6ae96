/*
 * Exposes typed references to the seventeen id-bearing views of activity_binding_email, plus the
 * included navigation bar as its own LayoutNavigationBarBinding. It also declares one bindable
 * SecurityVm variable and static factories for the layout. A subclass resolves the views, passes
 * them to the constructor and implements setViewModel; getViewModel only reads the protected field
 * that setter writes. Every inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_binding_email. Those without a component argument
 * use DataBindingUtil's default component.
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
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.viewmodel.SecurityVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;

public abstract class ActivityBindingEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountTips;

    /**
     * The include is held as a binding rather than a view, so its inner views are reached through
     * this object's own fields.
     */
    @NonNull
    public final LayoutNavigationBarBinding actionBar;

    @NonNull
    public final ConstraintLayout emailGroup;

    @NonNull
    public final TextView emailSendVerify;

    @NonNull
    public final TextView emailTip;

    @NonNull
    public final FontTypeEditTextNew emailVerifyCode;

    @NonNull
    public final FontTypeEditTextNew etEmail;

    @NonNull
    public final TextView googleVerifyTip;

    @NonNull
    public final FontTypeEditTextNew googleVerity;

    @NonNull
    public final LinearLayout layoutParent;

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
     * Parameters follow alphabetical field order and are stored one-to-one, so the subclass must
     * pass each resolved view, and the actionBar binding, in this exact position. _localFieldCount
     * sizes the parent's table of observed fields.
     */
    protected ActivityBindingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountTips, LayoutNavigationBarBinding actionBar, ConstraintLayout emailGroup,
        TextView emailSendVerify, TextView emailTip, FontTypeEditTextNew emailVerifyCode,
        FontTypeEditTextNew etEmail, TextView googleVerifyTip, FontTypeEditTextNew googleVerity,
        LinearLayout layoutParent, ConstraintLayout regionGroup, TextView regionSendVerify, TextView regionTip,
        FontTypeEditTextNew regionVerifyCode, TextView tip, TextView title, CommonButtonView tvCommit,
        TextView verifyNotOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTips = accountTips;
        this.actionBar = actionBar;
        this.emailGroup = emailGroup;
        this.emailSendVerify = emailSendVerify;
        this.emailTip = emailTip;
        this.emailVerifyCode = emailVerifyCode;
        this.etEmail = etEmail;
        this.googleVerifyTip = googleVerifyTip;
        this.googleVerity = googleVerity;
        this.layoutParent = layoutParent;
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
        // Returns null until a model has been supplied through setViewModel or setVariable.
        return mViewModel;
    }

    @NonNull
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_binding_email and casts the resulting binding to this type.
        return ViewDataBinding.<ActivityBindingEmailBinding>inflateInternal(inflater, R.layout.activity_binding_email, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller is responsible for adding the
        // returned root view to a hierarchy.
        return ViewDataBinding.<ActivityBindingEmailBinding>inflateInternal(inflater, R.layout.activity_binding_email, null, false, component);
    }

    public static ActivityBindingEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingEmailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for this view under the activity_binding_email layout id
        // and casts it to this type.
        return (ActivityBindingEmailBinding)bind(component, view, R.layout.activity_binding_email);
    }
}

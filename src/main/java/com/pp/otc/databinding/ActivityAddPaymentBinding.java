/*
 * Typed holder for the views of the add-payment layout, with one final field for each view that
 * has an id and a separate binding for the included navigation bar. Every static bind and inflate
 * overload ends in ViewDataBinding with the layout id activity_add_payment and casts the result to
 * this type. The non-deprecated overloads supply the default binding component. Fields are set
 * once in the constructor, so callers reach views directly instead of looking them up.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;

public abstract class ActivityAddPaymentBinding extends ViewDataBinding {
    public final FontTypeEditText accountInput;
    public final TextView accountTip;
    /**
     * This is the binding of the included navigation bar layout rather than a view, so that
     * layout's own views are reached through it.
     */
    public final LayoutNavigationBarBinding actionBar;
    public final TextView bankBranch;
    public final FontTypeEditText bankBranchInput;
    public final TextView bankCode;
    public final FontTypeEditText bankCodeInput;
    public final TextView bankDetail;
    public final FontTypeEditText bankDetailInput;
    public final TextView bankName;
    public final FontTypeEditText bankNameInput;
    public final TextView confirm;
    public final TextView email;
    public final FontTypeEditText emailInput;
    public final LinearLayoutCompat layoutParent;
    public final FontTypeEditText nameInput;
    public final FontTypeEditText payPassword;
    public final TextView payPasswordTip;
    public final TextView phone;
    public final FontTypeEditText phoneInput;
    public final TextView region;
    public final FontTypeEditText regionInput;
    public final TextView scanCodeTip;
    public final AppCompatImageView scanCodeUpload;
    public final TextView userName;

    /**
     * The constructor only stores each reference. The subclass takes the views from its mapped
     * array by index and passes them in this alphabetical order, so reordering two parameters of
     * the same type would swap views without a compile error. localFieldCount tells the base class
     * how many observed child objects to track.
     */
    protected ActivityAddPaymentBinding(Object bindingComponent, View root, int localFieldCount, FontTypeEditText accountInput, TextView accountTip, LayoutNavigationBarBinding actionBar, TextView bankBranch, FontTypeEditText bankBranchInput, TextView bankCode, FontTypeEditText bankCodeInput, TextView bankDetail, FontTypeEditText bankDetailInput, TextView bankName, FontTypeEditText bankNameInput, TextView confirm, TextView email, FontTypeEditText emailInput, LinearLayoutCompat layoutParent, FontTypeEditText nameInput, FontTypeEditText payPassword, TextView payPasswordTip, TextView phone, FontTypeEditText phoneInput, TextView region, FontTypeEditText regionInput, TextView scanCodeTip, AppCompatImageView scanCodeUpload, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.accountTip = accountTip;
        this.actionBar = actionBar;
        this.bankBranch = bankBranch;
        this.bankBranchInput = bankBranchInput;
        this.bankCode = bankCode;
        this.bankCodeInput = bankCodeInput;
        this.bankDetail = bankDetail;
        this.bankDetailInput = bankDetailInput;
        this.bankName = bankName;
        this.bankNameInput = bankNameInput;
        this.confirm = confirm;
        this.email = email;
        this.emailInput = emailInput;
        this.layoutParent = layoutParent;
        this.nameInput = nameInput;
        this.payPassword = payPassword;
        this.payPasswordTip = payPasswordTip;
        this.phone = phone;
        this.phoneInput = phoneInput;
        this.region = region;
        this.regionInput = regionInput;
        this.scanCodeTip = scanCodeTip;
        this.scanCodeUpload = scanCodeUpload;
        this.userName = userName;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component; the view must
     * be the root of activity_add_payment.
     */
    public static ActivityAddPaymentBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPaymentBinding bind(View v, Object obj) {
        return (ActivityAddPaymentBinding) bind(obj, v, R.layout.activity_add_payment);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static ActivityAddPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new root is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static ActivityAddPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated forms let the caller pass the binding component, typed as Object, instead of
     * the process-wide default.
     */
    @Deprecated
    public static ActivityAddPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ActivityAddPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_payment, root, attachToRoot, component));
    }

    @Deprecated
    public static ActivityAddPaymentBinding inflate(LayoutInflater inflater, Object component) {
        return ((ActivityAddPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_payment, null, false, component));
    }
}

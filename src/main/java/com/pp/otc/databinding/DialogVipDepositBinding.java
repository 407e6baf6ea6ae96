/*
 * Declares the deposit dialog's layout binding: fourteen public view fields set once by the
 * constructor, plus a bindable DialogVipDepositFragment handler that subclasses accept through the
 * abstract setHandler. Every static inflate and bind method uses R.layout.dialog_vip_deposit. The
 * non-deprecated overloads only supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand off to ViewDataBinding's inflateInternal or bind.
 */
package com.pp.otc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.pp.otc.R;

public abstract class DialogVipDepositBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final View dashLines;
    @NonNull
    public final Button frozenDepositSubmit;
    @NonNull
    public final TextView frozenText;
    @NonNull
    public final TextView fundPassword;
    @NonNull
    public final EditText fundPasswordText;
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final View memberLine;
    @NonNull
    public final View memberLines;
    @NonNull
    public final TextView vipAmount;
    @NonNull
    public final AppCompatImageView vipClose;
    @NonNull
    public final TextView vipCoinName;
    @NonNull
    public final TextView vipDepositText;
    @NonNull
    public final TextView vipMaxAmount;
    @NonNull
    public final EditText vipNumText;
    // variables
    @Bindable
    protected com.pp.otc.fragment.DialogVipDepositFragment mHandler;

    /**
     * _localFieldCount is passed to the base class, which uses it to size its observed-field
     * tracking; the views are stored once and never reassigned.
     */
    protected DialogVipDepositBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull View dashLines
        , @NonNull Button frozenDepositSubmit
        , @NonNull TextView frozenText
        , @NonNull TextView fundPassword
        , @NonNull EditText fundPasswordText
        , @NonNull ConstraintLayout layoutParent
        , @NonNull View memberLine
        , @NonNull View memberLines
        , @NonNull TextView vipAmount
        , @NonNull AppCompatImageView vipClose
        , @NonNull TextView vipCoinName
        , @NonNull TextView vipDepositText
        , @NonNull TextView vipMaxAmount
        , @NonNull EditText vipNumText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashLines = dashLines;
        this.frozenDepositSubmit = frozenDepositSubmit;
        this.frozenText = frozenText;
        this.fundPassword = fundPassword;
        this.fundPasswordText = fundPasswordText;
        this.layoutParent = layoutParent;
        this.memberLine = memberLine;
        this.memberLines = memberLines;
        this.vipAmount = vipAmount;
        this.vipClose = vipClose;
        this.vipCoinName = vipCoinName;
        this.vipDepositText = vipDepositText;
        this.vipMaxAmount = vipMaxAmount;
        this.vipNumText = vipNumText;
    }
    /**
     * In DialogVipDepositBindingImpl the handler may be null, and the click callbacks then do
     * nothing.
     */
    public abstract void setHandler(@Nullable com.pp.otc.fragment.DialogVipDepositFragment Handler);
    @Nullable
    public com.pp.otc.fragment.DialogVipDepositFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogVipDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this layout's id; the type argument fixes the returned
        // binding type.
        return androidx.databinding.ViewDataBinding.<DialogVipDepositBinding>inflateInternal(inflater, R.layout.dialog_vip_deposit, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVipDepositBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<DialogVipDepositBinding>inflateInternal(inflater, R.layout.dialog_vip_deposit, null, false, component);
    }
    public static DialogVipDepositBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVipDepositBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base class's bind for this layout id to this type.
        return (DialogVipDepositBinding)bind(component, view, R.layout.dialog_vip_deposit);
    }
}

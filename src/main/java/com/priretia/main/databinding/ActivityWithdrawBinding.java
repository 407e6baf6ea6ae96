/*
 * Declares typed, non-null references to the views of the withdraw layout, plus the static entry
 * points that inflate that layout or bind an existing view of it. The protected constructor takes
 * one view per field, in alphabetical field order, and assigns each final field once. A concrete
 * subclass supplies those views after mapping the inflated tree. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_withdraw. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.view.FontTypeEditText;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {


    /**
     * One of the FontTypeEditText fields, along with memoEdit, outputAmount and userId, so that
     * class's methods are reachable without a cast.
     */
    @NonNull
    public final FontTypeEditText address;

    @NonNull
    public final TextView addressError;

    /**
     * Typed as plain View, as is line, so only View members are available on it without a cast.
     */
    @NonNull
    public final View addressLine;

    /**
     * addressList, addressScan, memoScan and netSwitch are the AppCompatImageView fields.
     */
    @NonNull
    public final AppCompatImageView addressList;

    @NonNull
    public final AppCompatImageView addressScan;

    @NonNull
    public final TextView addressTips;

    @NonNull
    public final TextView all;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView amountTips;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView balance2usd;

    @NonNull
    public final TextView balanceValue;

    /**
     * clAddress, clNet, clOutputAmount, memoEditLayout and outNetTips are the ConstraintLayout
     * fields.
     */
    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clNet;

    @NonNull
    public final ConstraintLayout clOutputAmount;

    @NonNull
    public final TextView coinUnit;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView fee;

    @NonNull
    public final TextView idTips;

    @NonNull
    public final View line;

    @NonNull
    public final FontTypeEditText memoEdit;

    @NonNull
    public final ConstraintLayout memoEditLayout;

    @NonNull
    public final AppCompatImageView memoScan;

    @NonNull
    public final TextView memoTitle;

    @NonNull
    public final TextView minDepositPoint;

    @NonNull
    public final TextView minDepositTips;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameTips;

    @NonNull
    public final TextView net;

    @NonNull
    public final AppCompatImageView netSwitch;

    @NonNull
    public final TextView netTips;

    @NonNull
    public final ConstraintLayout outNetTips;

    @NonNull
    public final FontTypeEditText outputAmount;

    /**
     * scrollLayout and withdrawMemoLayout are the LinearLayout fields.
     */
    @NonNull
    public final LinearLayout scrollLayout;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView uidError;

    @NonNull
    public final FontTypeEditText userId;

    @NonNull
    public final TextView warnPoint;

    @NonNull
    public final TextView warnPoint1;

    @NonNull
    public final TextView warnPointTips;

    @NonNull
    public final TextView warnPointTips1;

    @NonNull
    public final TextView withdrawAmount;

    @NonNull
    public final LinearLayout withdrawMemoLayout;

    /**
     * The parameter order must match the subclass's call. Most arguments are TextView, so
     * swapping, for example, amount and amountTips would compile but bind each field to the
     * other's view.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTypeEditText address, TextView addressError, View addressLine, AppCompatImageView addressList, AppCompatImageView addressScan, TextView addressTips, TextView all, TextView amount, TextView amountTips, TextView balance, TextView balance2usd, TextView balanceValue, ConstraintLayout clAddress, ConstraintLayout clNet, ConstraintLayout clOutputAmount, TextView coinUnit, TextView confirm, TextView fee, TextView idTips, View line, FontTypeEditText memoEdit, ConstraintLayout memoEditLayout, AppCompatImageView memoScan, TextView memoTitle, TextView minDepositPoint, TextView minDepositTips, TextView name, TextView nameTips, TextView net, AppCompatImageView netSwitch, TextView netTips, ConstraintLayout outNetTips, FontTypeEditText outputAmount, LinearLayout scrollLayout, TextView tips, TextView uidError, FontTypeEditText userId, TextView warnPoint, TextView warnPoint1, TextView warnPointTips, TextView warnPointTips1, TextView withdrawAmount, LinearLayout withdrawMemoLayout){
        // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressError = addressError;
    this.addressLine = addressLine;
    this.addressList = addressList;
    this.addressScan = addressScan;
    this.addressTips = addressTips;
    this.all = all;
    this.amount = amount;
    this.amountTips = amountTips;
    this.balance = balance;
    this.balance2usd = balance2usd;
    this.balanceValue = balanceValue;
    this.clAddress = clAddress;
    this.clNet = clNet;
    this.clOutputAmount = clOutputAmount;
    this.coinUnit = coinUnit;
    this.confirm = confirm;
    this.fee = fee;
    this.idTips = idTips;
    this.line = line;
    this.memoEdit = memoEdit;
    this.memoEditLayout = memoEditLayout;
    this.memoScan = memoScan;
    this.memoTitle = memoTitle;
    this.minDepositPoint = minDepositPoint;
    this.minDepositTips = minDepositTips;
    this.name = name;
    this.nameTips = nameTips;
    this.net = net;
    this.netSwitch = netSwitch;
    this.netTips = netTips;
    this.outNetTips = outNetTips;
    this.outputAmount = outputAmount;
    this.scrollLayout = scrollLayout;
    this.tips = tips;
    this.uidError = uidError;
    this.userId = userId;
    this.warnPoint = warnPoint;
    this.warnPoint1 = warnPoint1;
    this.warnPointTips = warnPointTips;
    this.warnPointTips1 = warnPointTips1;
    this.withdrawAmount = withdrawAmount;
    this.withdrawMemoLayout = withdrawMemoLayout;


    }

    /**
     * Inflates under root with the default component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast holds because the library builds the binding class registered for
        // R.layout.activity_withdraw.
        return (ActivityWithdrawBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {

        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // root is null and attachToRoot is false, so the view comes back detached for the caller
        // to place.
        return (ActivityWithdrawBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
    }

    
    /**
     * Builds the binding for a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityWithdrawBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id tells the library which binding class to build for view.
        return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
    }
    
}

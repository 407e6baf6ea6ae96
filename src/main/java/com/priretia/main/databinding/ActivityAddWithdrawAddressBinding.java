/*
 * Typed binding base for activity_add_withdraw_address, holding final references to the included
 * navigation bar binding, the name and address inputs, the network selector, tip and error texts,
 * and the confirm button. Its static inflate and bind factories follow one pattern: overloads
 * without a component pass DataBindingUtil's default component on, and the overloads that take one
 * call ViewDataBinding with this layout id. ActivityAddWithdrawAddressBindingImpl builds the
 * instance and passes the resolved views into the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;

public abstract class ActivityAddWithdrawAddressBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a View; its root sits inside this
   * layout's tree, and the Impl tracks its changes as local field 0.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final FontTypeEditText address;

  @NonNull
  public final TextView addressError;

  @NonNull
  public final AppCompatImageView addressScan;

  @NonNull
  public final TextView addressTips;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clNet;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView idTips;

  @NonNull
  public final FontTypeEditText name;

  @NonNull
  public final TextView net;

  @NonNull
  public final AppCompatImageView netSwitch;

  @NonNull
  public final TextView netTips;

  /**
   * The Impl passes _localFieldCount as 1, which is the single observable slot used for actionBar.
   */
  protected ActivityAddWithdrawAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, FontTypeEditText address,
      TextView addressError, AppCompatImageView addressScan, TextView addressTips,
      ConstraintLayout clAddress, ConstraintLayout clNet, TextView confirm, TextView idTips,
      FontTypeEditText name, TextView net, AppCompatImageView netSwitch, TextView netTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.address = address;
    this.addressError = addressError;
    this.addressScan = addressScan;
    this.addressTips = addressTips;
    this.clAddress = clAddress;
    this.clNet = clNet;
    this.confirm = confirm;
    this.idTips = idTips;
    this.name = name;
    this.net = net;
    this.netSwitch = netSwitch;
    this.netTips = netTips;
  }

  @NonNull
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set for the whole app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_withdraw_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached root view that the caller must add itself.
    return ViewDataBinding.<ActivityAddWithdrawAddressBinding>inflateInternal(inflater, R.layout.activity_add_withdraw_address, null, false, component);
  }

  @NonNull
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_withdraw_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so attaching needs a non-null root.
    return ViewDataBinding.<ActivityAddWithdrawAddressBinding>inflateInternal(inflater, R.layout.activity_add_withdraw_address, root, attachToRoot, component);
  }

  public static ActivityAddWithdrawAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddWithdrawAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so view must be the
    // root of an activity_add_withdraw_address inflation.
    return (ActivityAddWithdrawAddressBinding)bind(component, view, R.layout.activity_add_withdraw_address);
  }
}

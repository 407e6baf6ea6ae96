/*
 * Gives typed access to the views of the activity_charge_money layout, plus static factories that
 * inflate it or bind to a view already inflated from it. It declares no variables, so the binding
 * carries no data of its own and callers only read these fields. Every factory ends in
 * inflateInternal or bind with R.layout.activity_charge_money. The resulting subclass fills each
 * field through the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ActivityChargeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTips;

  @NonNull
  public final TextView chain;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final TextView copyAddress;

  @NonNull
  public final AppCompatImageView copyMemo;

  @NonNull
  public final TextView depositTips;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView memoPoint;

  @NonNull
  public final ConstraintLayout memoShow;

  @NonNull
  public final TextView memoTip;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final ConstraintLayout memoWarn;

  @NonNull
  public final TextView minDeposit;

  @NonNull
  public final TextView netTips;

  /**
   * The layout's top-level LinearLayout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatImageView scanCode;

  @NonNull
  public final AppCompatImageView scanCodeDefault;

  /**
   * Takes each located view in the order of the fields above. The subclass passes them by that
   * order rather than by slot, so the parameter list and the subclass's cast list have to change
   * together.
   */
  protected ActivityChargeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTips, TextView chain, ConstraintLayout clSwitch,
      TextView copyAddress, AppCompatImageView copyMemo, TextView depositTips,
      AppCompatImageView ivSwitch, TextView memo, TextView memoPoint, ConstraintLayout memoShow,
      TextView memoTip, TextView memoTitle, ConstraintLayout memoWarn, TextView minDeposit,
      TextView netTips, LinearLayout rootView, TextView save, AppCompatImageView scanCode,
      AppCompatImageView scanCodeDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTips = addressTips;
    this.chain = chain;
    this.clSwitch = clSwitch;
    this.copyAddress = copyAddress;
    this.copyMemo = copyMemo;
    this.depositTips = depositTips;
    this.ivSwitch = ivSwitch;
    this.memo = memo;
    this.memoPoint = memoPoint;
    this.memoShow = memoShow;
    this.memoTip = memoTip;
    this.memoTitle = memoTitle;
    this.memoWarn = memoWarn;
    this.minDeposit = minDeposit;
    this.netTips = netTips;
    this.rootView = rootView;
    this.save = save;
    this.scanCode = scanCode;
    this.scanCodeDefault = scanCodeDefault;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new tree is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeMoneyBinding>inflateInternal(inflater, R.layout.activity_charge_money, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeMoneyBinding>inflateInternal(inflater, R.layout.activity_charge_money, null, false, component);
  }

  /**
   * For a view already inflated from activity_charge_money. Returns a binding over the existing
   * views rather than new ones.
   */
  public static ActivityChargeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeMoneyBinding)bind(component, view, R.layout.activity_charge_money);
  }
}

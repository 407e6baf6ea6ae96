/*
 * Data-binding base for fragment_add_balance_bs, exposing fourteen views: a close image, a header
 * layout, and three ConstraintLayout rows (transfer, recharge, fiat). Each row holds a header
 * image, a title and a tip TextView. A generated subclass fills every field once in the protected
 * constructor. All inflate and bind overloads forward to ViewDataBinding helpers with
 * R.layout.fragment_add_balance_bs; the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() for the component argument.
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

/**
 * Abstract: callers get instances only through the static factories, and the library supplies the
 * concrete class.
 */
public abstract class FragmentAddBalanceBsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout fiat;

  @NonNull
  public final AppCompatImageView fiatHeader;

  @NonNull
  public final TextView fiatTip;

  @NonNull
  public final TextView fiatTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout recharge;

  @NonNull
  public final AppCompatImageView rechargeHeader;

  @NonNull
  public final TextView rechargeTip;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final ConstraintLayout transfer;

  @NonNull
  public final AppCompatImageView transferHeader;

  @NonNull
  public final TextView transferTip;

  @NonNull
  public final TextView transferTitle;

  /**
   * The fourteen views arrive in alphabetical field order, from close to transferTitle. A subclass
   * must pass each view in the matching position, since the types alone do not tell two TextViews
   * or two ConstraintLayouts apart.
   */
  protected FragmentAddBalanceBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, ConstraintLayout fiat,
      AppCompatImageView fiatHeader, TextView fiatTip, TextView fiatTitle, ConstraintLayout header,
      ConstraintLayout recharge, AppCompatImageView rechargeHeader, TextView rechargeTip,
      TextView rechargeTitle, ConstraintLayout transfer, AppCompatImageView transferHeader,
      TextView transferTip, TextView transferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fiat = fiat;
    this.fiatHeader = fiatHeader;
    this.fiatTip = fiatTip;
    this.fiatTitle = fiatTitle;
    this.header = header;
    this.recharge = recharge;
    this.rechargeHeader = rechargeHeader;
    this.rechargeTip = rechargeTip;
    this.rechargeTitle = rechargeTitle;
    this.transfer = transfer;
    this.transferHeader = transferHeader;
    this.transferTip = transferTip;
    this.transferTitle = transferTitle;
  }

  /**
   * When root is given and attachToRoot is false, root still supplies layout params to the
   * inflated view.
   */
  @NonNull
  public static FragmentAddBalanceBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddBalanceBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBalanceBsBinding>inflateInternal(inflater, R.layout.fragment_add_balance_bs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBalanceBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddBalanceBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the result carries no parent-derived layout params until
    // it is added somewhere.
    return ViewDataBinding.<FragmentAddBalanceBsBinding>inflateInternal(inflater, R.layout.fragment_add_balance_bs, null, false, component);
  }

  @NonNull
  public static FragmentAddBalanceBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddBalanceBsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps a view that is already inflated, and the cast narrows the library's general return
    // type.
    return (FragmentAddBalanceBsBinding)bind(component, view, R.layout.fragment_add_balance_bs);
  }
}

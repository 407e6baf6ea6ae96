/*
 * Declares the view fields for the self-choose order confirmation layout, and the static factories
 * that either inflate that layout or attach to an already inflated one. Every field is a final
 * reference to a view, resolved once when a concrete binding is built, so callers reach views
 * without looking them up by id. The layout declares no variables, so this class holds views only.
 * All factories delegate to the data-binding base class, which picks the concrete binding for
 * R.layout.activity_self_choose_order_confirm.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;
import com.pp.otc.view.PaysView;

public abstract class ActivitySelfChooseOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final TextView all;

  @NonNull
  public final View allLine;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView countTips;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView currentOperatorType;

  @NonNull
  public final FontTypeEditText input;

  @NonNull
  public final TextView limitAmountValue;

  @NonNull
  public final TextView limitTips;

  @NonNull
  public final View line;

  @NonNull
  public final TextView needPay;

  @NonNull
  public final TextView payLimit;

  @NonNull
  public final TextView payLimitTip;

  @NonNull
  public final PaysView pays;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final AppCompatImageView refresh;

  /**
   * A constraint Group: its visibility applies to every view it references, so several views can
   * be shown or hidden together.
   */
  @NonNull
  public final Group saleGroup;

  @NonNull
  public final ConstraintLayout stable;

  @NonNull
  public final TextView switchOperatorType;

  @NonNull
  public final TextView t1Tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tradeChannelTip;

  @NonNull
  public final TextView tradeTerms;

  @NonNull
  public final TextView tradeTermsTip;

  @NonNull
  public final TextView tradeTip;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitValue;

  @NonNull
  public final TextView usable;

  @NonNull
  public final TextView userHeader;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userInfoTip;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * mapped views in exactly this order; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivitySelfChooseOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionbar, TextView all, View allLine,
      AppCompatImageView back, TextView balance, TextView coinName, TextView confirm,
      TextView countTips, TextView countValue, TextView currentOperatorType, FontTypeEditText input,
      TextView limitAmountValue, TextView limitTips, View line, TextView needPay, TextView payLimit,
      TextView payLimitTip, PaysView pays, TextView priceValue, AppCompatImageView refresh,
      Group saleGroup, ConstraintLayout stable, TextView switchOperatorType, TextView t1Tip,
      TextView title, TextView tradeChannelTip, TextView tradeTerms, TextView tradeTermsTip,
      TextView tradeTip, TextView transfer, TextView unitPrice, TextView unitValue, TextView usable,
      TextView userHeader, TextView userInfo, TextView userInfoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.all = all;
    this.allLine = allLine;
    this.back = back;
    this.balance = balance;
    this.coinName = coinName;
    this.confirm = confirm;
    this.countTips = countTips;
    this.countValue = countValue;
    this.currentOperatorType = currentOperatorType;
    this.input = input;
    this.limitAmountValue = limitAmountValue;
    this.limitTips = limitTips;
    this.line = line;
    this.needPay = needPay;
    this.payLimit = payLimit;
    this.payLimitTip = payLimitTip;
    this.pays = pays;
    this.priceValue = priceValue;
    this.refresh = refresh;
    this.saleGroup = saleGroup;
    this.stable = stable;
    this.switchOperatorType = switchOperatorType;
    this.t1Tip = t1Tip;
    this.title = title;
    this.tradeChannelTip = tradeChannelTip;
    this.tradeTerms = tradeTerms;
    this.tradeTermsTip = tradeTermsTip;
    this.tradeTip = tradeTip;
    this.transfer = transfer;
    this.unitPrice = unitPrice;
    this.unitValue = unitValue;
    this.usable = usable;
    this.userHeader = userHeader;
    this.userInfo = userInfo;
    this.userInfoTip = userInfoTip;
  }

  @NonNull
  public static ActivitySelfChooseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfChooseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent and the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySelfChooseOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_self_choose_order_confirm, null, false, component);
  }

  @NonNull
  public static ActivitySelfChooseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfChooseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelfChooseOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_self_choose_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfChooseOrderConfirmBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfChooseOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_self_choose_order_confirm; the cast holds because the
    // base bind returns the binding created for that layout id.
    return (ActivitySelfChooseOrderConfirmBinding)bind(component, view, R.layout.activity_self_choose_order_confirm);
  }
}

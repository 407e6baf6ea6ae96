/*
 * Declares the typed handles for the post-ad form, covering ad type, coin and fiat selectors,
 * price and amount inputs, lower and upper limits, a payment channel list, remark and auto-reply
 * inputs with their counters, and the cancel and confirm actions. It also exposes the included
 * navigation bar binding and one bindable variable holding the PostAdActivity that receives the
 * layout's handler expressions. The concrete subclass implements setHandler and performs the
 * rebinding; this class only stores the views and reads the handler back. The static factories
 * inflate or attach R.layout.activity_post_ad.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;
import com.pp.otc.activity.PostAdActivity;

public abstract class ActivityPostAdBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds the included navigation bar's own binding rather than a
   * view, so its views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView adType;

  @NonNull
  public final ConstraintLayout adTypeCl;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final TextView addPayChannel;

  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout amountCl;

  /**
   * The form's inputs all use FontTypeEditText: price, amount, both limits, remark and auto reply.
   * Text is read from these fields, because the binding stores no input values itself.
   */
  @NonNull
  public final FontTypeEditText amountInput;

  @NonNull
  public final FontTypeEditText autoReply;

  /**
   * Counter labels for the auto-reply and remark inputs; this class does not update them, so
   * whatever writes the input text must also refresh the counters.
   */
  @NonNull
  public final TextView autoReplyCount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout balanceCl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinName1;

  @NonNull
  public final ConstraintLayout coinType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dealAmount;

  @NonNull
  public final AppCompatImageView faitIcon;

  @NonNull
  public final TextView fiatType;

  @NonNull
  public final ConstraintLayout fiatTypeCl;

  @NonNull
  public final View headerLine;

  @NonNull
  public final FontTypeEditText highLimit;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FontTypeEditText lowLimit;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final ConstraintLayout priceCl;

  @NonNull
  public final FontTypeEditText priceInput;

  @NonNull
  public final FontTypeEditText remark;

  @NonNull
  public final TextView remarkCount;

  @NonNull
  public final TextView unitCoin;

  /**
   * Null until setHandler is called, and the layout's handler expressions evaluate against this
   * field on each rebind.
   */
  @Bindable
  protected PostAdActivity mHandler;

  /**
   * All thirty-two views and the include binding are assigned in parameter order, so the subclass
   * must pass each slot cast to the matching type.
   */
  protected ActivityPostAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView adType, ConstraintLayout adTypeCl,
      AppCompatImageView addIcon, TextView addPayChannel, TextView all, ConstraintLayout amountCl,
      FontTypeEditText amountInput, FontTypeEditText autoReply, TextView autoReplyCount,
      TextView balance, ConstraintLayout balanceCl, TextView cancel, AppCompatImageView coinIcon,
      TextView coinName, TextView coinName1, ConstraintLayout coinType, TextView confirm,
      TextView dealAmount, AppCompatImageView faitIcon, TextView fiatType,
      ConstraintLayout fiatTypeCl, View headerLine, FontTypeEditText highLimit,
      ConstraintLayout layoutParent, FontTypeEditText lowLimit, RecyclerView payList,
      ConstraintLayout priceCl, FontTypeEditText priceInput, FontTypeEditText remark,
      TextView remarkCount, TextView unitCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adType = adType;
    this.adTypeCl = adTypeCl;
    this.addIcon = addIcon;
    this.addPayChannel = addPayChannel;
    this.all = all;
    this.amountCl = amountCl;
    this.amountInput = amountInput;
    this.autoReply = autoReply;
    this.autoReplyCount = autoReplyCount;
    this.balance = balance;
    this.balanceCl = balanceCl;
    this.cancel = cancel;
    this.coinIcon = coinIcon;
    this.coinName = coinName;
    this.coinName1 = coinName1;
    this.coinType = coinType;
    this.confirm = confirm;
    this.dealAmount = dealAmount;
    this.faitIcon = faitIcon;
    this.fiatType = fiatType;
    this.fiatTypeCl = fiatTypeCl;
    this.headerLine = headerLine;
    this.highLimit = highLimit;
    this.layoutParent = layoutParent;
    this.lowLimit = lowLimit;
    this.payList = payList;
    this.priceCl = priceCl;
    this.priceInput = priceInput;
    this.remark = remark;
    this.remarkCount = remarkCount;
    this.unitCoin = unitCoin;
  }

  /**
   * The subclass stores the handler in mHandler and marks the variable dirty so the next rebind
   * wires it into the layout; passing null removes it.
   */
  public abstract void setHandler(@Nullable PostAdActivity handler);

  @Nullable
  public PostAdActivity getHandler() {
    // Returns whatever was last given to setHandler, or null before the first call.
    return mHandler;
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, the same value the deprecated overload would receive
    // from most callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_post_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_post_ad and returns its root binding; with attachToRoot false, adding the
    // root view to a parent is left to the caller.
    return ViewDataBinding.<ActivityPostAdBinding>inflateInternal(inflater, R.layout.activity_post_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_post_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent, which suits a call such as setContentView that
    // attaches the root afterwards.
    return ViewDataBinding.<ActivityPostAdBinding>inflateInternal(inflater, R.layout.activity_post_ad, null, false, component);
  }

  public static ActivityPostAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPostAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_post_ad layout, since bind chooses the binding
    // from that layout id and the result is cast to this type.
    return (ActivityPostAdBinding)bind(component, view, R.layout.activity_post_ad);
  }
}

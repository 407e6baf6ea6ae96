/*
 * Holds references to the seventeen text views of layout_limit_entrust_history_item and nothing
 * else; there is no model variable, so this type itself puts no text into them. Static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, bind overloads wrap an
 * existing view, and forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class LayoutLimitEntrustHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView entrustClass;

  @NonNull
  public final TextView entrustClassValue;

  @NonNull
  public final TextView entrustCount;

  @NonNull
  public final TextView entrustCountValue;

  @NonNull
  public final TextView entrustPrice;

  @NonNull
  public final TextView entrustPriceValue;

  @NonNull
  public final TextView entrustStatus;

  @NonNull
  public final TextView entrustType;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final TextView positionType;

  @NonNull
  public final TextView positionTypeValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tradeCount;

  @NonNull
  public final TextView tradeCountValue;

  /**
   * Receives each view already cast by the subclass, in this parameter order; the parent records
   * the component, the root and the count of observed fields.
   */
  protected LayoutLimitEntrustHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coinMarket, TextView coupon, TextView entrustClass,
      TextView entrustClassValue, TextView entrustCount, TextView entrustCountValue,
      TextView entrustPrice, TextView entrustPriceValue, TextView entrustStatus,
      TextView entrustType, TextView fee, TextView feeValue, TextView positionType,
      TextView positionTypeValue, TextView time, TextView tradeCount, TextView tradeCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinMarket = coinMarket;
    this.coupon = coupon;
    this.entrustClass = entrustClass;
    this.entrustClassValue = entrustClassValue;
    this.entrustCount = entrustCount;
    this.entrustCountValue = entrustCountValue;
    this.entrustPrice = entrustPrice;
    this.entrustPriceValue = entrustPriceValue;
    this.entrustStatus = entrustStatus;
    this.entrustType = entrustType;
    this.fee = fee;
    this.feeValue = feeValue;
    this.positionType = positionType;
    this.positionTypeValue = positionTypeValue;
    this.time = time;
    this.tradeCount = tradeCount;
    this.tradeCountValue = tradeCountValue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static LayoutLimitEntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLimitEntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded so binding adapters can be looked up on it; null is accepted.
    return ViewDataBinding.<LayoutLimitEntrustHistoryItemBinding>inflateInternal(inflater, R.layout.layout_limit_entrust_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLimitEntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static LayoutLimitEntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLimitEntrustHistoryItemBinding>inflateInternal(inflater, R.layout.layout_limit_entrust_history_item, null, false, component);
  }

  @NonNull
  public static LayoutLimitEntrustHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLimitEntrustHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from layout_limit_entrust_history_item, whose layout id
    // bind uses to pick the binding class.
    return (LayoutLimitEntrustHistoryItemBinding)bind(component, view, R.layout.layout_limit_entrust_history_item);
  }
}

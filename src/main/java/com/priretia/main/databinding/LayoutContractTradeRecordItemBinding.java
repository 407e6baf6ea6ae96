/*
 * Wraps the six TextViews of one trade-record row as final fields and offers inflate and bind
 * entry points. The three overloads without a component argument forward to deprecated twins that
 * take one, passing DataBindingUtil.getDefaultComponent(). Those twins call the library's
 * inflateInternal or bind with R.layout.layout_contract_trade_record_item.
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

/**
 * Binding for R.layout.layout_contract_trade_record_item, one fill of a futures order. It has no
 * variables, so callers set all text directly through these fields.
 */
public abstract class LayoutContractTradeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView entrustTypeValue;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final TextView tradeCountValue;

  @NonNull
  public final TextView tradePriceValue;

  @NonNull
  public final TextView tradeTimeValue;

  @NonNull
  public final TextView tradeTypeValue;

  /**
   * Parameters follow the alphabetical order of the fields, the order the Impl passes them in.
   */
  protected LayoutContractTradeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView entrustTypeValue, TextView feeValue, TextView tradeCountValue, TextView tradePriceValue, TextView tradeTimeValue, TextView tradeTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrustTypeValue = entrustTypeValue;
    this.feeValue = feeValue;
    this.tradeCountValue = tradeCountValue;
    this.tradePriceValue = tradePriceValue;
    this.tradeTimeValue = tradeTimeValue;
    this.tradeTypeValue = tradeTypeValue;
  }

  @NonNull
  public static LayoutContractTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component in one place; a caller that needs a custom component calls the
    // deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root; otherwise it
    // is detached but carries layout parameters generated by root.
    return ViewDataBinding.<LayoutContractTradeRecordItemBinding>inflateInternal(inflater, R.layout.layout_contract_trade_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are dropped and the view is not
    // attached.
    return ViewDataBinding.<LayoutContractTradeRecordItemBinding>inflateInternal(inflater, R.layout.layout_contract_trade_record_item, null, false, component);
  }

  @NonNull
  public static LayoutContractTradeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractTradeRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the id passed tells the library which binding class to
    // create, and the result is cast to this type.
    return (LayoutContractTradeRecordItemBinding)bind(component, view, R.layout.layout_contract_trade_record_item);
  }
}

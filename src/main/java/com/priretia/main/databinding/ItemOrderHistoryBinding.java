/*
 * Typed handle for the item_order_history layout that exposes eleven of its views as final fields,
 * including the BLTextView priceType and the ConstraintLayout container, and has no bindable
 * variables. Every inflate overload ends in inflateInternal with R.layout.item_order_history, and
 * bind ends in the library bind for the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The returned object is the generated implementation,
 * which supplies the views to the constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTips;

  @NonNull
  public final TextView makeDeal;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final BLTextView priceType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * The parameter order must match the implementation's super call, which passes views by array
   * slot; swapping two TextView parameters would still compile but wire the wrong views.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName, ConstraintLayout container, TextView count, TextView countTips,
      TextView makeDeal, TextView price, TextView priceTips, BLTextView priceType, TextView status,
      TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.container = container;
    this.count = count;
    this.countTips = countTips;
    this.makeDeal = makeDeal;
    this.price = price;
    this.priceTips = priceTips;
    this.priceType = priceType;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_order_history layout.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}

/*
 * Declares the data-binding handle for a plan entrust list item: ten TextView references for its
 * type, market, time, status, count, trigger price and entrust price labels and values. It
 * declares no binding variables, so it only spares callers the view lookups. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with the layout_plan_entrust_item resource. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and a concrete
 * subclass supplies the resolved views through the protected constructor.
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

public abstract class LayoutPlanEntrustItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinMarket;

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
  public final TextView time;

  @NonNull
  public final TextView triggerPrice;

  @NonNull
  public final TextView triggerPriceValue;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected LayoutPlanEntrustItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinMarket, TextView entrustCount, TextView entrustCountValue, TextView entrustPrice,
      TextView entrustPriceValue, TextView entrustStatus, TextView entrustType, TextView time,
      TextView triggerPrice, TextView triggerPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinMarket = coinMarket;
    this.entrustCount = entrustCount;
    this.entrustCountValue = entrustCountValue;
    this.entrustPrice = entrustPrice;
    this.entrustPriceValue = entrustPriceValue;
    this.entrustStatus = entrustStatus;
    this.entrustType = entrustType;
    this.time = time;
    this.triggerPrice = triggerPrice;
    this.triggerPriceValue = triggerPriceValue;
  }

  @NonNull
  public static LayoutPlanEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component, which
    // is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlanEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_plan_entrust_item under root and returns the binding tied to
    // the new view; attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<LayoutPlanEntrustItemBinding>inflateInternal(inflater, R.layout.layout_plan_entrust_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlanEntrustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlanEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item is inflated detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutPlanEntrustItemBinding>inflateInternal(inflater, R.layout.layout_plan_entrust_item, null, false, component);
  }

  @NonNull
  public static LayoutPlanEntrustItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlanEntrustItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind finds or creates the binding for this layout ID on an existing view; the
    // cast assumes the view was inflated from layout_plan_entrust_item.
    return (LayoutPlanEntrustItemBinding)bind(component, view, R.layout.layout_plan_entrust_item);
  }
}

/*
 * Typed handle for the item_hot_market layout that exposes five of its views as final fields and
 * has no bindable variables. Every inflate overload ends in inflateInternal with
 * R.layout.item_hot_market, and bind ends in the library bind for the same layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The concrete class
 * returned is the generated implementation, which fills these fields from the inflated views.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ItemHotMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView aUnit;

  @NonNull
  public final TextView bUnit;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView range;

  /**
   * The fields are assigned once from views the implementation has already located, so they never
   * change after construction.
   */
  protected ItemHotMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aUnit, TextView bUnit, AppCompatImageView check, TextView price, TextView range) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aUnit = aUnit;
    this.bUnit = bUnit;
    this.check = check;
    this.price = price;
    this.range = range;
  }

  @NonNull
  public static ItemHotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemHotMarketBinding>inflateInternal(inflater, R.layout.item_hot_market, null, false, component);
  }

  @NonNull
  public static ItemHotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<ItemHotMarketBinding>inflateInternal(inflater, R.layout.item_hot_market, root, attachToRoot, component);
  }

  public static ItemHotMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_hot_market layout.
    return (ItemHotMarketBinding)bind(component, view, R.layout.item_hot_market);
  }
}

/*
 * Declares the data-binding holder for the item_coin_market layout. It exposes six child views:
 * the collect image, the idmlName, idmlName2 and idmlPrice texts, the layoutItem container and the
 * range text. It declares no bindable variable. Every inflate and bind overload resolves to the
 * library's inflateInternal or bind with this layout. The shorter forms fill in the default
 * binding component, and attachToRoot decides whether the tree joins root.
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

public abstract class ItemCoinMarketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final TextView idmlName;

  @NonNull
  public final TextView idmlName2;

  @NonNull
  public final TextView idmlPrice;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView range;

  /**
   * The subclass passes views it has already located in its bindings array, and their slot numbers
   * there do not follow this parameter order.
   */
  protected ItemCoinMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collect, TextView idmlName, TextView idmlName2, TextView idmlPrice,
      ConstraintLayout layoutItem, TextView range) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.idmlName = idmlName;
    this.idmlName2 = idmlName2;
    this.idmlPrice = idmlPrice;
    this.layoutItem = layoutItem;
    this.range = range;
  }

  @NonNull
  public static ItemCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinMarketBinding>inflateInternal(inflater, R.layout.item_coin_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemCoinMarketBinding>inflateInternal(inflater, R.layout.item_coin_market, null, false, component);
  }

  @NonNull
  public static ItemCoinMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoinMarketBinding)bind(component, view, R.layout.item_coin_market);
  }
}

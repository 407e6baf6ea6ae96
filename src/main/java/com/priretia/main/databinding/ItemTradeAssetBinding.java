/*
 * Holds the five item_trade_asset views as final fields and offers inflate and bind factories that
 * build the binding through ViewDataBinding with the default component. The subclass supplies the
 * views through the protected constructor in parameter order.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the item_trade_asset layout: one field per view with an id (amount, total, coin, coinHeader, container).
 */
public abstract class ItemTradeAssetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.ImageView coinHeader;

  @NonNull
  public final android.view.View container;

  /**
   * The subclass passes amount, total, coin, coinHeader and container in this order, from array
   * slots 1 to 5. Reordering the three TextView parameters would compile but mix up their views.
   */
  protected ItemTradeAssetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.TextView total, android.widget.TextView coin, android.widget.ImageView coinHeader, android.view.View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.total = total;
    this.coin = coin;
    this.coinHeader = coinHeader;
    this.container = container;
  }

  @NonNull
  public static ItemTradeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTradeAssetBinding>inflateInternal(inflater, R.layout.item_trade_asset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradeAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller adds it.
    return ViewDataBinding.<ItemTradeAssetBinding>inflateInternal(inflater, R.layout.item_trade_asset, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTradeAssetBinding bind(@NonNull View view) {
    // Creates the binding for an existing view through the default component. The cast assumes the
    // view was inflated from item_trade_asset.
    return (ItemTradeAssetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trade_asset);
  }
}

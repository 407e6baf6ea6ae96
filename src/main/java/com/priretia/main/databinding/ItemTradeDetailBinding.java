/*
 * Holds the four item_trade_detail text views as final fields and provides inflate and bind
 * factories. These create the binding through ViewDataBinding with the default component. The
 * subclass fills the fields by passing views to the protected constructor in parameter order.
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
 * Binding for the item_trade_detail layout: one field per view with an id (timeTv, tradePriceTv, tradeCountTv, feeTv).
 */
public abstract class ItemTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.TextView tradePriceTv;

  @NonNull
  public final android.widget.TextView tradeCountTv;

  @NonNull
  public final android.widget.TextView feeTv;

  /**
   * All four parameters are TextViews, so a subclass passing them out of order would compile yet
   * show, for example, the fee in the time view. The order must match its slots 1 to 4.
   */
  protected ItemTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView timeTv, android.widget.TextView tradePriceTv, android.widget.TextView tradeCountTv, android.widget.TextView feeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
    this.tradePriceTv = tradePriceTv;
    this.tradeCountTv = tradeCountTv;
    this.feeTv = feeTv;
  }

  @NonNull
  public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_trade_detail, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTradeDetailBinding>inflateInternal(inflater, R.layout.item_trade_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<ItemTradeDetailBinding>inflateInternal(inflater, R.layout.item_trade_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTradeDetailBinding bind(@NonNull View view) {
    // Creates the binding for an existing view through the default component. The cast holds only
    // for a view inflated from item_trade_detail.
    return (ItemTradeDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trade_detail);
  }
}

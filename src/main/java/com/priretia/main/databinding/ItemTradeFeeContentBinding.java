/*
 * Holds direct references to the six views of one fee-table row, so callers can set text without
 * findViewById. The static factories either inflate R.layout.item_trade_fee_content or wrap a view
 * already inflated from it. Both routes end in the library's layout-id lookup, which builds the
 * concrete subclass. The layout declares no variables, so every value is written straight into the
 * TextViews.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the item_trade_fee_content layout: a row of the fee table: trade volume, "or", held amount, maker and taker fee.
 */
public abstract class ItemTradeFeeContentBinding extends ViewDataBinding {
  /**
   * The row's root view; the subclass fills it from slot 0 of its bindings array, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tradeVolume;

  @NonNull
  public final TextView orView;

  @NonNull
  public final TextView bftLockedVolume;

  @NonNull
  public final TextView markerValue;

  @NonNull
  public final TextView takerValue;

  protected ItemTradeFeeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView tradeVolume, TextView orView, TextView bftLockedVolume, TextView markerValue, TextView takerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.tradeVolume = tradeVolume;
    this.orView = orView;
    this.bftLockedVolume = bftLockedVolume;
    this.markerValue = markerValue;
    this.takerValue = takerValue;
  }

  @NonNull
  public static ItemTradeFeeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTradeFeeContentBinding>inflateInternal(inflater, R.layout.item_trade_fee_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradeFeeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTradeFeeContentBinding>inflateInternal(inflater, R.layout.item_trade_fee_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view already inflated from item_trade_fee_content, such as a recycled list row; the
   * cast assumes the library returned a binding for this layout.
   */
  public static ItemTradeFeeContentBinding bind(@NonNull View view) {
    return (ItemTradeFeeContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trade_fee_content);
  }
}

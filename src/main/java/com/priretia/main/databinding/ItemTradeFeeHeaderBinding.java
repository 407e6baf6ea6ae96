/*
 * Exposes the two views of a fee-table level cell, the label TextView and a plain View for the
 * level marker, so callers set the label and the marker's state directly. The static methods
 * either inflate R.layout.item_trade_fee_header or bind an existing view through the library's
 * layout-id lookup.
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
 * Binding for the item_trade_fee_header layout: a cell of the fee table's fixed level column, with the current-level marker.
 */
public abstract class ItemTradeFeeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Typed only as View, so any view class the layout uses with this id passes the cast.
   */
  @NonNull
  public final View currentLevel;

  protected ItemTradeFeeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, View currentLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.currentLevel = currentLevel;
  }

  @NonNull
  public static ItemTradeFeeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent at once or only lends its layout
    // parameters.
    return ViewDataBinding.<ItemTradeFeeHeaderBinding>inflateInternal(inflater, R.layout.item_trade_fee_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradeFeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTradeFeeHeaderBinding>inflateInternal(inflater, R.layout.item_trade_fee_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTradeFeeHeaderBinding bind(@NonNull View view) {
    return (ItemTradeFeeHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trade_fee_header);
  }
}

/*
 * Exposes the coin name text view and header image view of an item_financial_coin_info row as
 * final fields. The concrete subclass passes both in through the protected constructor. inflate
 * builds a new row and its binding, and bind wraps a view already inflated from this layout.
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
 * Binding for the item_financial_coin_info layout: one field per view with an id.
 */
public abstract class ItemFinancialCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.ImageView header;

  /**
   * coinName comes first and header second, matching slots 1 and 2 in the subclass.
   */
  protected ItemFinancialCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coinName, android.widget.ImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.header = header;
  }

  @NonNull
  public static ItemFinancialCoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFinancialCoinInfoBinding>inflateInternal(inflater, R.layout.item_financial_coin_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the row is returned unattached.
    return ViewDataBinding.<ItemFinancialCoinInfoBinding>inflateInternal(inflater, R.layout.item_financial_coin_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFinancialCoinInfoBinding bind(@NonNull View view) {
    return (ItemFinancialCoinInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_coin_info);
  }
}

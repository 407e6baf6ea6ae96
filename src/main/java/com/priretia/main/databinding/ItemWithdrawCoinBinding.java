/*
 * Holds one coin row: four TextViews for the amounts and names, plus an ImageView named header,
 * all set by the caller since the layout binds no data. The static methods inflate
 * R.layout.item_withdraw_coin or bind an existing view. Each resolves the concrete subclass
 * through the library's layout-id lookup with the default component.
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
 * Binding for the item_withdraw_coin layout: one field per view with an id.
 */
public abstract class ItemWithdrawCoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView amount2Usd;

  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.TextView fullName;

  /**
   * Typed ImageView, so callers put images into it rather than set text.
   */
  @NonNull
  public final android.widget.ImageView header;

  /**
   * The five views arrive in the order amount, amount2Usd, coinName, fullName, header, matching
   * slots 1 to 5 of the subclass's array.
   */
  protected ItemWithdrawCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.TextView amount2Usd, android.widget.TextView coinName, android.widget.TextView fullName, android.widget.ImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amount2Usd = amount2Usd;
    this.coinName = coinName;
    this.fullName = fullName;
    this.header = header;
  }

  @NonNull
  public static ItemWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawCoinBinding>inflateInternal(inflater, R.layout.item_withdraw_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWithdrawCoinBinding>inflateInternal(inflater, R.layout.item_withdraw_coin, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWithdrawCoinBinding bind(@NonNull View view) {
    return (ItemWithdrawCoinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_coin);
  }
}

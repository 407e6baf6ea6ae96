/*
 * Exposes the five identified views of an item_deposit_withdraw row as final fields, among them
 * itemLayout, which the subclass fills with the layout's root. Callers get an instance from
 * inflate, which inflates the layout and builds the binding, or from bind, which wraps a view
 * already inflated from it.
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
 * Binding for the item_deposit_withdraw layout: one field per view with an id.
 */
public abstract class ItemDepositWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView coinMarket;

  @NonNull
  public final android.widget.TextView date;

  /**
   * Refers to the same view as getRoot(), because the subclass passes slot 0 for it; the layout
   * root must therefore be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView status;

  protected ItemDepositWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.TextView coinMarket, android.widget.TextView date, android.widget.LinearLayout itemLayout, android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.coinMarket = coinMarket;
    this.date = date;
    this.itemLayout = itemLayout;
    this.status = status;
  }

  @NonNull
  public static ItemDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDepositWithdrawBinding>inflateInternal(inflater, R.layout.item_deposit_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form called with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDepositWithdrawBinding>inflateInternal(inflater, R.layout.item_deposit_withdraw, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepositWithdrawBinding bind(@NonNull View view) {
    return (ItemDepositWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_deposit_withdraw);
  }
}

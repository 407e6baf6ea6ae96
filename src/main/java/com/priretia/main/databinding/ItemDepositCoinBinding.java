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
 * Binding for the item_deposit_coin layout: one field per view with an id.
 */
public abstract class ItemDepositCoinBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View choose;

  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.TextView fullName;

  @NonNull
  public final android.widget.ImageView header;

  protected ItemDepositCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View choose, android.widget.TextView coinName, android.widget.TextView fullName, android.widget.ImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.coinName = coinName;
    this.fullName = fullName;
    this.header = header;
  }

  @NonNull
  public static ItemDepositCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDepositCoinBinding>inflateInternal(inflater, R.layout.item_deposit_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDepositCoinBinding>inflateInternal(inflater, R.layout.item_deposit_coin, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepositCoinBinding bind(@NonNull View view) {
    return (ItemDepositCoinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_deposit_coin);
  }
}

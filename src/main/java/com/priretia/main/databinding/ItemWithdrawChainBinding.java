/*
 * Holds one chain row: a chain view typed as plain View plus the chainName and fee TextViews.
 * Callers inflate R.layout.item_withdraw_chain or bind an existing row, then fill the TextViews
 * themselves, because the layout declares no variables.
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
 * Binding for the item_withdraw_chain layout: one field per view with an id.
 */
public abstract class ItemWithdrawChainBinding extends ViewDataBinding {
  /**
   * Declared as View, so only View behaviour such as visibility, selection state or a click
   * listener is reachable here.
   */
  @NonNull
  public final android.view.View chain;

  @NonNull
  public final android.widget.TextView chainName;

  @NonNull
  public final android.widget.TextView fee;

  protected ItemWithdrawChainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View chain, android.widget.TextView chainName, android.widget.TextView fee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chain = chain;
    this.chainName = chainName;
    this.fee = fee;
  }

  @NonNull
  public static ItemWithdrawChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemWithdrawChainBinding>inflateInternal(inflater, R.layout.item_withdraw_chain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawChainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWithdrawChainBinding>inflateInternal(inflater, R.layout.item_withdraw_chain, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWithdrawChainBinding bind(@NonNull View view) {
    return (ItemWithdrawChainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_chain);
  }
}

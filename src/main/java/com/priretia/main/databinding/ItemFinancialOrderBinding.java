/*
 * Holds typed, final references to the seven identified views of an item_financial_order row, six
 * TextViews and one ImageView, coinIcon, so an adapter can fill them directly. The concrete
 * subclass supplies them through the protected constructor. inflate builds the row and its binding
 * together, with or without a parent, and bind wraps a view already inflated from
 * item_financial_order.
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
 * Binding for the item_financial_order layout: one field per view with an id.
 */
public abstract class ItemFinancialOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.ImageView coinIcon;

  @NonNull
  public final android.widget.TextView cumulativeIncome;

  @NonNull
  public final android.widget.TextView cumulativeIncomeTip;

  @NonNull
  public final android.widget.TextView limitDate;

  @NonNull
  public final android.widget.TextView limitDateTip;

  @NonNull
  public final android.widget.TextView purchaseAmount;

  /**
   * Views are passed in declaration order; the TextViews share one type, so swapped arguments
   * would still compile but would bind the wrong views.
   */
  protected ItemFinancialOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coin, android.widget.ImageView coinIcon, android.widget.TextView cumulativeIncome, android.widget.TextView cumulativeIncomeTip, android.widget.TextView limitDate, android.widget.TextView limitDateTip, android.widget.TextView purchaseAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinIcon = coinIcon;
    this.cumulativeIncome = cumulativeIncome;
    this.cumulativeIncomeTip = cumulativeIncomeTip;
    this.limitDate = limitDate;
    this.limitDateTip = limitDateTip;
    this.purchaseAmount = purchaseAmount;
  }

  @NonNull
  public static ItemFinancialOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the row is also added
    // to it.
    return ViewDataBinding.<ItemFinancialOrderBinding>inflateInternal(inflater, R.layout.item_financial_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFinancialOrderBinding>inflateInternal(inflater, R.layout.item_financial_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFinancialOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_financial_order; the layout id selects the
    // binding class built for it.
    return (ItemFinancialOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_order);
  }
}

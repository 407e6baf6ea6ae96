/*
 * Gives typed access to the thirteen views of the sale confirmation layout and declares no
 * variables, so any text or click handling on them is set directly by the code that holds the
 * binding. The static inflate and bind methods pass this layout's id and DataBindingUtil's default
 * component to ViewDataBinding, which builds the concrete subclass. The constructor only stores
 * the view references it receives.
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
 * Binding for the fragment_financial_sale_confirm layout: one field per view with an id.
 */
public abstract class FragmentFinancialSaleConfirmBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, like limit, maturity and rise, so only View methods such as click
   * listeners or visibility are reachable without a cast.
   */
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView incomeRatio;

  @NonNull
  public final android.view.View limit;

  @NonNull
  public final android.widget.TextView limitDate;

  @NonNull
  public final android.view.View maturity;

  @NonNull
  public final android.widget.TextView maturityDate;

  @NonNull
  public final android.widget.TextView outCoin;

  @NonNull
  public final android.widget.TextView purchaseCount;

  @NonNull
  public final android.widget.TextView redemptionType;

  @NonNull
  public final android.view.View rise;

  @NonNull
  public final android.widget.TextView riseDate;

  /**
   * Parameters follow the field order, and the subclass passes slots 1 to 13 of its mapped view
   * array in that same order. Swapping two parameters of the same type would still compile and
   * would put views in the wrong fields.
   */
  protected FragmentFinancialSaleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View close, android.widget.TextView coinName, android.widget.TextView confirm, android.widget.TextView incomeRatio, android.view.View limit, android.widget.TextView limitDate, android.view.View maturity, android.widget.TextView maturityDate, android.widget.TextView outCoin, android.widget.TextView purchaseCount, android.widget.TextView redemptionType, android.view.View rise, android.widget.TextView riseDate) {
    // _localFieldCount sizes the observers the base class keeps for observable fields; the
    // subclass passes 0 because this layout watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.coinName = coinName;
    this.confirm = confirm;
    this.incomeRatio = incomeRatio;
    this.limit = limit;
    this.limitDate = limitDate;
    this.maturity = maturity;
    this.maturityDate = maturityDate;
    this.outCoin = outCoin;
    this.purchaseCount = purchaseCount;
    this.redemptionType = redemptionType;
    this.rise = rise;
    this.riseDate = riseDate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentFinancialSaleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFinancialSaleConfirmBinding>inflateInternal(inflater, R.layout.fragment_financial_sale_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinancialSaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentFinancialSaleConfirmBinding>inflateInternal(inflater, R.layout.fragment_financial_sale_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFinancialSaleConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast is needed because the library
    // method returns the general ViewDataBinding type.
    return (FragmentFinancialSaleConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_financial_sale_confirm);
  }
}

/*
 * Holds typed references to the views of the financial products layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory without a
 * component argument forwards to the overload that takes one, passing DataBindingUtil's default
 * component, so all paths end in inflateInternal or the base bind call with
 * R.layout.activity_financial_products. The constructor only receives views a subclass has already
 * resolved, and stores each one once in a final field.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.widget.StickyScrollView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the views are looked up by a subclass such as
 * ActivityFinancialProductsBindingImpl, which passes them into the protected constructor.
 */
public abstract class ActivityFinancialProductsBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView coinSelect;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView financialAmount;

  @NonNull
  public final TextView financialTip;

  @NonNull
  public final TextView financialUsdAmount;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView hideSwitch;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView lastProfitTip;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView login;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the views it
   * references can be shown or hidden together.
   */
  @NonNull
  public final Group productGroup;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final StickyScrollView scroll;

  /**
   * Parameter order must match the subclass's super call exactly, because several parameters share
   * a type and a swapped pair would compile but store the wrong view in a field.
   */
  protected ActivityFinancialProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView coinSelect, ConstraintLayout constraint,
      TextView emptyTips, ConstraintLayout emptyView, TextView financialAmount, TextView financialTip,
      TextView financialUsdAmount, AppCompatImageView header, AppCompatImageView hideSwitch,
      AppCompatImageView ivEmpty, TextView lastProfitTip, SmartRefreshLayout layoutSwipe,
      TextView login, Group productGroup, TextView profitAmount, RecyclerView rvProduct,
      StickyScrollView scroll) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 here
    // for the navigation bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.coinSelect = coinSelect;
    this.constraint = constraint;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.financialAmount = financialAmount;
    this.financialTip = financialTip;
    this.financialUsdAmount = financialUsdAmount;
    this.header = header;
    this.hideSwitch = hideSwitch;
    this.ivEmpty = ivEmpty;
    this.lastProfitTip = lastProfitTip;
    this.layoutSwipe = layoutSwipe;
    this.login = login;
    this.productGroup = productGroup;
    this.profitAmount = profitAmount;
    this.rvProduct = rvProduct;
    this.scroll = scroll;
  }

  @NonNull
  public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityFinancialProductsBinding>inflateInternal(inflater, R.layout.activity_financial_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied to the inflated
    // view.
    return ViewDataBinding.<ActivityFinancialProductsBinding>inflateInternal(inflater, R.layout.activity_financial_products, null, false, component);
  }

  public static ActivityFinancialProductsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set as content elsewhere,
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_financial_products, since the layout id given
    // here selects which binding class is produced.
    return (ActivityFinancialProductsBinding)bind(component, view, R.layout.activity_financial_products);
  }
}

/*
 * Holds typed references to every view of the layout_keep_position_item layout together with one
 * bindable ContractKeepPositionEntity model. Static inflate overloads build the view tree from
 * R.layout.layout_keep_position_item through ViewDataBinding.inflateInternal, and bind overloads
 * attach to a view that is already inflated; both routes end in a concrete subclass whose
 * constructor fills the final view fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Callers then
 * give a model to setDataModel, whose subclass implementation schedules a rebind that pushes model
 * values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that the concrete subclass supplies setDataModel and the binding logic; this type
 * only stores the view references and the model.
 */
public abstract class LayoutKeepPositionItemBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView closePosition;

  @NonNull
  public final BLConstraintLayout closePositionQuickly;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView earningsValue;

  @NonNull
  public final TextView futureClosePositionPrice;

  @NonNull
  public final TextView futureClosePositionPriceValue;

  @NonNull
  public final TextView incomeRateValue;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView inventoryValue;

  @NonNull
  public final TextView isMore;

  @NonNull
  public final TextView keepSecurityFundRate;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final TextView leverTimes;

  @NonNull
  public final View line;

  @NonNull
  public final BLTextView loss;

  @NonNull
  public final TextView lossPrice;

  @NonNull
  public final TextView lossPriceValue;

  @NonNull
  public final TextView openPositionPrice;

  @NonNull
  public final TextView openPositionPriceValue;

  @NonNull
  public final ConstraintLayout p;

  @NonNull
  public final TextView profitPrice;

  @NonNull
  public final TextView profitPriceValue;

  @NonNull
  public final AppCompatImageView quicklyIcon;

  @NonNull
  public final TextView quicklyTitle;

  @NonNull
  public final TextView securityFund;

  @NonNull
  public final TextView securityFundRate;

  @NonNull
  public final TextView securityFundRateValue;

  @NonNull
  public final TextView securityFundValue;

  @NonNull
  public final AppCompatImageView shared;

  @NonNull
  public final BLTextView stopProfitLoss;

  @NonNull
  public final TextView unrealizedProfitAndLoss;

  @NonNull
  public final TextView unrealizedProfitAndLossValue;

  @Bindable
  protected ContractKeepPositionEntity mDataModel;

  /**
   * Receives each view already resolved and cast by the subclass, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected LayoutKeepPositionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView closePosition, BLConstraintLayout closePositionQuickly,
      ConstraintLayout contentLayout, TextView earningsValue, TextView futureClosePositionPrice,
      TextView futureClosePositionPriceValue, TextView incomeRateValue, TextView inventory,
      TextView inventoryValue, TextView isMore, TextView keepSecurityFundRate, ConstraintLayout l,
      TextView leverTimes, View line, BLTextView loss, TextView lossPrice, TextView lossPriceValue,
      TextView openPositionPrice, TextView openPositionPriceValue, ConstraintLayout p,
      TextView profitPrice, TextView profitPriceValue, AppCompatImageView quicklyIcon,
      TextView quicklyTitle, TextView securityFund, TextView securityFundRate,
      TextView securityFundRateValue, TextView securityFundValue, AppCompatImageView shared,
      BLTextView stopProfitLoss, TextView unrealizedProfitAndLoss,
      TextView unrealizedProfitAndLossValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePosition = closePosition;
    this.closePositionQuickly = closePositionQuickly;
    this.contentLayout = contentLayout;
    this.earningsValue = earningsValue;
    this.futureClosePositionPrice = futureClosePositionPrice;
    this.futureClosePositionPriceValue = futureClosePositionPriceValue;
    this.incomeRateValue = incomeRateValue;
    this.inventory = inventory;
    this.inventoryValue = inventoryValue;
    this.isMore = isMore;
    this.keepSecurityFundRate = keepSecurityFundRate;
    this.l = l;
    this.leverTimes = leverTimes;
    this.line = line;
    this.loss = loss;
    this.lossPrice = lossPrice;
    this.lossPriceValue = lossPriceValue;
    this.openPositionPrice = openPositionPrice;
    this.openPositionPriceValue = openPositionPriceValue;
    this.p = p;
    this.profitPrice = profitPrice;
    this.profitPriceValue = profitPriceValue;
    this.quicklyIcon = quicklyIcon;
    this.quicklyTitle = quicklyTitle;
    this.securityFund = securityFund;
    this.securityFundRate = securityFundRate;
    this.securityFundRateValue = securityFundRateValue;
    this.securityFundValue = securityFundValue;
    this.shared = shared;
    this.stopProfitLoss = stopProfitLoss;
    this.unrealizedProfitAndLoss = unrealizedProfitAndLoss;
    this.unrealizedProfitAndLossValue = unrealizedProfitAndLossValue;
  }

  /**
   * Stores the model and schedules a view refresh; null is allowed, and then the subclass writes
   * null text to the model-bound views.
   */
  public abstract void setDataModel(@Nullable ContractKeepPositionEntity dataModel);

  /**
   * Returns whatever setDataModel last stored, or null before any call.
   */
  @Nullable
  public ContractKeepPositionEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutKeepPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of R.layout.layout_keep_position_item and returns the binding
   * created for it; component is forwarded so binding adapters can be looked up on it.
   */
  @NonNull
  @Deprecated
  public static LayoutKeepPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeepPositionItemBinding>inflateInternal(inflater, R.layout.layout_keep_position_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LayoutKeepPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeepPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeepPositionItemBinding>inflateInternal(inflater, R.layout.layout_keep_position_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static LayoutKeepPositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeepPositionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from layout_keep_position_item, since bind picks the
    // binding class by that layout id.
    return (LayoutKeepPositionItemBinding)bind(component, view, R.layout.layout_keep_position_item);
  }
}

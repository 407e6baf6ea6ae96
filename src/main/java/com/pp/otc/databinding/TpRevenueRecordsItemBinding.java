/*
 * Declares the typed view holder for one revenue record row: thirteen view references plus a
 * nullable data model slot, filled in by a subclass that resolves the views from the row layout.
 * Callers get an instance in one of two ways: by inflating the tp_revenue_records_item layout
 * through an inflate overload, or by wrapping an already inflated view with bind. The overloads
 * without a component argument pass the default data-binding component to the ones that take it. A
 * caller then assigns the row's entity with setDataModel and reads it back with getDataModel.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.TpRevenueRecordsItemEntity;
import com.pp.otc.R;

public abstract class TpRevenueRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeNum;

  @NonNull
  public final TextView incomeNumText;

  @NonNull
  public final TextView incomeRatio;

  @NonNull
  public final TextView incomeRatioText;

  @NonNull
  public final TextView incomeTime;

  @NonNull
  public final TextView incomeTimeText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeText;

  /**
   * Declared as a plain View rather than a TextView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View salePayLines;

  /**
   * Backing value for the dataModel layout variable, identified by BR.dataModel in setVariable;
   * getDataModel returns it as stored, which is null until a model is set.
   */
  @Bindable
  protected TpRevenueRecordsItemEntity mDataModel;

  /**
   * Only a subclass builds this, passing views already looked up from the row layout in exactly
   * this parameter order; the fields are final, so the references never change afterwards.
   */
  protected TpRevenueRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incomeNum, TextView incomeNumText, TextView incomeRatio, TextView incomeRatioText,
      TextView incomeTime, TextView incomeTimeText, TextView orderId, TextView orderIdText,
      TextView orderNum, TextView orderNumText, TextView orderType, TextView orderTypeText,
      View salePayLines) {
    // The base constructor records the binding component, the root view and the number of
    // observable local fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeNum = incomeNum;
    this.incomeNumText = incomeNumText;
    this.incomeRatio = incomeRatio;
    this.incomeRatioText = incomeRatioText;
    this.incomeTime = incomeTime;
    this.incomeTimeText = incomeTimeText;
    this.orderId = orderId;
    this.orderIdText = orderIdText;
    this.orderNum = orderNum;
    this.orderNumText = orderNumText;
    this.orderType = orderType;
    this.orderTypeText = orderTypeText;
    this.salePayLines = salePayLines;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the model.
   */
  public abstract void setDataModel(@Nullable TpRevenueRecordsItemEntity dataModel);

  @Nullable
  public TpRevenueRecordsItemEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Inflates the row under an optional parent: with attachToRoot true the row is added to root,
   * otherwise root only supplies layout parameters, and a null root supplies neither.
   */
  @NonNull
  public static TpRevenueRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpRevenueRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation, naming the row layout so the library can return the matching
    // binding for the given component.
    return ViewDataBinding.<TpRevenueRecordsItemBinding>inflateInternal(inflater, R.layout.tp_revenue_records_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is added to a container.
   */
  @NonNull
  public static TpRevenueRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpRevenueRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TpRevenueRecordsItemBinding>inflateInternal(inflater, R.layout.tp_revenue_records_item, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from the row layout instead of inflating a new one,
   * using the default component.
   */
  public static TpRevenueRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpRevenueRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the layout id.
    return (TpRevenueRecordsItemBinding)bind(component, view, R.layout.tp_revenue_records_item);
  }
}

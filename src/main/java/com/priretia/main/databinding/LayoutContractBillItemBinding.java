/*
 * Declares the typed handle for the contract bill item layout. It exposes eight text views as
 * final fields and one bindable input, a bill entry, with its setter left to a concrete subclass.
 * The static inflate overloads create the layout and binding together, and the bind overloads wrap
 * a tree already inflated from the same layout. The overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.ContractBillEntity;

public abstract class LayoutContractBillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final TextView entrustCount;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final TextView positionAmount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeValue;

  /**
   * The concrete subclass only stores this value and updates no view from it, so holding a bill
   * here does not change what the row shows.
   */
  @Bindable
  protected ContractBillEntity mDataModel;

  /**
   * Views arrive already resolved; the constructor only keeps them and passes _localFieldCount on
   * unchanged.
   */
  protected LayoutContractBillItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView billType, TextView coinMarket,
      TextView entrustCount, TextView pageCount, TextView positionAmount, TextView time,
      TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.billType = billType;
    this.coinMarket = coinMarket;
    this.entrustCount = entrustCount;
    this.pageCount = pageCount;
    this.positionAmount = positionAmount;
    this.time = time;
    this.timeValue = timeValue;
  }

  public abstract void setDataModel(@Nullable ContractBillEntity dataModel);

  @Nullable
  public ContractBillEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutContractBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree to root; the layout id passed on below selects which
    // layout is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractBillItemBinding>inflateInternal(inflater, R.layout.layout_contract_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and must be added to a container by
    // the caller.
    return ViewDataBinding.<LayoutContractBillItemBinding>inflateInternal(inflater, R.layout.layout_contract_bill_item, null, false, component);
  }

  public static LayoutContractBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractBillItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id and the result is cast, so the view must come
    // from layout_contract_bill_item.
    return (LayoutContractBillItemBinding)bind(component, view, R.layout.layout_contract_bill_item);
  }
}

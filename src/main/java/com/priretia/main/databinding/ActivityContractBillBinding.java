/*
 * Declares the view holder for the activity_contract_bill layout. It holds the included navigation
 * bar, three clickable rows marketC, planEntrustC and positionBillC with their text and tip views,
 * a refresh layout with its header, the bill RecyclerView and a bindable ContractBillActivity
 * handler. Every view comes in through the constructor and is kept in a final field, so the
 * references stay fixed for the binding's life. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_contract_bill. The shorter
 * forms only supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.activity.ContractBillActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContractBillBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final ConstraintLayout choose;

  @NonNull
  public final AppCompatImageView coinTips;

  @NonNull
  public final TextView coinTxt;

  @NonNull
  public final AppCompatImageView entrustTypeTips;

  @NonNull
  public final TextView entrustTypeTxt;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout marketC;

  @NonNull
  public final ConstraintLayout planEntrustC;

  @NonNull
  public final ConstraintLayout positionBillC;

  @NonNull
  public final AppCompatImageView positionBillTips;

  @NonNull
  public final TextView positionBillTxt;

  @NonNull
  public final RecyclerView rvBill;

  @Bindable
  protected ContractBillActivity mHandler;

  protected ActivityContractBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, ConstraintLayout choose, AppCompatImageView coinTips,
      TextView coinTxt, AppCompatImageView entrustTypeTips, TextView entrustTypeTxt,
      RefreshHeaderView header, ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe,
      ConstraintLayout marketC, ConstraintLayout planEntrustC, ConstraintLayout positionBillC,
      AppCompatImageView positionBillTips, TextView positionBillTxt, RecyclerView rvBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.choose = choose;
    this.coinTips = coinTips;
    this.coinTxt = coinTxt;
    this.entrustTypeTips = entrustTypeTips;
    this.entrustTypeTxt = entrustTypeTxt;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.marketC = marketC;
    this.planEntrustC = planEntrustC;
    this.positionBillC = positionBillC;
    this.positionBillTips = positionBillTips;
    this.positionBillTxt = positionBillTxt;
    this.rvBill = rvBill;
  }

  /**
   * The implementation stores the handler, sets dirty bit 0x2, notifies BR.handler and requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable ContractBillActivity handler);

  @Nullable
  public ContractBillActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityContractBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type returned, which is
    // cast here.
    return ViewDataBinding.<ActivityContractBillBinding>inflateInternal(inflater, R.layout.activity_contract_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityContractBillBinding>inflateInternal(inflater, R.layout.activity_contract_bill, null, false, component);
  }

  public static ActivityContractBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_contract_bill layout.
    return (ActivityContractBillBinding)bind(component, view, R.layout.activity_contract_bill);
  }
}

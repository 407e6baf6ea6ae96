/*
 * Declares the typed view fields and the bindable order entity for the contract trade detail
 * layout, plus static factories that inflate or bind that layout. A concrete subclass supplies the
 * mapped views through the protected constructor and implements setDataModel, and callers get
 * instances from inflate or bind rather than constructing one.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContractTradeDetailBinding extends ViewDataBinding {
  /**
   * Nested binding of the included navigation bar, not a View.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final View endLine;

  @NonNull
  public final TextView entrustType;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Root of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView tradeCount;

  @NonNull
  public final TextView tradeCountValue;

  @Bindable
  protected ContractEntrustOrderEntity mDataModel;

  /**
   * Stores each view once; _localFieldCount tells the base class how many observable local fields
   * to track.
   */
  protected ActivityContractTradeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView coinMarket, View endLine,
      TextView entrustType, TextView fee, TextView feeValue, ConstraintLayout header,
      ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, RecyclerView rvRecord,
      View startLine, TextView time, TextView timeValue, TextView tradeCount,
      TextView tradeCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.coinMarket = coinMarket;
    this.endLine = endLine;
    this.entrustType = entrustType;
    this.fee = fee;
    this.feeValue = feeValue;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.rvRecord = rvRecord;
    this.startLine = startLine;
    this.time = time;
    this.timeValue = timeValue;
    this.tradeCount = tradeCount;
    this.tradeCountValue = tradeCountValue;
  }

  /**
   * Implemented by the concrete class; null is allowed.
   */
  public abstract void setDataModel(@Nullable ContractEntrustOrderEntity dataModel);

  @Nullable
  public ContractEntrustOrderEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityContractTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_contract_trade_detail and wraps it; component is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityContractTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractTradeDetailBinding>inflateInternal(inflater, R.layout.activity_contract_trade_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityContractTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractTradeDetailBinding>inflateInternal(inflater, R.layout.activity_contract_trade_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityContractTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractTradeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up for activity_contract_trade_detail.
    return (ActivityContractTradeDetailBinding)bind(component, view, R.layout.activity_contract_trade_detail);
  }
}

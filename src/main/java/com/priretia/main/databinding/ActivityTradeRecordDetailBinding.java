/*
 * Declares the record detail screen's binding type. It holds public final references to the
 * navigation bar binding and five views, plus a bindable RecordsRawData model and static factories
 * that inflate or bind activity_trade_record_detail. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, and overloads without a component pass
 * DataBindingUtil's default component.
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
import com.priretia.mvvmhabit.entity.RecordsRawData;
import com.noober.background.view.BLTextView;

public abstract class ActivityTradeRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final BLTextView status;

  /**
   * Returned by getDataModel. Only subclasses assign it, through setDataModel.
   */
  @Bindable
  protected RecordsRawData mDataModel;

  /**
   * Keeps the views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityTradeRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView amountUnit,
      TextView amountValue, ConstraintLayout layoutParent, RecyclerView rvInfo,
      BLTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.amountUnit = amountUnit;
    this.amountValue = amountValue;
    this.layoutParent = layoutParent;
    this.rvInfo = rvInfo;
    this.status = status;
  }

  /**
   * The concrete binding decides what setting the model does; this class only stores and returns
   * it.
   */
  public abstract void setDataModel(@Nullable RecordsRawData dataModel);

  @Nullable
  public RecordsRawData getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. If attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeRecordDetailBinding>inflateInternal(inflater, R.layout.activity_trade_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeRecordDetailBinding>inflateInternal(inflater, R.layout.activity_trade_record_detail, null, false, component);
  }

  public static ActivityTradeRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view passed in should be the root of
    // activity_trade_record_detail.
    return (ActivityTradeRecordDetailBinding)bind(component, view, R.layout.activity_trade_record_detail);
  }
}

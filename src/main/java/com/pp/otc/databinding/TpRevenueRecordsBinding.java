/*
 * Holds typed references to the tp_revenue_records screen: an included navigation bar binding, a
 * SmartRefreshLayout, two empty-state views and the RecyclerView of records. It also holds one
 * bindable variable, the handler. The static factories inflate or bind through ViewDataBinding
 * with this layout id. The subclass maps the views and implements setHandler, while getHandler
 * reads the mHandler field that the subclass writes.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for tp_revenue_records: one field per view with an id, and its variables.
 */
public abstract class TpRevenueRecordsBinding extends ViewDataBinding {
  @NonNull
  public final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSwipe;

  @NonNull
  public final android.view.View noData;

  @NonNull
  public final android.view.View rateNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView revenueRecordsRelative;

  @Bindable
  protected Object mHandler;

  protected TpRevenueRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar,
      com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSwipe,
      android.view.View noData,
      android.view.View rateNoRecord,
      androidx.recyclerview.widget.RecyclerView revenueRecordsRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included bar as a child binding, so the bar's rebind requests go through this
    // binding.
    setContainedBinding(this.actionBar);
    this.layoutSwipe = layoutSwipe;
    this.noData = noData;
    this.rateNoRecord = rateNoRecord;
    this.revenueRecordsRelative = revenueRecordsRelative;
  }

  /**
   * Implemented by the subclass, which stores the value in mHandler and notifies BR.handler.
   */
  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static TpRevenueRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TpRevenueRecordsBinding>inflateInternal(inflater, R.layout.tp_revenue_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TpRevenueRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TpRevenueRecordsBinding bind(@NonNull View view) {
    // The view must come from tp_revenue_records. The cast ties the result to this type.
    return (TpRevenueRecordsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tp_revenue_records);
  }
}

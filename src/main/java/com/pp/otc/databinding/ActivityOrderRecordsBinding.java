/*
 * Exposes the views of the order records screen through final fields set by the subclass: a
 * navigation bar brought in by an include, a SmartRefreshLayout, a RefreshHeaderView and a
 * RecyclerView. The inflate and bind factories all resolve to R.layout.activity_order_records, and
 * the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderRecordsBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: reach the bar's own views through its fields and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutNavigationBarBinding actionbar;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvAd;

  /**
   * The subclass passes 1 for _localFieldCount, one slot for watching the included bar binding.
   */
  protected ActivityOrderRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionbar, RefreshHeaderView header, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, RecyclerView rvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.rvAd = rvAd;
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, with no parent to resolve its layout params.
    return ViewDataBinding.<ActivityOrderRecordsBinding>inflateInternal(inflater, R.layout.activity_order_records, null, false, component);
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRecordsBinding>inflateInternal(inflater, R.layout.activity_order_records, root, attachToRoot, component);
  }

  /**
   * view must be the root of an already inflated activity_order_records tree.
   */
  @NonNull
  public static ActivityOrderRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderRecordsBinding)bind(component, view, R.layout.activity_order_records);
  }
}

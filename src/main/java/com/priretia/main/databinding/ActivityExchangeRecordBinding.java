/*
 * Declares typed fields for the exchange record layout, with static factories that inflate or bind
 * it. The fields are the included navigation bar as a nested binding, a refresh header, a refresh
 * container and a RecyclerView. A concrete subclass supplies the mapped views through the
 * protected constructor, and no bindable variables are declared.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  /**
   * Nested binding of the included navigation bar, not a View.
   */
  @NonNull
  public final LayoutNavigationBarBinding bar;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recordRv;

  /**
   * _localFieldCount tells the base class how many observable local fields to track.
   */
  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding bar, RefreshHeaderView header,
      ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, RecyclerView recordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.recordRv = recordRv;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_exchange_record, using the default component.
   */
  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up for activity_exchange_record.
    return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
  }
}

/*
 * Holds typed references to the views of the activity_transfer_record layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_transfer_record, so the object returned is the subclass the data binding
 * library registers for that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
  /**
   * A binding for the included navigation bar layout, not a plain view; the subclass registers it
   * as a contained binding so its rebinds run inside this one.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView noData;

  @NonNull
  public final AppCompatImageView rateNoRecord;

  @NonNull
  public final RecyclerView recordRv;

  /**
   * Receives views the subclass already pulled out of the inflated tree; _localFieldCount sizes
   * the base class's table of observed fields, and the subclass passes 1 for the navigation bar.
   */
  protected ActivityTransferRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar,
      LinearLayoutCompat emptyView, ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe,
      TextView noData, AppCompatImageView rateNoRecord, RecyclerView recordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyView = emptyView;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.noData = noData;
    this.rateNoRecord = rateNoRecord;
    this.recordRv = recordRv;
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params for the
    // inflated view, as LayoutInflater does.
    return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, null, false, component);
  }

  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_transfer_record layout, because the library
    // resolves the binding by that layout id before this cast.
    return (ActivityTransferRecordBinding)bind(component, view, R.layout.activity_transfer_record);
  }
}

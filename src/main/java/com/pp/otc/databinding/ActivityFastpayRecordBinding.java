/*
 * Holds the typed views of the fast-pay record layout: a navigation bar binding, a pull-to-refresh
 * container with its header view, a record list, coin and order-status text views with their value
 * views, and a reset view. It also holds a FastpayRecordActivity handler variable. The inflate and
 * bind overloads resolve to activity_fastpay_record and return a concrete subclass, which fills
 * the final fields through the protected constructor and implements setHandler; getHandler reads
 * the value back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.noober.background.view.BLTextView;
import com.pp.otc.R;
import com.pp.otc.activity.FastpayRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFastpayRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final BLTextView coinValue;

  @NonNull
  public final RefreshHeaderView header;

  /**
   * This is the binding of the included navigation bar, not a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding layoutBar;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final BLTextView orderStatusValue;

  @NonNull
  public final RecyclerView record;

  @NonNull
  public final BLTextView reset;

  @Bindable
  protected FastpayRecordActivity mHandler;

  /**
   * The arguments are stored in order with no checks, so the subclass must pass them already cast
   * from its mapped view array.
   */
  protected ActivityFastpayRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coin, BLTextView coinValue, RefreshHeaderView header,
      LayoutNavigationBarBinding layoutBar, SmartRefreshLayout layoutSwipe, TextView orderStatus,
      BLTextView orderStatusValue, RecyclerView record, BLTextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinValue = coinValue;
    this.header = header;
    this.layoutBar = layoutBar;
    this.layoutSwipe = layoutSwipe;
    this.orderStatus = orderStatus;
    this.orderStatusValue = orderStatusValue;
    this.record = record;
    this.reset = reset;
  }

  /**
   * The parameter is nullable, so passing null clears the handler that getHandler returns.
   */
  public abstract void setHandler(@Nullable FastpayRecordActivity handler);

  @Nullable
  public FastpayRecordActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFastpayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastpayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastpayRecordBinding>inflateInternal(inflater, R.layout.activity_fastpay_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastpayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastpayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityFastpayRecordBinding>inflateInternal(inflater, R.layout.activity_fastpay_record, null, false, component);
  }

  @NonNull
  public static ActivityFastpayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastpayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_fastpay_record layout for this cast to
    // hold.
    return (ActivityFastpayRecordBinding)bind(component, view, R.layout.activity_fastpay_record);
  }
}

/*
 * Binds the activity_futures_entrust layout to typed fields and holds two bindable variables, a
 * FuturesEntrustActivity handler and a MainVm view model. The view fields are set once in the
 * constructor, and actionBar holds the binding of the included navigation bar rather than a View.
 * The variables are written through abstract setters that a concrete subclass implements. The
 * getters only return the protected fields, which stay null until that subclass stores a value.
 * The static inflate and bind methods create the subclass for the activity_futures_entrust layout
 * through the data-binding library.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.activity.FuturesEntrustActivity;
import com.priretia.main.viewmodel.MainVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityFuturesEntrustBinding extends ViewDataBinding {
  @Bindable
  protected FuturesEntrustActivity mHandler;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; stays null until
   * that setter stores a value.
   */
  @Bindable
  protected MainVm mViewModel;

  /**
   * A child binding for the included navigation bar. Reach its views through this object, not
   * through findViewById on this root.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView aeEntrust;

  @NonNull
  public final TextView aeHistory;

  @NonNull
  public final ConstraintLayout allStatusC;

  @NonNull
  public final AppCompatImageView coinTips;

  @NonNull
  public final TextView coinTxt;

  @NonNull
  public final AppCompatImageView entrustStatusTips;

  @NonNull
  public final TextView entrustStatusTxt;

  @NonNull
  public final AppCompatImageView entrustTypeTips;

  @NonNull
  public final TextView entrustTypeTxt;

  /**
   * A SmartRefreshLayout footer type. It is exposed as a field so the screen can change its state
   * without a lookup.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout marketC;

  @NonNull
  public final ConstraintLayout planEntrustC;

  /**
   * Two separate lists are exposed, each needing its own adapter and layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvAllEntrust;

  @NonNull
  public final RecyclerView rvHistoryRecord;

  /**
   * The parameters follow field order and are passed by position. Reordering a field means
   * changing every constructor that supplies these arguments.
   */
  protected ActivityFuturesEntrustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView aeEntrust,
      TextView aeHistory, ConstraintLayout allStatusC, AppCompatImageView coinTips, TextView coinTxt,
      AppCompatImageView entrustStatusTips, TextView entrustStatusTxt,
      AppCompatImageView entrustTypeTips, TextView entrustTypeTxt, ClassicsFooter footer,
      Group historyGroup, LinearLayout layoutParent, SmartRefreshLayout layoutSwipe, View line,
      ConstraintLayout marketC, ConstraintLayout planEntrustC, RecyclerView rvAllEntrust,
      RecyclerView rvHistoryRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.aeEntrust = aeEntrust;
    this.aeHistory = aeHistory;
    this.allStatusC = allStatusC;
    this.coinTips = coinTips;
    this.coinTxt = coinTxt;
    this.entrustStatusTips = entrustStatusTips;
    this.entrustStatusTxt = entrustStatusTxt;
    this.entrustTypeTips = entrustTypeTips;
    this.entrustTypeTxt = entrustTypeTxt;
    this.footer = footer;
    this.historyGroup = historyGroup;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.line = line;
    this.marketC = marketC;
    this.planEntrustC = planEntrustC;
    this.rvAllEntrust = rvAllEntrust;
    this.rvHistoryRecord = rvHistoryRecord;
  }

  /**
   * Abstract, so how the new value is stored and when the layout refreshes depend on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainVm viewModel);

  /**
   * Returns only the field's current value; there is no fallback or lazy creation, so it can
   * return null.
   */
  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, left to the subclass; null is allowed.
   */
  public abstract void setHandler(@Nullable FuturesEntrustActivity handler);

  @Nullable
  public FuturesEntrustActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFuturesEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFuturesEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also where the other inflate overloads in this class end up. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityFuturesEntrustBinding>inflateInternal(inflater, R.layout.activity_futures_entrust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuturesEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFuturesEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, and the root's layout_ attributes
    // unresolved until it is added with layout params.
    return ViewDataBinding.<ActivityFuturesEntrustBinding>inflateInternal(inflater, R.layout.activity_futures_entrust, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_futures_entrust tree, since the layout id
   * decides which binding type the library builds.
   */
  public static ActivityFuturesEntrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuturesEntrustBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ActivityFuturesEntrustBinding)bind(component, view, R.layout.activity_futures_entrust);
  }
}

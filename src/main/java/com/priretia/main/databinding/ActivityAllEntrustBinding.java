/*
 * Gives typed access to the views of the activity_all_entrust layout and to a MainVm variable. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_all_entrust, which builds the concrete subclass that fills these fields
 * through the protected constructor. A view model is then supplied through setViewModel. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, so both routes share one construction path.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.viewmodel.MainVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAllEntrustBinding extends ViewDataBinding {
  /**
   * The included navigation bar layout, held as its own binding object rather than a plain View,
   * so its views and pending bindings are reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final BLCheckBox checkBox;

  @NonNull
  public final TextView coinPair;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ConstraintLayout historyTips;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout orderTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final BLTextView revokeAll;

  /**
   * Backing field for the viewModel variable. The subclass assigns it in setViewModel and
   * getViewModel returns it unchanged, so it stays null until a model is set.
   */
  @Bindable
  protected MainVm mViewModel;

  /**
   * Receives every view the subclass has already located. _localFieldCount tells the base class
   * how many observed slots to allocate for change listeners.
   */
  protected ActivityAllEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, BLCheckBox checkBox, TextView coinPair,
      TextView direction, TextView emptyTips, ConstraintLayout emptyView,
      ConstraintLayout historyTips, MagicIndicator indicator, AppCompatImageView ivEmpty,
      LinearLayout layoutParent, SmartRefreshLayout layoutSwipe, ConstraintLayout orderTips,
      RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
      BLTextView revokeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.checkBox = checkBox;
    this.coinPair = coinPair;
    this.direction = direction;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.historyTips = historyTips;
    this.indicator = indicator;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.orderTips = orderTips;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.revokeAll = revokeAll;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllEntrustBinding>inflateInternal(inflater, R.layout.activity_all_entrust, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllEntrustBinding>inflateInternal(inflater, R.layout.activity_all_entrust, null, false, component);
  }

  /**
   * Wraps a view that already shows activity_all_entrust instead of inflating a new one.
   */
  public static ActivityAllEntrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllEntrustBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllEntrustBinding)bind(component, view, R.layout.activity_all_entrust);
  }
}

/*
 * Holds typed references to the views of the market search layout, plus a bindable handler
 * activity, and offers static factories that inflate that layout or bind an existing view to it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_market_search. The object returned has the abstract type, while setHandler and
 * the click wiring come from the concrete subclass. View fields are final and are set once in the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.activity.MarketSearchActivity;
import com.priretia.mvvmhabit.view.TextViewInLinearLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;

public abstract class ActivityMarketSearchBinding extends ViewDataBinding {

  @NonNull
  public final BLConstraintLayout clSearch;

  @NonNull
  public final BLImageView clean;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final TextView hotSearchTip;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView recentlySearchTip;

  @NonNull
  public final TextViewInLinearLayout rvHot;

  @NonNull
  public final TextViewInLinearLayout rvRecent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Group searchGroup;

  @Bindable
  protected MarketSearchActivity mHandler;

  /**
   * Only stores the views passed in. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields this binding watches, and the subclass passes 0.
   */
  protected ActivityMarketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clSearch, BLImageView clean, AppCompatImageView clear, BLEditText etSearch,
      TextView hotSearchTip, AppCompatImageView ivSearch, ConstraintLayout layoutParent, View line,
      TextView recentlySearchTip, TextViewInLinearLayout rvHot, TextViewInLinearLayout rvRecent,
      RecyclerView rvSearch, Group searchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.clean = clean;
    this.clear = clear;
    this.etSearch = etSearch;
    this.hotSearchTip = hotSearchTip;
    this.ivSearch = ivSearch;
    this.layoutParent = layoutParent;
    this.line = line;
    this.recentlySearchTip = recentlySearchTip;
    this.rvHot = rvHot;
    this.rvRecent = rvRecent;
    this.rvSearch = rvSearch;
    this.searchGroup = searchGroup;
  }

  /**
   * Abstract: the subclass stores the handler, marks it dirty and schedules a rebind. null is
   * accepted, and clicks then do nothing.
   */
  public abstract void setHandler(@Nullable MarketSearchActivity handler);

  @Nullable
  public MarketSearchActivity getHandler() {
    // Returns whatever setHandler last stored, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller pass its own binding component. The inflate overloads
    // all converge here or on the parentless variant below, both using the same layout resource.
    return ViewDataBinding.<ActivityMarketSearchBinding>inflateInternal(inflater, R.layout.activity_market_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketSearchBinding>inflateInternal(inflater, R.layout.activity_market_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_market_search; the view is expected to be
   * that layout's root.
   */
  public static ActivityMarketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast narrows its
    // base-type result to this class.
    return (ActivityMarketSearchBinding)bind(component, view, R.layout.activity_market_search);
  }
}

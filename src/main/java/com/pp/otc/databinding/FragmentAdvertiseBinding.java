/*
 * Holds references to the views of the fragment_advertise layout and offers static factories that
 * inflate that layout or bind a view already inflated from it. Besides list, refresh and
 * empty-state views, it exposes productOn and productOff texts, each paired with a plain View,
 * plus a Switch, a ConstraintLayout Group and several AppCompatImageViews. The non-deprecated
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: a concrete subclass locates each view and passes it to the constructor.
 */
public abstract class FragmentAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addAd;

  @NonNull
  public final AppCompatImageView back;

  /**
   * bottomLine, productOffLine and productOnLine are typed as plain View, so only View methods
   * such as setVisibility apply without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView coinTypeFilter;

  @NonNull
  public final AppCompatImageView empty;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final AppCompatImageView order;

  @NonNull
  public final TextView postAd;

  @NonNull
  public final TextView productOff;

  @NonNull
  public final View productOffLine;

  @NonNull
  public final TextView productOn;

  @NonNull
  public final View productOnLine;

  /**
   * A Group draws nothing itself; setting its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group restGroup;

  @NonNull
  public final RecyclerView rvAd;

  /**
   * This is android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tradeTypeFilter;

  /**
   * Stores each passed view in its field. Many parameters share a type, such as the TextViews and
   * AppCompatImageViews, so a caller must keep this exact order or views land in the wrong fields
   * without any compile error.
   */
  protected FragmentAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addAd, AppCompatImageView back, View bottomLine, TextView business,
      TextView coinTypeFilter, AppCompatImageView empty, TextView emptyTip,
      ConstraintLayout emptyView, RefreshHeaderView header, LinearLayoutCompat layoutParent,
      SmartRefreshLayout layoutSwipe, AppCompatImageView order, TextView postAd,
      TextView productOff, View productOffLine, TextView productOn, View productOnLine,
      Group restGroup, RecyclerView rvAd, Switch switchStatus, ConstraintLayout tab,
      ConstraintLayout tool, TextView tradeTypeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAd = addAd;
    this.back = back;
    this.bottomLine = bottomLine;
    this.business = business;
    this.coinTypeFilter = coinTypeFilter;
    this.empty = empty;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.order = order;
    this.postAd = postAd;
    this.productOff = productOff;
    this.productOffLine = productOffLine;
    this.productOn = productOn;
    this.productOnLine = productOnLine;
    this.restGroup = restGroup;
    this.rvAd = rvAd;
    this.switchStatus = switchStatus;
    this.tab = tab;
    this.tool = tool;
    this.tradeTypeFilter = tradeTypeFilter;
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout attributes are not
    // applied against any parent.
    return ViewDataBinding.<FragmentAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_advertise, null, false, component);
  }

  public static FragmentAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentAdvertiseBinding)bind(component, view, R.layout.fragment_advertise);
  }
}

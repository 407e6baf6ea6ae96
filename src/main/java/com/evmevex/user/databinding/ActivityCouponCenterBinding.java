/*
 * Holds the coupon center's seven views as final fields, filled by a subclass constructor. Its
 * static inflate and bind entry points go through ViewDataBinding with the activity_coupon_center
 * layout id and the default binding component.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

/**
 * Binding for the activity_coupon_center layout: one field per view with an id.
 */
public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView couponRecycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout couponRefresh;

  @NonNull
  public final android.widget.LinearLayout couponTabAll;

  @NonNull
  public final android.widget.LinearLayout couponTabType;

  @NonNull
  public final android.widget.TextView filterState;

  @NonNull
  public final android.widget.TextView filterType;

  @NonNull
  public final android.widget.ImageView navi1Back;

  /**
   * The parameter order is the order in which ActivityCouponCenterBindingImpl passes slots 1 to 7.
   * The two LinearLayouts share a type, as do the two TextViews, so a swap would compile and bind
   * the wrong view.
   */
  protected ActivityCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView couponRecycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout couponRefresh,
      android.widget.LinearLayout couponTabAll,
      android.widget.LinearLayout couponTabType,
      android.widget.TextView filterState,
      android.widget.TextView filterType,
      android.widget.ImageView navi1Back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRecycler = couponRecycler;
    this.couponRefresh = couponRefresh;
    this.couponTabAll = couponTabAll;
    this.couponTabType = couponTabType;
    this.filterState = filterState;
    this.filterType = filterType;
    this.navi1Back = navi1Back;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponCenterBinding bind(@NonNull View view) {
    // The cast holds only if the mapper returns a binding for this layout. When no mapper knows
    // the view, the null result passes through as null.
    return (ActivityCouponCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_center);
  }
}

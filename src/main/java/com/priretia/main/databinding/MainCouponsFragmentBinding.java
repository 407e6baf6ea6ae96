/*
 * Gives typed, final access to the four views of the main_coupons_fragment layout: an
 * empty-message text, a placeholder image, a SmartRefreshLayout and a RecyclerView. The static
 * inflate overloads build a fresh tree from the layout, and the bind overloads wrap one already
 * inflated. Both send R.layout.main_coupons_fragment to ViewDataBinding, which creates the
 * subclass that supplies the views to the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainCouponsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponsEmptyMessage;

  @NonNull
  public final AppCompatImageView couponsPlaceholder;

  /**
   * This binding registers no listener on the refresh layout, so the code holding the binding must
   * set up any refresh handling.
   */
  @NonNull
  public final SmartRefreshLayout couponsRefresh;

  @NonNull
  public final RecyclerView couponsRv;

  /**
   * Each view is assigned once to a final field. The parameter order is the contract with the
   * subclass, which passes the views already located.
   */
  protected MainCouponsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponsEmptyMessage, AppCompatImageView couponsPlaceholder,
      SmartRefreshLayout couponsRefresh, RecyclerView couponsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsEmptyMessage = couponsEmptyMessage;
    this.couponsPlaceholder = couponsPlaceholder;
    this.couponsRefresh = couponsRefresh;
    this.couponsRv = couponsRv;
  }

  @NonNull
  public static MainCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<MainCouponsFragmentBinding>inflateInternal(inflater, R.layout.main_coupons_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return ViewDataBinding.<MainCouponsFragmentBinding>inflateInternal(inflater, R.layout.main_coupons_fragment, null, false, component);
  }

  public static MainCouponsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCouponsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type and the cast narrows it, so view must be the root of
    // a main_coupons_fragment tree.
    return (MainCouponsFragmentBinding)bind(component, view, R.layout.main_coupons_fragment);
  }
}

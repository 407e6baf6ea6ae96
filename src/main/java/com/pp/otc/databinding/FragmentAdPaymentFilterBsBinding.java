/*
 * Holds the confirm, reset and payments views of the fragment_ad_payment_filter_bs layout and
 * offers static factories for it. The inflate overloads build the view tree from that layout id,
 * and bind wraps a view already inflated from it. Each non-deprecated form passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.R;

public abstract class FragmentAdPaymentFilterBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView payments;

  @NonNull
  public final TextView reset;

  /**
   * Only stores the view references handed in by the concrete binding; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected FragmentAdPaymentFilterBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, RecyclerView payments, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.payments = payments;
    this.reset = reset;
  }

  @NonNull
  public static FragmentAdPaymentFilterBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only uses root for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdPaymentFilterBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdPaymentFilterBsBinding>inflateInternal(inflater, R.layout.fragment_ad_payment_filter_bs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdPaymentFilterBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result comes back detached and the layout's root attributes are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdPaymentFilterBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdPaymentFilterBsBinding>inflateInternal(inflater, R.layout.fragment_ad_payment_filter_bs, null, false, component);
  }

  /**
   * Expects the root view of a fragment_ad_payment_filter_bs inflation; the layout id is passed
   * along and the result is cast to this type.
   */
  public static FragmentAdPaymentFilterBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdPaymentFilterBsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdPaymentFilterBsBinding)bind(component, view, R.layout.fragment_ad_payment_filter_bs);
  }
}

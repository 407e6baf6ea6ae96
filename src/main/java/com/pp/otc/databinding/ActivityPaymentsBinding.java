/*
 * Declares typed handles for the payment channel list screen, covering its action bar, currency
 * switch, refreshable channel list, empty state and add button, and supplies static factories for
 * R.layout.activity_payments. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout, either directly or through the overload that takes a component. The two bind
 * overloads attach to a view tree that has already been inflated. The subclass resolves each view
 * and passes all twelve into the constructor, whose final fields then never change.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView addPayChannel;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout currencySwitch;

  /**
   * Exists alongside the channel list, so callers switch between the two when the list has no
   * entries.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * The channel list sits inside this refresh container, which comes from the SmartRefreshLayout
   * library rather than the platform.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final AppCompatImageView otcPaymentMethodImage;

  @NonNull
  public final RecyclerView payChannels;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView unit;

  @NonNull
  public final AppCompatImageView unitIcon;

  /**
   * Twelve view parameters fill the twelve fields in this exact order. The subclass casts each one
   * from a numbered slot, so adding a view to the layout means changing this signature and the
   * subclass's argument list together.
   */
  protected ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, TextView addPayChannel, AppCompatImageView back,
      ConstraintLayout currencySwitch, ConstraintLayout emptyView, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, AppCompatImageView otcPaymentMethodImage,
      RecyclerView payChannels, TextView paymentMethodText, TextView unit,
      AppCompatImageView unitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addPayChannel = addPayChannel;
    this.back = back;
    this.currencySwitch = currencySwitch;
    this.emptyView = emptyView;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.otcPaymentMethodImage = otcPaymentMethodImage;
    this.payChannels = payChannels;
    this.paymentMethodText = paymentMethodText;
    this.unit = unit;
    this.unitIcon = unitIcon;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps the non-deprecated entry points free of
    // any component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_payments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root. With attachToRoot false,
    // the caller must add the root view to a parent itself.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_payments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned tree is unparented and its
    // layout parameters are not taken from any container.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, null, false, component);
  }

  public static ActivityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_payments layout, because
    // the binding type is chosen from the layout id given here.
    return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
  }
}

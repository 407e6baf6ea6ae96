/*
 * Holds the typed views of the choose-payment layout (a navigation bar binding, a divider view and
 * a payment channel list) with no variables to set. The inflate and bind overloads all end in
 * inflateInternal or the base bind with this layout resource, returning the concrete subclass that
 * fills the fields.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;

public abstract class ActivityChoosePaymentBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: its views are reached through its own fields, and the
   * subclass forwards each pass to it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final View headerLine;

  @NonNull
  public final RecyclerView rvPayChannel;

  /**
   * The subclass passes the three views already cast; no handler or other variable is stored.
   */
  protected ActivityChoosePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar,
      View headerLine,
      RecyclerView rvPayChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.headerLine = headerLine;
    this.rvPayChannel = rvPayChannel;
  }

  @NonNull
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the overloads that use the
    // default component route here.
    return ViewDataBinding.<ActivityChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_choose_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_choose_payment, null, false, component);
  }

  @NonNull
  public static ActivityChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_choose_payment layout for this cast to
    // hold.
    return (ActivityChoosePaymentBinding)bind(component, view, R.layout.activity_choose_payment);
  }
}

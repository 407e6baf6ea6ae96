/*
 * Gives typed access to the title text and the cancel and confirm buttons of the
 * fragment_booking_order_tip layout, and creates bindings for it. The inflate and bind overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take it as Object. Those overloads pass R.layout.fragment_booking_order_tip to
 * ViewDataBinding.inflateInternal or bind and cast the result. cancel and confirm are BLTextView
 * instances while title is a plain TextView, and all three are fixed in the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentBookingOrderTipBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView cancel;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in cancel, confirm, title order, and each is stored once in its final field.
   */
  protected FragmentBookingOrderTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView cancel, BLTextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @NonNull
  public static FragmentBookingOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers of this overload supply only the inflater, parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingOrderTipBinding>inflateInternal(inflater, R.layout.fragment_booking_order_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for attaching the returned
    // root view.
    return ViewDataBinding.<FragmentBookingOrderTipBinding>inflateInternal(inflater, R.layout.fragment_booking_order_tip, null, false, component);
  }

  @NonNull
  public static FragmentBookingOrderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingOrderTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookingOrderTipBinding)bind(component, view, R.layout.fragment_booking_order_tip);
  }
}

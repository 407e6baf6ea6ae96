/*
 * Exposes the booking-type popup's two text views as fields, plus static factories that inflate or
 * bind R.layout.booking_type_popup_window with the default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class BookingTypePopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView count;


  /**
   * Filled once by BookingTypePopupWindowBindingImpl after it maps the layout.
   */
  protected BookingTypePopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amount,
      android.widget.TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.count = count;
  }

  @NonNull
  public static BookingTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BookingTypePopupWindowBinding>inflateInternal(inflater, R.layout.booking_type_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static BookingTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is that layout's root.
   */
  public static BookingTypePopupWindowBinding bind(@NonNull View view) {
    return (BookingTypePopupWindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_type_popup_window);
  }
}

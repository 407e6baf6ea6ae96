/*
 * Exposes the views of the fragment_payment_bottom_sheet layout as public final fields, with
 * static inflate and bind factories for that layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_bottom_sheet, and the bind
 * overloads cast the result of ViewDataBinding.bind with the same id. The forms without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass fills every field through the
 * protected constructor.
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

public abstract class FragmentPaymentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView booking;

  /**
   * FragmentPaymentBottomSheetBindingImpl passes this view to expandClickArea when it rebinds.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Filled from slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * This is a RecyclerView here, while FragmentOtcUserBinding uses the same name for a
   * ConstraintLayout; each class resolves R.id.pay_channel inside its own layout.
   */
  @NonNull
  public final RecyclerView payChannel;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toUsd;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Parameters follow alphabetical field order, and the subclass's casts must follow the same
   * sequence.
   */
  protected FragmentPaymentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView booking, AppCompatImageView close,
      ConstraintLayout header, ConstraintLayout layoutParent, RecyclerView payChannel,
      TextView payType, TextView rate, TextView title,
      TextView toUsd, TextView unit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booking = booking;
    this.close = close;
    this.header = header;
    this.layoutParent = layoutParent;
    this.payChannel = payChannel;
    this.payType = payType;
    this.rate = rate;
    this.title = title;
    this.toUsd = toUsd;
    this.unit = unit;
    this.value = value;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_bottom_sheet, null, false, component);
  }

  public static FragmentPaymentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to create for the existing view; the result is
   * cast here.
   */
  @Deprecated
  public static FragmentPaymentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentBottomSheetBinding)bind(component, view, R.layout.fragment_payment_bottom_sheet);
  }
}

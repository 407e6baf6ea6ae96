/*
 * Declares the view references of the order-payment bottom sheet layout and its single bindable
 * handler, plus static entry points that inflate or bind that layout. The views are the ali, bank
 * and wechat rows with their header images, a booking text, a title, a divider line and the
 * paymentType container. The subclass implements setHandler and wires the clicks, while getHandler
 * returns the stored value. Each overload without a component forwards to the one taking
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;
import com.pp.otc.fragment.OrderPaymentBottomSheetFragment;

public abstract class FragmentOrderPaymentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ali;

  @NonNull
  public final AppCompatImageView aliHeader;

  @NonNull
  public final ConstraintLayout bank;

  @NonNull
  public final AppCompatImageView bankHeader;

  @NonNull
  public final TextView booking;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout paymentType;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wechat;

  @NonNull
  public final AppCompatImageView wechatHeader;

  /**
   * The subclass invokes this handler's onAliClick, onBankClick, onWechatClick and onCancelClick,
   * reading it at click time.
   */
  @Bindable
  protected OrderPaymentBottomSheetFragment mHandler;

  /**
   * Views are assigned by position, and several share a type (four ConstraintLayouts, three
   * AppCompatImageViews), so a reordered argument list would compile but bind the wrong views.
   */
  protected FragmentOrderPaymentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ali, AppCompatImageView aliHeader,
      ConstraintLayout bank, AppCompatImageView bankHeader, TextView booking, View line,
      ConstraintLayout paymentType, TextView title, ConstraintLayout wechat,
      AppCompatImageView wechatHeader) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.aliHeader = aliHeader;
    this.bank = bank;
    this.bankHeader = bankHeader;
    this.booking = booking;
    this.line = line;
    this.paymentType = paymentType;
    this.title = title;
    this.wechat = wechat;
    this.wechatHeader = wechatHeader;
  }

  public abstract void setHandler(@Nullable OrderPaymentBottomSheetFragment handler);

  @Nullable
  public OrderPaymentBottomSheetFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOrderPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout id must appear in bind so that both routes produce a binding for this bottom
    // sheet.
    return ViewDataBinding.<FragmentOrderPaymentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_payment_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means layout_ attributes on the root element are ignored until the
    // caller attaches the view.
    return ViewDataBinding.<FragmentOrderPaymentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_payment_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentOrderPaymentBottomSheetBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_order_payment_bottom_sheet.
    return (FragmentOrderPaymentBottomSheetBinding)bind(component, view, R.layout.fragment_order_payment_bottom_sheet);
  }
}

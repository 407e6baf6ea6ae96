/*
 * Holds typed references to the seven id-bearing views of one payment method row, from a plain
 * View through two ImageViews to a SwitchCompat. The layout declares no variables, so callers set
 * text, images, checked state and listeners on these fields themselves. Instances come from
 * inflate or bind, which route through ViewDataBinding with the default DataBindingComponent.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for otc_payment_method_item: one field per view with an id, no variables.
 */
public abstract class OtcPaymentMethodItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View payChannelType;

  @NonNull
  public final android.widget.TextView paymentName;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchStatus;

  @NonNull
  public final android.widget.ImageView edit;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView account;

  @NonNull
  public final android.widget.ImageView rqCode;

  /**
   * The subclass passes the arguments in slot order, 1 to 7, and each is stored once in the final
   * field of the same name.
   */
  protected OtcPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View payChannelType,
      android.widget.TextView paymentName,
      androidx.appcompat.widget.SwitchCompat switchStatus,
      android.widget.ImageView edit,
      android.widget.TextView userName,
      android.widget.TextView account,
      android.widget.ImageView rqCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payChannelType = payChannelType;
    this.paymentName = paymentName;
    this.switchStatus = switchStatus;
    this.edit = edit;
    this.userName = userName;
    this.account = account;
    this.rqCode = rqCode;
  }

  @NonNull
  public static OtcPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, which a row
    // inflated for a list parent needs. With true, the row is also added to root.
    return ViewDataBinding.<OtcPaymentMethodItemBinding>inflateInternal(inflater, R.layout.otc_payment_method_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OtcPaymentMethodItemBinding bind(@NonNull View view) {
    return (OtcPaymentMethodItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_payment_method_item);
  }
}

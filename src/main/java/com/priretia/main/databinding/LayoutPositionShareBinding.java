/*
 * Declares the binding for a position share layout: fourteen view references. They are logo and QR
 * code images, a view named line, and text views for title, time, order type, level, range, open
 * price, market price and invite code, plus their tip labels. No variables are declared, so the
 * binding only exposes views for callers to fill in directly. The static factories end in
 * inflateInternal or bind with layout_position_share, using the default binding component when
 * none is passed.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class LayoutPositionShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView level;

  /**
   * Typed as a plain View, so callers can use only generic View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView marketPriceTip;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openPriceTip;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final TextView rangeTip;

  @NonNull
  public final TextView rangeValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The parameters come in alphabetical field order, not layout order; the subclass maps each
   * array slot to the matching parameter.
   */
  protected LayoutPositionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteCode, TextView level, View line, AppCompatImageView logo,
      TextView marketPrice, TextView marketPriceTip, TextView openPrice, TextView openPriceTip,
      TextView orderType, AppCompatImageView qrCode, TextView rangeTip, TextView rangeValue,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCode = inviteCode;
    this.level = level;
    this.line = line;
    this.logo = logo;
    this.marketPrice = marketPrice;
    this.marketPriceTip = marketPriceTip;
    this.openPrice = openPrice;
    this.openPriceTip = openPriceTip;
    this.orderType = orderType;
    this.qrCode = qrCode;
    this.rangeTip = rangeTip;
    this.rangeValue = rangeValue;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static LayoutPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_position_share under root and returns the binding tied to the new root view;
    // attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<LayoutPositionShareBinding>inflateInternal(inflater, R.layout.layout_position_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view or lay it out itself.
    return ViewDataBinding.<LayoutPositionShareBinding>inflateInternal(inflater, R.layout.layout_position_share, null, false, component);
  }

  @NonNull
  public static LayoutPositionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPositionShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind finds or creates the binding for this layout ID; the cast assumes the
    // view was inflated from layout_position_share.
    return (LayoutPositionShareBinding)bind(component, view, R.layout.layout_position_share);
  }
}

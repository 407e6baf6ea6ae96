/*
 * Gives typed access to the nineteen views of the fragment_redemption_bottom layout. These include
 * an amount input of type FontTypeEditText, an agreement check box, protocol and tip texts, max,
 * cancel and redemption actions, and the header, close and warning images. The static methods
 * inflate that layout or attach to an existing view. Both routes go through ViewDataBinding, which
 * creates the binding subclass and passes every view into the protected constructor in a fixed
 * order. The deprecated overloads accept an explicit component; the others use the default from
 * DataBindingUtil.
 */
package com.priretia.main.databinding;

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

import com.priretia.main.R;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLCheckBox;

public abstract class FragmentRedemptionBottomBinding extends ViewDataBinding {
  @NonNull
  public final BLCheckBox agree;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout box1;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View header;

  @NonNull
  public final TextView headerTips;

  @NonNull
  public final TextView inputCoinUnit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView redemption;

  @NonNull
  public final FontTypeEditText subscriptionAmount;

  @NonNull
  public final ConstraintLayout subscriptionAmountLayout;

  @NonNull
  public final TextView subscriptionCountTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView usableAmount;

  @NonNull
  public final TextView usableCountTip;

  @NonNull
  public final AppCompatImageView warn;

  /**
   * Arguments arrive in field-name order. header and line are typed as plain View, so any view
   * class is accepted there. Many parameters share the TextView type, so a subclass that reorders
   * them would compile but wire the wrong views.
   */
  protected FragmentRedemptionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLCheckBox agree, ConstraintLayout bottomLayout,
      ConstraintLayout box1, TextView cancel, AppCompatImageView close, View header,
      TextView headerTips, TextView inputCoinUnit, View line, TextView max, TextView protocol,
      TextView redemption, FontTypeEditText subscriptionAmount,
      ConstraintLayout subscriptionAmountLayout, TextView subscriptionCountTip, TextView tip,
      TextView usableAmount, TextView usableCountTip, AppCompatImageView warn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.bottomLayout = bottomLayout;
    this.box1 = box1;
    this.cancel = cancel;
    this.close = close;
    this.header = header;
    this.headerTips = headerTips;
    this.inputCoinUnit = inputCoinUnit;
    this.line = line;
    this.max = max;
    this.protocol = protocol;
    this.redemption = redemption;
    this.subscriptionAmount = subscriptionAmount;
    this.subscriptionAmountLayout = subscriptionAmountLayout;
    this.subscriptionCountTip = subscriptionCountTip;
    this.tip = tip;
    this.usableAmount = usableAmount;
    this.usableCountTip = usableCountTip;
    this.warn = warn;
  }

  @NonNull
  public static FragmentRedemptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_redemption_bottom under root, attaching only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentRedemptionBottomBinding>inflateInternal(inflater, R.layout.fragment_redemption_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedemptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params; the caller
    // attaches it.
    return ViewDataBinding.<FragmentRedemptionBottomBinding>inflateInternal(inflater, R.layout.fragment_redemption_bottom, null, false, component);
  }

  public static FragmentRedemptionBottomBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedemptionBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_redemption_bottom, since the layout
    // id decides which binding is produced.
    return (FragmentRedemptionBottomBinding)bind(component, view, R.layout.fragment_redemption_bottom);
  }
}

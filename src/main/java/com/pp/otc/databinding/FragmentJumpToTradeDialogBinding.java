/*
 * Declares the view references and the four bindable variables of the jump-to-trade dialog layout,
 * together with the static entry points that inflate or bind that layout. The setters are
 * abstract, so a subclass stores each value and schedules a rebind, while the getters here just
 * return the last stored value. Each inflate or bind overload without a component forwards to the
 * one taking DataBindingUtil's default component. Both inflate routes end in inflateInternal with
 * R.layout.fragment_jump_to_trade_dialog, so that layout resource decides which binding object
 * comes back.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.FastpayBookingEntity;
import com.noober.background.view.BLView;
import com.pp.otc.R;
import com.pp.otc.fragment.JumpToTradeDialogFragment;

public abstract class FragmentJumpToTradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView argument;

  @NonNull
  public final TextView buyHint;

  @NonNull
  public final TextView buyValue;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final BLView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatButton jump;

  @NonNull
  public final View line;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView payValue;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Handler whose onCheckedClick the subclass calls when the checked image is tapped; it is read
   * at click time, not copied into a listener.
   */
  @Bindable
  protected JumpToTradeDialogFragment mHandler;

  /**
   * Model whose price, getConversionQuantity and getEncryptionCoinQuantity values the subclass
   * turns into the price, pay and buy texts.
   */
  @Bindable
  protected FastpayBookingEntity mDataModel;

  /**
   * Appended to the buy amount and to the end of the price text, for example "/" + coinName.
   */
  @Bindable
  protected String mCoinName;

  /**
   * Appended to the pay amount and to the price, before the "/" separator.
   */
  @Bindable
  protected String mPayCoin;

  /**
   * The views arrive already resolved and are assigned by position; most share the TextView type,
   * so a reordered argument list would still compile but attach the wrong view to a field.
   */
  protected FragmentJumpToTradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argument, TextView buyHint, TextView buyValue, AppCompatImageView checked,
      BLView content, TextView hint, AppCompatButton jump, View line, TextView payHint,
      TextView payValue, TextView priceHint, TextView priceValue, TextView subTitle,
      TextView title) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.argument = argument;
    this.buyHint = buyHint;
    this.buyValue = buyValue;
    this.checked = checked;
    this.content = content;
    this.hint = hint;
    this.jump = jump;
    this.line = line;
    this.payHint = payHint;
    this.payValue = payValue;
    this.priceHint = priceHint;
    this.priceValue = priceValue;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setHandler(@Nullable JumpToTradeDialogFragment handler);

  @Nullable
  public JumpToTradeDialogFragment getHandler() {
    return mHandler;
  }

  public abstract void setDataModel(@Nullable FastpayBookingEntity dataModel);

  @Nullable
  public FastpayBookingEntity getDataModel() {
    return mDataModel;
  }

  public abstract void setCoinName(@Nullable String coinName);

  @Nullable
  public String getCoinName() {
    return mCoinName;
  }

  public abstract void setPayCoin(@Nullable String payCoin);

  @Nullable
  public String getPayCoin() {
    return mPayCoin;
  }

  /**
   * Uses the default binding component; attachToParent has the usual LayoutInflater meaning for
   * whether the inflated root is added to parent.
   */
  @NonNull
  public static FragmentJumpToTradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJumpToTradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here must match the one used by bind, or the returned object would not be a
    // binding for this dialog.
    return ViewDataBinding.<FragmentJumpToTradeDialogBinding>inflateInternal(inflater, R.layout.fragment_jump_to_trade_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentJumpToTradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJumpToTradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means any layout_ attributes on the root element are
    // ignored until the caller attaches the view.
    return ViewDataBinding.<FragmentJumpToTradeDialogBinding>inflateInternal(inflater, R.layout.fragment_jump_to_trade_dialog, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static FragmentJumpToTradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJumpToTradeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_jump_to_trade_dialog; otherwise the
    // binding looked up for it is of a different type.
    return (FragmentJumpToTradeDialogBinding)bind(component, view, R.layout.fragment_jump_to_trade_dialog);
  }
}

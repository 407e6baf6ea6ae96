/*
 * Base binding type for the activity_exchange_rudt layout. It holds final references to the views
 * found in that layout, including the included navigation bar binding, and to the handler activity
 * that click bindings call. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind casts the result of binding an existing view. Overloads without a
 * component use DataBindingUtil's default one. Subclasses supply setHandler and the actual binding
 * work.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.ExchangeRudtActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityExchangeRudtBinding extends ViewDataBinding {
  /**
   * This is the binding of the included navigation bar, not a plain view, and its rebinds are
   * driven by the subclass.
   */
  @NonNull
  public final LayoutNavigationBarBinding bar;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView ex;

  @NonNull
  public final TextView exchangeAmount;

  @NonNull
  public final TextView exchangeCount;

  @NonNull
  public final TextView fromBalance;

  @NonNull
  public final TextView fromCoin;

  @NonNull
  public final AppCompatImageView ivFrom;

  @NonNull
  public final AppCompatImageView ivTo;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView toBalance;

  @NonNull
  public final TextView toCoin;

  /**
   * Read by getHandler and written through the abstract setHandler, so the subclass can flag a
   * rebind when it changes.
   */
  @Bindable
  protected ExchangeRudtActivity mHandler;

  /**
   * Only stores the references; _localFieldCount tells the base class how many observable fields
   * to track. The views of the same type are told apart only by parameter position.
   */
  protected ActivityExchangeRudtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding bar, EditText et, TextView ex, TextView exchangeAmount,
      TextView exchangeCount, TextView fromBalance, TextView fromCoin, AppCompatImageView ivFrom,
      AppCompatImageView ivTo, ConstraintLayout layoutParent, View line, TextView toBalance,
      TextView toCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.et = et;
    this.ex = ex;
    this.exchangeAmount = exchangeAmount;
    this.exchangeCount = exchangeCount;
    this.fromBalance = fromBalance;
    this.fromCoin = fromCoin;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.layoutParent = layoutParent;
    this.line = line;
    this.toBalance = toBalance;
    this.toCoin = toCoin;
  }

  /**
   * The implementation in this package stores the handler, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable ExchangeRudtActivity handler);

  @Nullable
  public ExchangeRudtActivity getHandler() {
    // Stays null until setHandler is called, and click callbacks then do nothing.
    return mHandler;
  }

  @NonNull
  public static ActivityExchangeRudtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRudtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params and, when attachToRoot is true, becomes the parent
    // of the inflated layout.
    return ViewDataBinding.<ActivityExchangeRudtBinding>inflateInternal(inflater, R.layout.activity_exchange_rudt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRudtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRudtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityExchangeRudtBinding>inflateInternal(inflater, R.layout.activity_exchange_rudt, null, false, component);
  }

  public static ActivityExchangeRudtBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRudtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_exchange_rudt for the cast to this type to hold.
    return (ActivityExchangeRudtBinding)bind(component, view, R.layout.activity_exchange_rudt);
  }
}

/*
 * Base binding for the transfer layout. It holds final references to the included navigation bar
 * and to each view with an id, plus a @Bindable handler that the concrete subclass calls into when
 * the screen's clickable views are tapped. Every static inflate and bind method resolves to the
 * activity_transfer layout. The concrete subclass builds the fields from the view tree and wires
 * the click callbacks.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.TransferActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * This is the binding of the included navigation bar layout, not a View; its root view is
   * reached through that binding.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinUnit;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final TextView fromTip;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout operator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toAccount;

  @NonNull
  public final TextView toTip;

  @NonNull
  public final ConstraintLayout transfer;

  @NonNull
  public final View transferBg;

  @NonNull
  public final TextView transferBt;

  @NonNull
  public final TextView transferCountTip;

  /**
   * Entry field of the project's own edit-text type; this class only keeps the reference.
   */
  @NonNull
  public final FontTypeEditText transferPriceEt;

  /**
   * Set through setHandler. The subclass reads it each time a callback fires, so it may be
   * replaced at any time or left null.
   */
  @Bindable
  protected TransferActivity mHandler;

  /**
   * Parameters follow the field order. The subclass must pass its slot casts in that same order,
   * because a misplaced TextView would still compile against a neighbouring TextView parameter.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView all, TextView amount, View centerLine,
      TextView coinTip, TextView coinUnit, TextView coinValue, TextView fromAccount,
      TextView fromTip, ConstraintLayout layoutParent, View line, ConstraintLayout operator,
      TextView title, TextView toAccount, TextView toTip, ConstraintLayout transfer, View transferBg,
      TextView transferBt, TextView transferCountTip, FontTypeEditText transferPriceEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.all = all;
    this.amount = amount;
    this.centerLine = centerLine;
    this.coinTip = coinTip;
    this.coinUnit = coinUnit;
    this.coinValue = coinValue;
    this.fromAccount = fromAccount;
    this.fromTip = fromTip;
    this.layoutParent = layoutParent;
    this.line = line;
    this.operator = operator;
    this.title = title;
    this.toAccount = toAccount;
    this.toTip = toTip;
    this.transfer = transfer;
    this.transferBg = transferBg;
    this.transferBt = transferBt;
    this.transferCountTip = transferCountTip;
    this.transferPriceEt = transferPriceEt;
  }

  /**
   * The subclass implements this and also marks the handler bit dirty and notifies observers of
   * BR.handler.
   */
  public abstract void setHandler(@Nullable TransferActivity handler);

  @Nullable
  public TransferActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil; the overloads that take an explicit component
   * are deprecated.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_transfer instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}

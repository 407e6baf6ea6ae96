/*
 * Gives typed access to four views of the activity_purchase_callback layout and provides the
 * inflate and bind factories. The layout declares no variables, so content and listeners are set
 * through these fields.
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

/**
 * Binding for the activity_purchase_callback layout: one field per view with an id.
 */
public abstract class ActivityPurchaseCallbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  /**
   * Typed only as View, so without a cast only View methods such as setOnClickListener are
   * available.
   */
  @NonNull
  public final android.view.View purchaseContinue;

  @NonNull
  public final android.view.View routeAsset;

  @NonNull
  public final android.widget.TextView tip2;

  /**
   * The subclass passes these from slots 1 to 4 in this order; the two View parameters can be
   * swapped without a compile error.
   */
  protected ActivityPurchaseCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.view.View purchaseContinue, android.view.View routeAsset, android.widget.TextView tip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.purchaseContinue = purchaseContinue;
    this.routeAsset = routeAsset;
    this.tip2 = tip2;
  }

  @NonNull
  public static ActivityPurchaseCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach.
    return ViewDataBinding.<ActivityPurchaseCallbackBinding>inflateInternal(inflater, R.layout.activity_purchase_callback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<ActivityPurchaseCallbackBinding>inflateInternal(inflater, R.layout.activity_purchase_callback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPurchaseCallbackBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_purchase_callback.
    return (ActivityPurchaseCallbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_purchase_callback);
  }
}

/*
 * Holds typed, final references to the eleven identified views of one current-order row, so an
 * adapter can fill them directly. Instances come from inflate, which inflates item_current_order
 * and builds its binding, or from bind, which wraps a view already inflated from it. Both go
 * through DataBindingUtil's default component, and the concrete subclass passes the looked-up
 * views into the protected constructor.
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
 * Binding for the item_current_order layout: one field per view with an id (type, priceType, coinName, time, price, count, makeDeal, progressValue, progress, revoke, container).
 */
public abstract class ItemCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView priceType;

  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView makeDeal;

  @NonNull
  public final android.widget.TextView progressValue;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * revoke and container are typed as plain View, so the layout may use any view class for them
   * without breaking the cast in the subclass.
   */
  @NonNull
  public final android.view.View revoke;

  @NonNull
  public final android.view.View container;

  /**
   * Argument order must match the order in which the subclass casts its slots; swapping two
   * TextViews would still compile but would bind the wrong views.
   */
  protected ItemCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView type, android.widget.TextView priceType, android.widget.TextView coinName, android.widget.TextView time, android.widget.TextView price, android.widget.TextView count, android.widget.TextView makeDeal, android.widget.TextView progressValue, android.widget.ProgressBar progress, android.view.View revoke, android.view.View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
    this.priceType = priceType;
    this.coinName = coinName;
    this.time = time;
    this.price = price;
    this.count = count;
    this.makeDeal = makeDeal;
    this.progressValue = progressValue;
    this.progress = progress;
    this.revoke = revoke;
    this.container = container;
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCurrentOrderBinding>inflateInternal(inflater, R.layout.item_current_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the row is returned detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemCurrentOrderBinding>inflateInternal(inflater, R.layout.item_current_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCurrentOrderBinding bind(@NonNull View view) {
    return (ItemCurrentOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_current_order);
  }
}

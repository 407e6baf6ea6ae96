/*
 * Declares typed handles for the views of the trade rate screen layout and gives static factories
 * that either inflate that layout or attach to an already inflated copy of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_otc_trade_rate, and the
 * two bind overloads end in ViewDataBinding.bind. The view fields are final and are filled once by
 * the constructor, so the concrete subclass must resolve every view before calling it.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.R;

public abstract class ActivityOtcTradeRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinTypeTips;

  @NonNull
  public final TextView feeTips;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TextView tips;

  /**
   * The view parameters are positional, so the subclass must pass each view in this order.
   * Reordering the subclass arguments would still compile wherever two parameters share a type,
   * such as the TextViews or the ConstraintLayouts, and would silently swap those fields.
   */
  protected ActivityOtcTradeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinTypeTips, TextView feeTips, ConstraintLayout header,
      ConstraintLayout layoutParent, RecyclerView rvFee, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeTips = coinTypeTips;
    this.feeTips = feeTips;
    this.header = header;
    this.layoutParent = layoutParent;
    this.rvFee = rvFee;
    this.tips = tips;
  }

  @NonNull
  public static ActivityOtcTradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil reports as the default component, so callers that never set
    // one get the same result as the deprecated overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_otc_trade_rate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtcTradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned binding's root view to a parent itself.
    return ViewDataBinding.<ActivityOtcTradeRateBinding>inflateInternal(inflater, R.layout.activity_otc_trade_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtcTradeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_otc_trade_rate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtcTradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated tree stands alone until the caller places
    // it, for example as an activity's content view.
    return ViewDataBinding.<ActivityOtcTradeRateBinding>inflateInternal(inflater, R.layout.activity_otc_trade_rate, null, false, component);
  }

  public static ActivityOtcTradeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOtcTradeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_otc_trade_rate layout, since bind resolves
    // the binding class from the layout id given here and the result is cast to this type.
    return (ActivityOtcTradeRateBinding)bind(component, view, R.layout.activity_otc_trade_rate);
  }
}

/*
 * Holds typed references to the views of the fragment_otc_365_main layout and one bindable
 * variable, the OTC365Fragment handler. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends in
 * ViewDataBinding's static bind, which wraps a view that is already inflated. The class is
 * abstract: a subclass implements setHandler and the rebind work, and getHandler reads the
 * mHandler field that the subclass writes. The ten view fields are final and set once in the
 * constructor.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;
import com.pp.otc.fragment.OTC365Fragment;

public abstract class FragmentOtc365MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTips;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView coinUnit;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText count;

  @NonNull
  public final View expressLine;

  @NonNull
  public final TextView feeTips;

  @NonNull
  public final ConstraintLayout parentContent;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView tips;

  @Bindable
  protected OTC365Fragment mHandler;

  protected FragmentOtc365MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTips, TextView change, TextView coinUnit, TextView confirm, EditText count,
      View expressLine, TextView feeTips, ConstraintLayout parentContent, TextView priceUnit,
      TextView tips) {
    // The base class uses the local field count to size its table of observed fields. The subclass
    // passes 0 because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTips = amountTips;
    this.change = change;
    this.coinUnit = coinUnit;
    this.confirm = confirm;
    this.count = count;
    this.expressLine = expressLine;
    this.feeTips = feeTips;
    this.parentContent = parentContent;
    this.priceUnit = priceUnit;
    this.tips = tips;
  }

  /**
   * Implementations must store the value in mHandler, because getHandler returns that field rather
   * than anything the subclass keeps itself.
   */
  public abstract void setHandler(@Nullable OTC365Fragment handler);

  @Nullable
  public OTC365Fragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOtc365MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil. That component may be null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtc365MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_otc_365_main. When attachToRoot is true, the
    // inflated view is added to root as LayoutInflater does; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentOtc365MainBinding>inflateInternal(inflater, R.layout.fragment_otc_365_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtc365MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtc365MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOtc365MainBinding>inflateInternal(inflater, R.layout.fragment_otc_365_main, null, false, component);
  }

  @NonNull
  public static FragmentOtc365MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtc365MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's static bind. The cast only succeeds if the view was
    // inflated from this same layout id.
    return (FragmentOtc365MainBinding)bind(component, view, R.layout.fragment_otc_365_main);
  }
}

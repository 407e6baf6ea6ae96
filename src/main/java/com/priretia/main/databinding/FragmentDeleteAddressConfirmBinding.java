/*
 * Gives typed access to the five views of the fragment_delete_address_confirm layout: cancel,
 * close, coin, confirm and deleteTips. An instance comes either from inflating that layout or from
 * binding a view that is already inflated. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward it to the overloads that take
 * one. Those overloads hand the layout id to ViewDataBinding. The layout declares no binding
 * variables, so the only state is the final view references that the constructor sets once.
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
import com.noober.background.view.BLTextView;

public abstract class FragmentDeleteAddressConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView coin;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final TextView deleteTips;

  /**
   * Subclasses pass in the views they have already found in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding watches, and it goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentDeleteAddressConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView cancel, AppCompatImageView close, TextView coin,
      BLTextView confirm, TextView deleteTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.coin = coin;
    this.confirm = confirm;
    this.deleteTips = deleteTips;
  }

  @NonNull
  public static FragmentDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAddressConfirmBinding>inflateInternal(inflater, R.layout.fragment_delete_address_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDeleteAddressConfirmBinding>inflateInternal(inflater, R.layout.fragment_delete_address_confirm, null, false, component);
  }

  public static FragmentDeleteAddressConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAddressConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_delete_address_confirm layout, because the
    // result of the base bind is cast straight to this type.
    return (FragmentDeleteAddressConfirmBinding)bind(component, view, R.layout.fragment_delete_address_confirm);
  }
}

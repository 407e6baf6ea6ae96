/*
 * Base binding for fragment_withdraw_type_select that exposes its three views with ids, each typed
 * only as View. Static methods inflate the layout or bind an existing tree with the default
 * binding component. The subclass passes the located views into the protected constructor.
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
 * Binding for the fragment_withdraw_type_select layout: one field per view with an id.
 */
public abstract class FragmentWithdrawTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.view.View innerNet;

  @NonNull
  public final android.view.View outNet;

  /**
   * The three views arrive in the order close, innerNet, outNet and are stored without checks.
   */
  protected FragmentWithdrawTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View close, android.view.View innerNet, android.view.View outNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.innerNet = innerNet;
    this.outNet = outNet;
  }

  @NonNull
  public static FragmentWithdrawTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWithdrawTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_withdraw_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWithdrawTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_withdraw_type_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWithdrawTypeSelectBinding bind(@NonNull View view) {
    // Assumes the view came from this layout and forwards with the default component.
    return (FragmentWithdrawTypeSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_withdraw_type_select);
  }
}

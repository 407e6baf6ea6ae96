/*
 * Gives typed access to the views of the fragment_fast_pay layout and holds one bindable variable,
 * a FastPayFragment handler. The protected constructor stores ten views once. setHandler is left
 * to a subclass, while getHandler just returns the stored reference. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, all with
 * R.layout.fragment_fast_pay. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.pp.otc.fragment.FastPayFragment;

public abstract class FragmentFastPayBinding extends ViewDataBinding {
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

  /**
   * Stays null until setHandler is called, so readers such as getHandler must accept null.
   */
  @Bindable
  protected FastPayFragment mHandler;

  protected FragmentFastPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTips, TextView change, TextView coinUnit, TextView confirm, EditText count,
      View expressLine, TextView feeTips, ConstraintLayout parentContent, TextView priceUnit,
      TextView tips) {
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
   * Implementations must store the handler in mHandler, because getHandler reads it from there.
   */
  public abstract void setHandler(@Nullable FastPayFragment handler);

  @Nullable
  public FastPayFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates under the given parent, so the root's layout parameters are resolved against it;
   * attachToRoot decides whether the root is also added.
   */
  @NonNull
  public static FragmentFastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastPayBinding>inflateInternal(inflater, R.layout.fragment_fast_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentFastPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastPayBinding>inflateInternal(inflater, R.layout.fragment_fast_pay, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_fast_pay view rather than inflating a new one. No handler
   * is set by this call, so clicks do nothing until setHandler runs.
   */
  public static FragmentFastPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastPayBinding)bind(component, view, R.layout.fragment_fast_pay);
  }
}

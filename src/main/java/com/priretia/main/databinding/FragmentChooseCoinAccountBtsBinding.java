/*
 * Gives typed access to the divider line and the account list of the
 * fragment_choose_coin_account_bts layout. It also holds a bindable handler of type
 * ChooseCoinAccountBottomSheetFragment. The static inflate and bind overloads fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads, which inflate or
 * bind R.layout.fragment_choose_coin_account_bts through ViewDataBinding. The concrete subclass
 * implements setHandler so it can flag the change and request a rebind, and its click path reads
 * mHandler at the moment a click happens.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment;

public abstract class FragmentChooseCoinAccountBtsBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Null until setHandler runs; the concrete binding ignores clicks that arrive while it is null.
   */
  @Bindable
  protected ChooseCoinAccountBottomSheetFragment mHandler;

  /**
   * line is a plain View and rvAccount a RecyclerView; both are stored once in final fields.
   */
  protected FragmentChooseCoinAccountBtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvAccount = rvAccount;
  }

  /**
   * Implementations must store the handler in mHandler, since the click path reads that field.
   */
  public abstract void setHandler(@Nullable ChooseCoinAccountBottomSheetFragment handler);

  @Nullable
  public ChooseCoinAccountBottomSheetFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChooseCoinAccountBtsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCoinAccountBtsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the other inflate overloads but keeps the caller's parent and attachToRoot
    // choice.
    return ViewDataBinding.<FragmentChooseCoinAccountBtsBinding>inflateInternal(inflater, R.layout.fragment_choose_coin_account_bts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCoinAccountBtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCoinAccountBtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentChooseCoinAccountBtsBinding>inflateInternal(inflater, R.layout.fragment_choose_coin_account_bts, null, false, component);
  }

  @NonNull
  public static FragmentChooseCoinAccountBtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCoinAccountBtsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseCoinAccountBtsBinding)bind(component, view, R.layout.fragment_choose_coin_account_bts);
  }
}

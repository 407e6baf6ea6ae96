/*
 * Gives typed access to four views of the fragment_fund_pwd_only_view_dialog layout, among them a
 * PayPwdEditText. It also holds one bindable variable, a FundPwdOnlyViewDialogFragment handler.
 * The constructor stores the views once, a subclass supplies setHandler, and getHandler returns
 * whatever was stored. The inflate and bind overloads all resolve to the same layout id, and the
 * variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.game.skin.PayPwdEditText;
import com.pp.otc.R;
import com.pp.otc.fragment.FundPwdOnlyViewDialogFragment;

public abstract class FragmentFundPwdOnlyViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  @NonNull
  public final View line;

  @NonNull
  public final PayPwdEditText payPwdEditText;

  @NonNull
  public final TextView tips;

  /**
   * Stays null until setHandler runs, so getHandler can return null.
   */
  @Bindable
  protected FundPwdOnlyViewDialogFragment mHandler;

  protected FragmentFundPwdOnlyViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTv, View line, PayPwdEditText payPwdEditText,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.line = line;
    this.payPwdEditText = payPwdEditText;
    this.tips = tips;
  }

  /**
   * Implementations must keep the value in mHandler for getHandler to see it.
   */
  public abstract void setHandler(@Nullable FundPwdOnlyViewDialogFragment handler);

  @Nullable
  public FundPwdOnlyViewDialogFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates under the given parent, so the root's layout parameters resolve against it;
   * attachToRoot decides whether the root is also added.
   */
  @NonNull
  public static FragmentFundPwdOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundPwdOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundPwdOnlyViewDialogBinding>inflateInternal(inflater, R.layout.fragment_fund_pwd_only_view_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentFundPwdOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundPwdOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundPwdOnlyViewDialogBinding>inflateInternal(inflater, R.layout.fragment_fund_pwd_only_view_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentFundPwdOnlyViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundPwdOnlyViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFundPwdOnlyViewDialogBinding)bind(component, view, R.layout.fragment_fund_pwd_only_view_dialog);
  }
}

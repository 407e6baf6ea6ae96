/*
 * Holds typed references to the nine id-carrying views of the activity_withdraw_confirm layout and
 * offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_withdraw_confirm, and every bind overload
 * ends in ViewDataBinding.bind with that same layout. Overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.view.BLClearEditText;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityWithdrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout account;

  @NonNull
  public final BLTextView accountType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView getVerity;

  @NonNull
  public final TextView googleTip;

  @NonNull
  public final FontTypeEditText googleVerity;

  @NonNull
  public final BLClearEditText password;

  @NonNull
  public final FontTypeEditText verityCode;

  @NonNull
  public final TextView verityCodeTips;

  protected ActivityWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout account, BLTextView accountType, TextView confirm, TextView getVerity,
      TextView googleTip, FontTypeEditText googleVerity, BLClearEditText password,
      FontTypeEditText verityCode, TextView verityCodeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountType = accountType;
    this.confirm = confirm;
    this.getVerity = getVerity;
    this.googleTip = googleTip;
    this.googleVerity = googleVerity;
    this.password = password;
    this.verityCode = verityCode;
    this.verityCodeTips = verityCodeTips;
  }

  /**
   * Inflates with a possible parent: root supplies layout parameters, and attachToRoot decides
   * whether the inflated tree is also added to it.
   */
  public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the deprecated overloads let a caller choose it
    // instead of the default.
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_withdraw_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached elsewhere.
   */
  public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_withdraw_confirm, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static ActivityWithdrawConfirmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is asked for the binding of this layout on
    // the given view with the given component.
    return (ActivityWithdrawConfirmBinding)bind(component, view, R.layout.activity_withdraw_confirm);
  }
}

/*
 * Holds the ten views of view_account_security_info as public final fields for a generated
 * subclass to fill. Unlike the popup bindings it has no inflate or bind method of its own, so
 * instances come from the data-binding runtime rather than from this class.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of view_account_security_info: the login-password, fund-password, Google and gesture rows
 * with their status texts and the gesture switch. No bindable variable.
 */
public abstract class ViewAccountSecurityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout googleVerifyRl;

  @NonNull
  public final TextView googleVerifyStatusTv;

  @NonNull
  public final ConstraintLayout layoutFundPwd;

  @NonNull
  public final ConstraintLayout layoutLoginPwd;

  @NonNull
  public final ConstraintLayout lytGesture;

  @NonNull
  public final ConstraintLayout lytGesturePwdChange;

  /**
   * The only Switch among the fields; nothing here reacts to its state.
   */
  @NonNull
  public final Switch switchGesturePwd;

  @NonNull
  public final TextView tvFundPwdSet;

  @NonNull
  public final TextView tvGesturePwdChange;

  @NonNull
  public final TextView tvModifyLogin;

  /**
   * Four ConstraintLayouts and three TextViews share types, so swapped arguments still compile;
   * callers must pass the views in parameter order.
   */
  protected ViewAccountSecurityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout googleVerifyRl, TextView googleVerifyStatusTv, ConstraintLayout layoutFundPwd,
      ConstraintLayout layoutLoginPwd, ConstraintLayout lytGesture, ConstraintLayout lytGesturePwdChange,
      Switch switchGesturePwd, TextView tvFundPwdSet, TextView tvGesturePwdChange, TextView tvModifyLogin) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.googleVerifyRl = googleVerifyRl;
    this.googleVerifyStatusTv = googleVerifyStatusTv;
    this.layoutFundPwd = layoutFundPwd;
    this.layoutLoginPwd = layoutLoginPwd;
    this.lytGesture = lytGesture;
    this.lytGesturePwdChange = lytGesturePwdChange;
    this.switchGesturePwd = switchGesturePwd;
    this.tvFundPwdSet = tvFundPwdSet;
    this.tvGesturePwdChange = tvGesturePwdChange;
    this.tvModifyLogin = tvModifyLogin;
  }
}

/*
 * Typed handle on the account center layout's views: setting rows for phone, email, Google
 * verification and the login and fund passwords, each with text views. Static inflate overloads
 * resolve R.layout.activity_account_center, and bind attaches to an existing view; the short forms
 * supply DataBindingUtil.getDefaultComponent(). No navigation bar binding is public here, so the
 * included bar can be reached only through the subclass's private field.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

public abstract class ActivityAccountCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout googleVerifyRl;

  @NonNull
  public final TextView googleVerifyStatusTv;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFundPwd;

  @NonNull
  public final ConstraintLayout layoutLoginPwd;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutSettingEmail;

  @NonNull
  public final ConstraintLayout layoutSettingPhone;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvFundPwdSet;

  @NonNull
  public final TextView tvModifyLogin;

  /**
   * Stores the views unchanged, in alphabetical field order. The subclass takes them from
   * mapBindings slots and passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityAccountCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout googleVerifyRl, TextView googleVerifyStatusTv, LinearLayout layoutContent,
      ConstraintLayout layoutFundPwd, ConstraintLayout layoutLoginPwd, LinearLayout layoutParent,
      ConstraintLayout layoutSettingEmail, ConstraintLayout layoutSettingPhone,
      TextView tvAccountEmail, TextView tvAccountPhone, TextView tvFundPwdSet,
      TextView tvModifyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleVerifyRl = googleVerifyRl;
    this.googleVerifyStatusTv = googleVerifyStatusTv;
    this.layoutContent = layoutContent;
    this.layoutFundPwd = layoutFundPwd;
    this.layoutLoginPwd = layoutLoginPwd;
    this.layoutParent = layoutParent;
    this.layoutSettingEmail = layoutSettingEmail;
    this.layoutSettingPhone = layoutSettingPhone;
    this.tvAccountEmail = tvAccountEmail;
    this.tvAccountPhone = tvAccountPhone;
    this.tvFundPwdSet = tvFundPwdSet;
    this.tvModifyLogin = tvModifyLogin;
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_account_center and returns the binding created for its
    // root view.
    return ViewDataBinding.<ActivityAccountCenterBinding>inflateInternal(inflater, R.layout.activity_account_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAccountCenterBinding>inflateInternal(inflater, R.layout.activity_account_center, null, false, component);
  }

  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_account_center, or the cast does not hold.
    return (ActivityAccountCenterBinding)bind(component, view, R.layout.activity_account_center);
  }
}

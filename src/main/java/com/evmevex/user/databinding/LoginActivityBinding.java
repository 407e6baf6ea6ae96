/*
 * Declares the data-binding holder for the login_activity layout: public fields for its views plus
 * a bindable LoginScreen handler. setHandler is abstract, so a concrete subclass stores the
 * handler and decides how the views use it, while getHandler returns whatever was stored. The
 * inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * login_activity layout id to ViewDataBinding.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.evmevex.user.feature.login.LoginScreen;
import com.priretia.mvvmhabit.view.BLClearEditText;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout account;

  @NonNull
  public final BLClearEditText accountInput;

  @NonNull
  public final TextView accountTips;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BLTextView countryCode;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references, and a whole set of widgets can be shown or hidden with one call.
   */
  @NonNull
  public final Group defaultLogin;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final AppCompatImageView googleLogo;

  @NonNull
  public final ConstraintLayout googleSign;

  @NonNull
  public final TextView googleTxt;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final BLTextView login;

  @NonNull
  public final TextView or;

  @NonNull
  public final BLConstraintLayout password;

  @NonNull
  public final BLClearEditText passwordInput;

  @NonNull
  public final TextView passwordTips;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView sendVerityCode;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final TextView userVerificationLogin;

  /**
   * Another Group, so the views it references show and hide together with it.
   */
  @NonNull
  public final Group verification;

  @NonNull
  public final TextView verificationTips;

  @NonNull
  public final BLConstraintLayout verifyCl;

  @NonNull
  public final FontTypeEditText verifyCode;

  @NonNull
  public final TextView welcome;

  @Bindable
  protected LoginScreen mHandler;

  /**
   * The subclass supplies every view in the same order as the fields. The first three arguments go
   * to ViewDataBinding and the rest are only stored.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout account, BLClearEditText accountInput, TextView accountTips,
      AppCompatImageView back, BLTextView countryCode, Group defaultLogin, AppCompatImageView eye,
      TextView forgetPassword, AppCompatImageView googleLogo, ConstraintLayout googleSign,
      TextView googleTxt, MagicIndicator indicator, ConstraintLayout layoutParent, View line,
      BLTextView login, TextView or, BLConstraintLayout password, BLClearEditText passwordInput,
      TextView passwordTips, TextView registration, TextView sendVerityCode, TextView switchLogin,
      TextView userVerificationLogin, Group verification, TextView verificationTips,
      BLConstraintLayout verifyCl, FontTypeEditText verifyCode, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountInput = accountInput;
    this.accountTips = accountTips;
    this.back = back;
    this.countryCode = countryCode;
    this.defaultLogin = defaultLogin;
    this.eye = eye;
    this.forgetPassword = forgetPassword;
    this.googleLogo = googleLogo;
    this.googleSign = googleSign;
    this.googleTxt = googleTxt;
    this.indicator = indicator;
    this.layoutParent = layoutParent;
    this.line = line;
    this.login = login;
    this.or = or;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordTips = passwordTips;
    this.registration = registration;
    this.sendVerityCode = sendVerityCode;
    this.switchLogin = switchLogin;
    this.userVerificationLogin = userVerificationLogin;
    this.verification = verification;
    this.verificationTips = verificationTips;
    this.verifyCl = verifyCl;
    this.verifyCode = verifyCode;
    this.welcome = welcome;
  }

  /**
   * Abstract, so the subclass decides whether setting a handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable LoginScreen handler);

  @Nullable
  public LoginScreen getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so this matches calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_activity with the given root and attach flag and returns the
    // binding for it, typed through the type argument.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy for it to be shown.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view to ViewDataBinding.bind along with this layout's id and casts the result, so
    // the view given should be a root inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}

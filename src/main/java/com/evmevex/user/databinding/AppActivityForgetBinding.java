/*
 * Declares the typed view references and the bindable handler for the app_activity_forget layout,
 * which has account, verification-code and password inputs. It also provides the static factories
 * that inflate that layout or attach to an existing view tree. Every factory resolves to
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass returned by
 * those calls fills the fields through the protected constructor. The ForgetActivity handler is
 * kept in mHandler, and the subclass's setHandler decides how a change triggers a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.evmevex.user.activity.ForgetActivity;
import com.priretia.mvvmhabit.view.BLClearEditText;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppActivityForgetBinding extends ViewDataBinding {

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

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final TextView fgSubmit;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final BLConstraintLayout password;

  @NonNull
  public final TextView passwordErrorTip;

  @NonNull
  public final BLClearEditText passwordInput;

  @NonNull
  public final TextView sendVerify;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final FontTypeEditText verifyCode;

  /**
   * Read by getHandler and written through the subclass's setHandler, so each change is marked
   * dirty and announced to observers.
   */
  @Bindable
  protected ForgetActivity mHandler;

  /**
   * Takes each view the subclass has already located and stores it once. The fields are final, so
   * a binding never swaps its views after construction.
   */
  protected AppActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout account, BLClearEditText accountInput, TextView accountTips,
      AppCompatImageView back, BLTextView countryCode, TextView errorTips, AppCompatImageView eye,
      TextView fgSubmit, MagicIndicator indicator, ConstraintLayout layoutParent,
      BLConstraintLayout password, TextView passwordErrorTip, BLClearEditText passwordInput,
      TextView sendVerify, TextView tip, TextView title, FontTypeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountInput = accountInput;
    this.accountTips = accountTips;
    this.back = back;
    this.countryCode = countryCode;
    this.errorTips = errorTips;
    this.eye = eye;
    this.fgSubmit = fgSubmit;
    this.indicator = indicator;
    this.layoutParent = layoutParent;
    this.password = password;
    this.passwordErrorTip = passwordErrorTip;
    this.passwordInput = passwordInput;
    this.sendVerify = sendVerify;
    this.tip = tip;
    this.title = title;
    this.verifyCode = verifyCode;
  }

  /**
   * Abstract so that the concrete binding can record the handler, flag it dirty and request a
   * rebind in one step.
   */
  public abstract void setHandler(@Nullable ForgetActivity handler);

  @Nullable
  public ForgetActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is false, the parent
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AppActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_activity_forget and returns the binding created for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<AppActivityForgetBinding>inflateInternal(inflater, R.layout.app_activity_forget, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static AppActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityForgetBinding>inflateInternal(inflater, R.layout.app_activity_forget, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static AppActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for the app_activity_forget layout id to this type.
    return (AppActivityForgetBinding)bind(component, view, R.layout.app_activity_forget);
  }
}

/*
 * Declares typed view fields for the activity_app_verify layout and the static ways to obtain
 * them. inflate builds the view tree from that layout and bind wraps an existing tree; both go
 * through ViewDataBinding with a binding component. A concrete subclass supplies each view to the
 * constructor, which stores it in a final field, so each field is set once and never reassigned.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public abstract class ActivityAppVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView codeDownTime;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final TextView codePaste;

  @NonNull
  public final CommonButtonView confirmVerify;

  @NonNull
  public final MNPasswordEditText passEditText;

  @NonNull
  public final TextView paste;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView verifyChange;

  @NonNull
  public final TextView verifyNotOpen;

  @NonNull
  public final TextView verifyTips;

  @NonNull
  public final TextView verifyTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument is stored
   * in the field of the same name.
   */
  protected ActivityAppVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView codeDownTime, ConstraintLayout codeLayout,
      TextView codePaste, CommonButtonView confirmVerify, MNPasswordEditText passEditText,
      TextView paste, TextView resendCode, TextView verifyChange, TextView verifyNotOpen,
      TextView verifyTips, TextView verifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.codeDownTime = codeDownTime;
    this.codeLayout = codeLayout;
    this.codePaste = codePaste;
    this.confirmVerify = confirmVerify;
    this.passEditText = passEditText;
    this.paste = paste;
    this.resendCode = resendCode;
    this.verifyChange = verifyChange;
    this.verifyNotOpen = verifyNotOpen;
    this.verifyTips = verifyTips;
    this.verifyTitle = verifyTitle;
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActivityAppVerifyBinding>inflateInternal(inflater, R.layout.activity_app_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the parent's layout params are not applied to the
    // root view.
    return ViewDataBinding.<ActivityAppVerifyBinding>inflateInternal(inflater, R.layout.activity_app_verify, null, false, component);
  }

  @NonNull
  public static ActivityAppVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of activity_app_verify.
    return (ActivityAppVerifyBinding)bind(component, view, R.layout.activity_app_verify);
  }
}

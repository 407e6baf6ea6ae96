/*
 * Exposes the views of R.layout.activity_google_verify (a navigation bar, a code entry field, a
 * hint text and a submit button) together with a GoogleVerifyVm slot and inflate and bind
 * factories for that layout. The concrete subclass returned by inflateInternal or bind fills the
 * fields and implements setViewModel. getViewModel returns whatever that setter last stored.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.evmevex.user.viewmodel.GoogleVerifyVm;
import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.game.skin.PayPwdEditText;

public abstract class ActivityGoogleVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final PayPwdEditText googleCodeEt;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CommonButtonView submit;

  /**
   * Null until setViewModel runs; the subclass writes this field directly.
   */
  @Bindable
  protected GoogleVerifyVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class watches; the subclass passes
   * 1, for actionBar.
   */
  protected ActivityGoogleVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, PayPwdEditText googleCodeEt, TextView hintTv,
      CommonButtonView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.googleCodeEt = googleCodeEt;
    this.hintTv = hintTv;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable GoogleVerifyVm viewModel);

  @Nullable
  public GoogleVerifyVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params, if it is not null.
    return ViewDataBinding.<ActivityGoogleVerifyBinding>inflateInternal(inflater, R.layout.activity_google_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleVerifyBinding>inflateInternal(inflater, R.layout.activity_google_verify, null, false, component);
  }

  public static ActivityGoogleVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityGoogleVerifyBinding)bind(component, view, R.layout.activity_google_verify);
  }
}

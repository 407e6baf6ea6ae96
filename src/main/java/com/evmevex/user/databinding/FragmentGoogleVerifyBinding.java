package com.evmevex.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.game.skin.PayPwdEditText;

/**
 * Views of fragment_google_verify: the six-digit code field, the hint under it and the submit
 * button. No bindable variable.
 */
public abstract class FragmentGoogleVerifyBinding extends ViewDataBinding {
  @NonNull
  public final PayPwdEditText googleCodeEt;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView submit;

  protected FragmentGoogleVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayPwdEditText googleCodeEt, TextView hintTv, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleCodeEt = googleCodeEt;
    this.hintTv = hintTv;
    this.submit = submit;
  }
}

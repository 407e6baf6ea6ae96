/*
 * Typed access to the add-bank-card form layout: five EditText fields for the entries, the submit
 * view, and one bindable handler variable of the activity type. inflate and bind produce the
 * binding from R.layout.otc_add_bank_card. The handler is then given through setHandler, which the
 * concrete subclass implements by wiring the submit view's click to it. Until a handler is set,
 * getHandler returns null.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for otc_add_bank_card: one field per view with an id, and its variables.
 */
public abstract class OtcAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText bankBranch;

  @NonNull
  public final android.widget.EditText bankId;

  @NonNull
  public final android.widget.EditText fundsPassword;

  @NonNull
  public final android.widget.EditText num;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it.
   */
  @NonNull
  public final android.view.View otcAddBankCardSubmit;

  @NonNull
  public final android.widget.EditText userName;

  /**
   * Set only through setHandler; getHandler returns it as stored.
   */
  @Bindable
  protected com.pp.otc.activity.OtcAddBankCardActivity mHandler;

  protected OtcAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText bankBranch,
      android.widget.EditText bankId,
      android.widget.EditText fundsPassword,
      android.widget.EditText num,
      android.view.View otcAddBankCardSubmit,
      android.widget.EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankBranch = bankBranch;
    this.bankId = bankId;
    this.fundsPassword = fundsPassword;
    this.num = num;
    this.otcAddBankCardSubmit = otcAddBankCardSubmit;
    this.userName = userName;
  }

  /**
   * Implementations store the handler and announce it under BR.handler.
   */
  public abstract void setHandler(@Nullable com.pp.otc.activity.OtcAddBankCardActivity handler);

  @Nullable
  public com.pp.otc.activity.OtcAddBankCardActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static OtcAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtcAddBankCardBinding>inflateInternal(inflater, R.layout.otc_add_bank_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static OtcAddBankCardBinding bind(@NonNull View view) {
    return (OtcAddBankCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_add_bank_card);
  }
}

package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.fragment.FundPwdDialogFragment;

/**
 * Binding for fragment_fund_pwd_dialog: the fund-password field and the error line under it, plus
 * the handler whose close action the layout's close button calls.
 */
public abstract class FragmentFundPwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTv;

  @NonNull
  public final com.priretia.mvvmhabit.game.skin.PayPwdEditText payPwdEditText;

  @Bindable
  protected FundPwdDialogFragment mHandler;

  protected FragmentFundPwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTv, com.priretia.mvvmhabit.game.skin.PayPwdEditText payPwdEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.payPwdEditText = payPwdEditText;
  }

  public abstract void setHandler(@Nullable FundPwdDialogFragment handler);

  @Nullable
  public FundPwdDialogFragment getHandler() {
    return mHandler;
  }
}

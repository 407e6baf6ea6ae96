/*
 * Exposes the four views of the dialog_withdraw_limit layout as public final fields, set once in
 * the constructor. Every static inflate and bind method resolves through that layout id. No
 * bindable variable is declared, so callers fill the views directly.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.noober.background.view.BLTextView;

public abstract class DialogWithdrawLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView header;

  /**
   * Typed as BLTextView, the only view here that comes from the com.noober.background library.
   */
  @NonNull
  public final BLTextView single;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to the base class, since this type declares no variables
   * of its own.
   */
  protected DialogWithdrawLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, AppCompatImageView header, BLTextView single, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.single = single;
    this.title = title;
  }

  @NonNull
  public static DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog tree is added to root, which may be null.
    return ViewDataBinding.<DialogWithdrawLimitBinding>inflateInternal(inflater, R.layout.dialog_withdraw_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller places the root view, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawLimitBinding>inflateInternal(inflater, R.layout.dialog_withdraw_limit, null, false, component);
  }

  public static DialogWithdrawLimitBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of dialog_withdraw_limit.
    return (DialogWithdrawLimitBinding)bind(component, view, R.layout.dialog_withdraw_limit);
  }
}

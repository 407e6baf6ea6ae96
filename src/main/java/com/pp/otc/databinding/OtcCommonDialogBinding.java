/*
 * Gives typed access to a dialog layout's content text and its cancel and confirm text views, and
 * carries a bindable handler of type OtcCommonDialogFragment. A subclass implements setHandler,
 * and getHandler returns whatever handler is currently stored.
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
 * Binding for otc_common_dialog: one field per view with an id, and its variables.
 */
public abstract class OtcCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  @Bindable
  protected com.pp.otc.fragment.OtcCommonDialogFragment mHandler;

  /**
   * Views are passed in the order content, cancel, confirm, and the subclass must supply them in
   * that order.
   */
  protected OtcCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView cancel,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  public abstract void setHandler(@Nullable com.pp.otc.fragment.OtcCommonDialogFragment handler);

  @Nullable
  public com.pp.otc.fragment.OtcCommonDialogFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static OtcCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<OtcCommonDialogBinding>inflateInternal(inflater, R.layout.otc_common_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached.
    return inflate(inflater, null, false);
  }

  public static OtcCommonDialogBinding bind(@NonNull View view) {
    // Expects a view inflated from otc_common_dialog.
    return (OtcCommonDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_common_dialog);
  }
}

/*
 * The static inflate and bind methods create the concrete binding through ViewDataBinding, passing
 * this layout's id. The constructor receives the five views already looked up. setHandler,
 * implemented by the concrete subclass, stores the CommonDialogFragment that the bound click
 * listeners call.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.game.role.CommonDialogFragment;

/**
 * Binding for fragment_common_dialog with the variable handler; it exposes confirm, content, doubleBt, singleBt, singleConfirm.
 */
public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View doubleBt;

  @NonNull
  public final View singleBt;

  @NonNull
  public final TextView singleConfirm;

  /**
   * This field is null until setHandler stores a fragment; getHandler returns it, and the click
   * listeners call it.
   */
  @Bindable
  protected CommonDialogFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView content, View doubleBt, View singleBt, TextView singleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.doubleBt = doubleBt;
    this.singleBt = singleBt;
    this.singleConfirm = singleConfirm;
  }

  public abstract void setHandler(@Nullable CommonDialogFragment handler);

  @Nullable
  public CommonDialogFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant uses the DataBindingComponent registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_common_dialog and binds it, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the binding's root view is returned unattached.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from fragment_common_dialog, since the binding
    // is built against that layout.
    return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
  }
}

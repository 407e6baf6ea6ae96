/*
 * Declares the public face of the view_cerify_verified layout: final fields for the included
 * navigation bar's binding and five views, two bindable variables (a UserVm and a
 * RealVerifiedTypeActivity) whose setters a subclass supplies, and static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_cerify_verified. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.priretia.main.databinding;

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

import com.priretia.main.R;
import com.priretia.main.activity.RealVerifiedTypeActivity;
import com.priretia.main.viewmodel.UserVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ViewCerifyVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final TextView realStatus;

  @NonNull
  public final TextView verifyHint;

  @Bindable
  protected UserVm mViewModel;

  @Bindable
  protected RealVerifiedTypeActivity mHandler;

  protected ViewCerifyVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, AppCompatImageView icon,
      ConstraintLayout layoutParent, TextView pleaseWait, TextView realStatus, TextView verifyHint) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icon = icon;
    this.layoutParent = layoutParent;
    this.pleaseWait = pleaseWait;
    this.realStatus = realStatus;
    this.verifyHint = verifyHint;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RealVerifiedTypeActivity handler);

  @Nullable
  public RealVerifiedTypeActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewCerifyVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. A non-null root also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCerifyVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCerifyVerifiedBinding>inflateInternal(inflater, R.layout.view_cerify_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCerifyVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCerifyVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewCerifyVerifiedBinding>inflateInternal(inflater, R.layout.view_cerify_verified, null, false, component);
  }

  public static ViewCerifyVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCerifyVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_cerify_verified layout, because the cast
    // assumes the returned binding is this type.
    return (ViewCerifyVerifiedBinding)bind(component, view, R.layout.view_cerify_verified);
  }
}

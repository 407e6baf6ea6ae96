/*
 * Declares the public face of the view_cerify_verify_failed layout. It exposes the included
 * navigation bar's binding and six views as final fields, among them a BLButton for resubmitting
 * and two text views for the failure reason. It holds a UserVm and a RealVerifiedErrorActivity as
 * bindable variables whose setters a subclass must provide. The static inflate and bind overloads
 * all resolve to R.layout.view_cerify_verify_failed, and the shorter ones pass DataBindingUtil's
 * default component.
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
import com.priretia.main.activity.RealVerifiedErrorActivity;
import com.priretia.main.viewmodel.UserVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLButton;

public abstract class ViewCerifyVerifyFailedBinding extends ViewDataBinding {
  /**
   * This holds a binding for the included navigation layout, not a view, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * Typed as a BLButton from com.noober.background, so callers can use that class's methods
   * directly.
   */
  @NonNull
  public final BLButton reSubmit;

  @NonNull
  public final TextView realStatus;

  @NonNull
  public final TextView reasonContent;

  @NonNull
  public final TextView reasonForFailure;

  @Bindable
  protected UserVm mViewModel;

  @Bindable
  protected RealVerifiedErrorActivity mHandler;

  protected ViewCerifyVerifyFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, AppCompatImageView icon,
      ConstraintLayout layoutParent, BLButton reSubmit, TextView realStatus,
      TextView reasonContent, TextView reasonForFailure) {
    // The count passed up sizes the base class's array of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icon = icon;
    this.layoutParent = layoutParent;
    this.reSubmit = reSubmit;
    this.realStatus = realStatus;
    this.reasonContent = reasonContent;
    this.reasonForFailure = reasonForFailure;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RealVerifiedErrorActivity handler);

  @Nullable
  public RealVerifiedErrorActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewCerifyVerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCerifyVerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCerifyVerifyFailedBinding>inflateInternal(inflater, R.layout.view_cerify_verify_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCerifyVerifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCerifyVerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached and without parent layout parameters.
    return ViewDataBinding.<ViewCerifyVerifyFailedBinding>inflateInternal(inflater, R.layout.view_cerify_verify_failed, null, false, component);
  }

  public static ViewCerifyVerifyFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCerifyVerifyFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast straight to this binding
    // type.
    return (ViewCerifyVerifyFailedBinding)bind(component, view, R.layout.view_cerify_verify_failed);
  }
}

/*
 * Declares the view fields and the LoginVm variable for the app_activity_register layout. It also
 * provides inflate and bind factories, all of which end in ViewDataBinding's inflateInternal or
 * bind with that layout id. The concrete subclass locates the views, hands them to the protected
 * constructor and implements setViewModel.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evmevex.user.R;
import com.evmevex.user.viewmodel.LoginVm;

public abstract class AppActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageButton lgBack;

  @NonNull
  public final TextView rgEmailTxt;

  @NonNull
  public final TextView rgPhoneTxt;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Returned by getViewModel and set through the subclass's setViewModel.
   */
  @Bindable
  protected LoginVm mViewModel;

  /**
   * Stores the six views once. The fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected AppActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutParent, ImageButton lgBack, TextView rgEmailTxt, TextView rgPhoneTxt,
      TextView tv, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.lgBack = lgBack;
    this.rgEmailTxt = rgEmailTxt;
    this.rgPhoneTxt = rgPhoneTxt;
    this.tv = tv;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable LoginVm viewModel);

  @Nullable
  public LoginVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_activity_register and returns the binding created for it.
    return ViewDataBinding.<AppActivityRegisterBinding>inflateInternal(inflater, R.layout.app_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityRegisterBinding>inflateInternal(inflater, R.layout.app_activity_register, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static AppActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for the app_activity_register layout id to this type.
    return (AppActivityRegisterBinding)bind(component, view, R.layout.app_activity_register);
  }
}

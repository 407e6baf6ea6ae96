/*
 * Abstract binding for the app_activity_welcome layout, which holds the root ConstraintLayout and
 * a LoginVm view model. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated; both
 * paths rely on the registered mapper to create AppActivityWelcomeBindingImpl. The overloads
 * without a component pass DataBindingUtil's default component. setViewModel is left to the
 * subclass.
 */
package com.talvalor.evmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalor.evmevex.R;
import com.evmevex.user.viewmodel.LoginVm;

public abstract class AppActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutParent;

  @Bindable
  protected LoginVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected AppActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
  }

  public abstract void setViewModel(@Nullable LoginVm viewModel);

  @Nullable
  public LoginVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and casts the binding the mapper
    // creates to this type.
    return ViewDataBinding.<AppActivityWelcomeBinding>inflateInternal(inflater, R.layout.app_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view is inflated detached and given no
    // parent layout params.
    return ViewDataBinding.<AppActivityWelcomeBinding>inflateInternal(inflater, R.layout.app_activity_welcome, null, false, component);
  }

  @NonNull
  public static AppActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id through the mappers;
    // the view must carry the welcome layout tag, or getDataBinder throws.
    return (AppActivityWelcomeBinding)bind(component, view, R.layout.app_activity_welcome);
  }
}

/*
 * Binds the views of the app_activity_set_psd layout to public final fields and carries one
 * SecurityVm variable. Each static inflate or bind call resolves through a ViewDataBinding helper
 * keyed by that layout id. After that, the concrete subclass maps the tree and feeds the views
 * into the protected constructor in a fixed order. The view model is read through getViewModel,
 * and storing it is left to the subclass's setViewModel.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.viewmodel.SecurityVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.BLCommonClearEditText;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;
import com.noober.background.view.BLConstraintLayout;

/**
 * Only the view-model setter is abstract. The views are final and are set once in the constructor.
 */
public abstract class AppActivitySetPsdBinding extends ViewDataBinding {
  /**
   * The included navigation bar, held as its own binding so its views and pending work are handled
   * through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final ConstraintLayout emailGroup;

  @NonNull
  public final TextView emailSendVerify;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final FontTypeEditTextNew emailVerifyCode;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final TextView googleVerifyTip;

  @NonNull
  public final FontTypeEditTextNew googleVerity;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final BLConstraintLayout password;

  @NonNull
  public final BLCommonClearEditText passwordInput;

  @NonNull
  public final ConstraintLayout phoneGroup;

  @NonNull
  public final TextView phoneSendVerify;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final FontTypeEditTextNew phoneVerifyCode;

  @NonNull
  public final CommonButtonView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verifyNotOpen;

  /**
   * Observable as a bindable property. It stays null until the subclass stores a view model.
   */
  @Bindable
  protected SecurityVm mViewModel;

  /**
   * Each argument must be the view the subclass cast from the matching slot of its mapped array.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected AppActivitySetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, ConstraintLayout emailGroup, TextView emailSendVerify,
      TextView emailTip, FontTypeEditTextNew emailVerifyCode, TextView errorTips,
      AppCompatImageView eye, TextView googleVerifyTip, FontTypeEditTextNew googleVerity,
      LinearLayout layoutParent, BLConstraintLayout password, BLCommonClearEditText passwordInput,
      ConstraintLayout phoneGroup, TextView phoneSendVerify, TextView phoneTip,
      FontTypeEditTextNew phoneVerifyCode, CommonButtonView submit, TextView tip, TextView title,
      TextView verifyNotOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emailGroup = emailGroup;
    this.emailSendVerify = emailSendVerify;
    this.emailTip = emailTip;
    this.emailVerifyCode = emailVerifyCode;
    this.errorTips = errorTips;
    this.eye = eye;
    this.googleVerifyTip = googleVerifyTip;
    this.googleVerity = googleVerity;
    this.layoutParent = layoutParent;
    this.password = password;
    this.passwordInput = passwordInput;
    this.phoneGroup = phoneGroup;
    this.phoneSendVerify = phoneSendVerify;
    this.phoneTip = phoneTip;
    this.phoneVerifyCode = phoneVerifyCode;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
    this.verifyNotOpen = verifyNotOpen;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityVm viewModel);

  @Nullable
  public SecurityVm getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static AppActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the caller still has to add the returned root
    // view.
    return ViewDataBinding.<AppActivitySetPsdBinding>inflateInternal(inflater, R.layout.app_activity_set_psd, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root view is left to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivitySetPsdBinding>inflateInternal(inflater, R.layout.app_activity_set_psd, null, false, component);
  }

  public static AppActivitySetPsdBinding bind(@NonNull View view) {
    // For a view tree that is already inflated. Nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of app_activity_set_psd, since the lookup is keyed by that layout id
    // and the cast depends on it.
    return (AppActivitySetPsdBinding)bind(component, view, R.layout.app_activity_set_psd);
  }
}

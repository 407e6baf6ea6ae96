/*
 * Declares activity_setting's view fields and a bindable login flag, and offers static inflate and
 * bind factories that return a binding for R.layout.activity_setting. ActivitySettingBindingImpl
 * fills the fields and implements setIsLogin, whose value decides tvExit's visibility when
 * bindings run.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for activity_setting, exposes the views the code uses;
 * isLogin (signed in or not) shows the sign-out button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The included navigation bar's binding, not a View.
   */
  @NonNull
  public final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar;

  @NonNull
  public final android.widget.TextView langValue;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView config;

  @NonNull
  public final android.widget.LinearLayout languageSet;

  @NonNull
  public final android.widget.LinearLayout layoutVersion;

  @NonNull
  public final android.widget.TextView tvExit;

  /**
   * Boxed, so it may be null; ActivitySettingBindingImpl treats null as false.
   */
  @androidx.databinding.Bindable
  protected Boolean mIsLogin;

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  /**
   * Returns the last value stored, null before any setIsLogin.
   */
  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Arguments follow field order; ActivitySettingBindingImpl passes 1 as _localFieldCount for the
   * included bar.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar,
      android.widget.TextView langValue,
      android.widget.TextView tvVersion,
      android.widget.TextView config,
      android.widget.LinearLayout languageSet,
      android.widget.LinearLayout layoutVersion,
      android.widget.TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.langValue = langValue;
    this.tvVersion = tvVersion;
    this.config = config;
    this.languageSet = languageSet;
    this.layoutVersion = layoutVersion;
    this.tvExit = tvExit;
  }

  /**
   * inflateInternal inflates the layout with the default component and returns the binding typed
   * as this class; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the cast relies on view being the root of activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}

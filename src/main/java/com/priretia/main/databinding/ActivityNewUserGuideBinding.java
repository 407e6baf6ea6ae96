/*
 * Exposes the six image and text views of the new-user guide layout as final fields, and offers
 * static factories that inflate the layout or bind an existing root view to it. No handler
 * variable is declared, so there is no setter or getter, and the binding itself attaches no
 * listeners.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ActivityNewUserGuideBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor. The root ConstraintLayout is not exposed
   * here; the subclass keeps it privately.
   */
  @NonNull
  public final ImageView guideIcSplashLogo;

  @NonNull
  public final TextView guideRegisterBackHome;

  @NonNull
  public final TextView guideRegisterSuccess;

  @NonNull
  public final ImageView guideRegisterSuccessBg;

  @NonNull
  public final TextView guideRegisterSuccessBtn;

  @NonNull
  public final TextView guideRegisterSuccessTips;

  protected ActivityNewUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideIcSplashLogo, TextView guideRegisterBackHome, TextView guideRegisterSuccess,
      ImageView guideRegisterSuccessBg, TextView guideRegisterSuccessBtn,
      TextView guideRegisterSuccessTips) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIcSplashLogo = guideIcSplashLogo;
    this.guideRegisterBackHome = guideRegisterBackHome;
    this.guideRegisterSuccess = guideRegisterSuccess;
    this.guideRegisterSuccessBg = guideRegisterSuccessBg;
    this.guideRegisterSuccessBtn = guideRegisterSuccessBtn;
    this.guideRegisterSuccessTips = guideRegisterSuccessTips;
  }

  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both using
    // R.layout.activity_new_user_guide.
    return ViewDataBinding.<ActivityNewUserGuideBinding>inflateInternal(inflater, R.layout.activity_new_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserGuideBinding>inflateInternal(inflater, R.layout.activity_new_user_guide, null, false, component);
  }

  public static ActivityNewUserGuideBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (ActivityNewUserGuideBinding)bind(component, view, R.layout.activity_new_user_guide);
  }
}

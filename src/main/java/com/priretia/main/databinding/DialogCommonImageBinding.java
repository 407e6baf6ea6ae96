/*
 * Declares the data-binding type for the dialog_common_image layout. It exposes an
 * AppCompatImageView named close and a RoundedImageView from the app's own view package. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to variants taking
 * the component as Object. Those variants pass the dialog_common_image layout id to
 * ViewDataBinding's inflateInternal or bind. Being abstract, the class is never instantiated
 * directly; a subclass constructor passes the two views up.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.view.RoundedImageView;

public abstract class DialogCommonImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RoundedImageView guideRegisterSuccessBg;

  /**
   * Subclasses call this with the views already located. The superclass keeps the component, the
   * root and the count of observable fields.
   */
  protected DialogCommonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, RoundedImageView guideRegisterSuccessBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.guideRegisterSuccessBg = guideRegisterSuccessBg;
  }

  @NonNull
  public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as is; with true the inflater adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_common_image and returns it bound, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogCommonImageBinding>inflateInternal(inflater, R.layout.dialog_common_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonImageBinding>inflateInternal(inflater, R.layout.dialog_common_image, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_common_image rather than inflating a new one.
   */
  public static DialogCommonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (DialogCommonImageBinding)bind(component, view, R.layout.dialog_common_image);
  }
}

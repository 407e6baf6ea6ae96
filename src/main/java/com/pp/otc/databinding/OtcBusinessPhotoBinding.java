/*
 * Declares the binding for the otc_business_photo screen. It holds handles to an included
 * navigation bar binding, a cancel TextView, two ConstraintLayouts and a ZoomImageView, plus a
 * bindable OtcBusinessPhotoActivity that receives click calls. Static factories inflate the layout
 * or attach to an existing view and return the concrete binding, after which the activity is
 * supplied through setHandler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pp.otc.R;

public abstract class OtcBusinessPhotoBinding extends androidx.databinding.ViewDataBinding {


  // views
  @NonNull
  public final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar;
  @NonNull
  public final android.widget.TextView cancel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout zoomImageLayout;
  @NonNull
  public final com.priretia.mvvmhabit.view.ZoomImageView zoomImageView;
  // variables
  @Bindable
  protected com.pp.otc.activity.OtcBusinessPhotoActivity mHandler;

  /**
   * The views are stored as given. _localFieldCount counts the observable fields the subclass
   * watches.
   */
  protected OtcBusinessPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar,
      android.widget.TextView cancel,
      androidx.constraintlayout.widget.ConstraintLayout layoutParent,
      androidx.constraintlayout.widget.ConstraintLayout zoomImageLayout,
      com.priretia.mvvmhabit.view.ZoomImageView zoomImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cancel = cancel;
    this.layoutParent = layoutParent;
    this.zoomImageLayout = zoomImageLayout;
    this.zoomImageView = zoomImageView;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setHandler(@Nullable com.pp.otc.activity.OtcBusinessPhotoActivity Handler);

  @Nullable
  public com.pp.otc.activity.OtcBusinessPhotoActivity getHandler() {
    return mHandler;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static OtcBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OtcBusinessPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_business_photo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OtcBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (OtcBusinessPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_business_photo, null, false, bindingComponent);
  }
  /**
   * Builds the binding over a view already inflated from otc_business_photo.
   */
  @NonNull
  public static OtcBusinessPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OtcBusinessPhotoBinding)bind(bindingComponent, view, R.layout.otc_business_photo);
  }
}

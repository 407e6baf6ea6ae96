/*
 * Returns the view given to bind through the ViewBinding interface. No child view is looked up, so
 * the class needs no particular layout.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed access to an upload slot's progress view (its root only).
 */
public final class LayoutUploadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutUploadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadingBinding bind(@NonNull View rootView) {
    return new LayoutUploadingBinding(rootView);
  }
}

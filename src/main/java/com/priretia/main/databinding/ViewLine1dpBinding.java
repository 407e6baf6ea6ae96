/*
 * Wraps the inflated view_line_1dp layout, whose root is the only view it exposes because the
 * binding has no child fields to look up.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priretia.main.R;

/**
 * A view binding class for the view_line_1dp.xml layout file.
 *
 */
public final class ViewLine1dpBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private ViewLine1dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine1dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_line_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine1dpBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failure left is a null root, reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLine1dpBinding(rootView);
  }
}

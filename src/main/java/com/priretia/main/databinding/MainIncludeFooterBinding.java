/*
 * Wraps the footer layout, whose root is a ConstraintLayout, and exposes that one view both as
 * getRoot() and as contentView. Both inflate overloads end in bind, which checks the view for
 * null, casts it and builds the holder.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priretia.main.R;

public final class MainIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  private MainIncludeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that inflate returns the layout root rather than
    // the parent; attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.main_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIncludeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentView is the very same object as the root, so both fields refer to one view.
    ConstraintLayout contentView = (ConstraintLayout) rootView;

    return new MainIncludeFooterBinding((ConstraintLayout) rootView, contentView);
  }
}

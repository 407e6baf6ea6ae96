/*
 * Wraps an inflated photo layout and exposes five required children: a BLConstraintLayout, two
 * image views, an overlay BLView and a TextView. The inflate overloads create the root view and
 * hand it to bind, which resolves each child by id and throws if one is absent. The
 * ConstraintLayout root is reachable through getRoot.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;
import com.priretia.main.view.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

/**
 * A view binding class for the view_image_photo.xml layout file.
 *
 */
public final class ViewImagePhotoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clOne;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final RoundedImageView ivUploadOne;

  @NonNull
  public final BLView overlayView;

  @NonNull
  public final TextView tvOne;

  private ViewImagePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clOne, @NonNull AppCompatImageView ivOne,
      @NonNull RoundedImageView ivUploadOne, @NonNull BLView overlayView, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.ivOne = ivOne;
    this.ivUploadOne = ivUploadOne;
    this.overlayView = overlayView;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; adding to parent is done by
    // hand afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePhotoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error below names the missing view.
    int id;
    // Lookups run in order and the first absent view breaks out, so only that one is reported even
    // if later ones are also absent.
    missingId: {
      id = R.id.clOne;
      BLConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.iv_one;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_upload_one;
      RoundedImageView ivUploadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadOne == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      BLView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ViewImagePhotoBinding((ConstraintLayout) rootView, clOne, ivOne, ivUploadOne,
          overlayView, tvOne);
    }
    // Converts the last id tried into its resource name for the message; an id with no resource
    // behind it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

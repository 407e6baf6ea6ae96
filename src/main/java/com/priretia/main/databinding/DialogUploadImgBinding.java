/*
 * Wraps an inflated dialog_upload_img layout: a LinearLayout root holding three TextViews that the
 * caller reads through public final fields. Both inflate overloads funnel into bind, which looks
 * up each child by id and either returns a fully populated binding or throws, so a caller never
 * holds a binding with a null view.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class DialogUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCameraPopAlbum;

  @NonNull
  public final TextView tvCameraPopCamera;

  @NonNull
  public final TextView tvCameraPopCancel;

  private DialogUploadImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCameraPopAlbum,
      @NonNull TextView tvCameraPopCamera, @NonNull TextView tvCameraPopCancel) {
    this.rootView = rootView;
    this.tvCameraPopAlbum = tvCameraPopAlbum;
    this.tvCameraPopCamera = tvCameraPopCamera;
    this.tvCameraPopCancel = tvCameraPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done by hand below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id still set to that view's id.
    int id;
    // Views are checked in album, camera, cancel order, so when several are missing the first one
    // in that order is reported.
    missingId: {
      id = R.id.tv_camera_pop_album;
      TextView tvCameraPopAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPopAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera_pop_camera;
      TextView tvCameraPopCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPopCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_pop_cancel;
      TextView tvCameraPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPopCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is some other type fails
      // with ClassCastException.
      return new DialogUploadImgBinding((LinearLayout) rootView, tvCameraPopAlbum, tvCameraPopCamera,
          tvCameraPopCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_upload_img layout, a LinearLayout with three text options for album, camera and
 * cancel, to typed fields. inflate creates the view and delegates to bind, which confirms that all
 * three options exist before returning the holder.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.mvvmhabit.R;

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
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added to parent
    // here, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Searches album, camera and cancel in that order; id is updated before each search, so the
    // labeled break carries out the first one missing.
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

      // Reached only with all three found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogUploadImgBinding((LinearLayout) rootView, tvCameraPopAlbum, tvCameraPopCamera,
          tvCameraPopCancel);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

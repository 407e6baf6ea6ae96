/*
 * Gives the delete ImageView, the upload FrameLayout and the upload ImageView of the upload-image
 * item as typed final fields, together with the static ways to get a binding for that layout.
 * inflate creates fresh views from R.layout.layout_upload_image_item, whereas bind wraps a tree
 * that was inflated from it before. The constructor, called only by the concrete subclass, sets
 * each field once.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for layout_upload_image_item: one field per view with an id, no variables.
 */
public abstract class LayoutUploadImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.FrameLayout upload;

  @NonNull
  public final android.widget.ImageView uploadImg;

  protected LayoutUploadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView delete,
      android.widget.FrameLayout upload,
      android.widget.ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.upload = upload;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutUploadImageItemBinding>inflateInternal(inflater, R.layout.layout_upload_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and its root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  public static LayoutUploadImageItemBinding bind(@NonNull View view) {
    return (LayoutUploadImageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_upload_image_item);
  }
}

/*
 * Declares the public face of the view_certification_upload layout. It has three upload positions
 * named One, Two and Third; each has an image view, a camera image, a label text view and a
 * LayoutUploadingBinding for an included layout. It also has a hint row with its image, a
 * certificate hint text, a commit text view, three further text views and the layout holding the
 * uploads. One bindable UserVm awaits a subclass setter. All static inflate and bind overloads
 * resolve to R.layout.view_certification_upload, and the shorter ones pass DataBindingUtil's
 * default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.viewmodel.UserVm;

public abstract class ViewCertificationUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHint;

  /**
   * ivUploadOne is an AppCompatImageView while ivUploadTwo and ivUploadThird are plain ImageViews,
   * so code that handles all three alike can rely only on ImageView.
   */
  @NonNull
  public final AppCompatImageView ivUploadOne;

  @NonNull
  public final ImageView ivUploadThird;

  @NonNull
  public final ImageView ivUploadTwo;

  @NonNull
  public final RelativeLayout layoutHint;

  @NonNull
  public final LinearLayout layoutUpload;

  /**
   * Each loading field is a binding for an included layout, not a view. Its views are reached
   * through its fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutUploadingBinding loadingOne;

  @NonNull
  public final LayoutUploadingBinding loadingThird;

  @NonNull
  public final LayoutUploadingBinding loadingTwo;

  @NonNull
  public final ImageView oneCamera;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView thirdCamera;

  @NonNull
  public final TextView tvCertificateHint;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUploadOne;

  @NonNull
  public final TextView tvUploadThird;

  @NonNull
  public final TextView tvUploadTwo;

  @NonNull
  public final ImageView twoCamera;

  @Bindable
  protected UserVm mViewModel;

  protected ViewCertificationUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHint, AppCompatImageView ivUploadOne,
      ImageView ivUploadThird, ImageView ivUploadTwo, RelativeLayout layoutHint,
      LinearLayout layoutUpload, LayoutUploadingBinding loadingOne,
      LayoutUploadingBinding loadingThird, LayoutUploadingBinding loadingTwo, ImageView oneCamera,
      TextView text1, TextView text2, TextView text3, ImageView thirdCamera,
      TextView tvCertificateHint, TextView tvCommit, TextView tvUploadOne, TextView tvUploadThird,
      TextView tvUploadTwo, ImageView twoCamera) {
    // Every field is final and assigned only here, so the binding keeps referring to the views of
    // the tree it was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHint = ivHint;
    this.ivUploadOne = ivUploadOne;
    this.ivUploadThird = ivUploadThird;
    this.ivUploadTwo = ivUploadTwo;
    this.layoutHint = layoutHint;
    this.layoutUpload = layoutUpload;
    this.loadingOne = loadingOne;
    this.loadingThird = loadingThird;
    this.loadingTwo = loadingTwo;
    this.oneCamera = oneCamera;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.thirdCamera = thirdCamera;
    this.tvCertificateHint = tvCertificateHint;
    this.tvCommit = tvCommit;
    this.tvUploadOne = tvUploadOne;
    this.tvUploadThird = tvUploadThird;
    this.tvUploadTwo = tvUploadTwo;
    this.twoCamera = twoCamera;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCertificationUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree is added to root, and a non-null root supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCertificationUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload that takes an Object component ends here or in the no-parent variant below, so
    // the layout id appears in those two places and in bind.
    return ViewDataBinding.<ViewCertificationUploadBinding>inflateInternal(inflater, R.layout.view_certification_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCertificationUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCertificationUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ViewCertificationUploadBinding>inflateInternal(inflater, R.layout.view_certification_upload, null, false, component);
  }

  public static ViewCertificationUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCertificationUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_certification_upload layout, because the returned
    // binding is cast to this type.
    return (ViewCertificationUploadBinding)bind(component, view, R.layout.view_certification_upload);
  }
}

package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of certification_video_activity: the back button, the two pictures (the first one records the video and
 * then shows it) and the submit button. No bindable variable.
 */
public abstract class CertificationVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView certificationBack;

  @NonNull
  public final android.widget.ImageView certificationBackdrop1;

  @NonNull
  public final android.widget.ImageView certificationBackdrop2;

  @NonNull
  public final android.widget.TextView certificationSubmit;

  protected CertificationVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView certificationBack, android.widget.ImageView certificationBackdrop1, android.widget.ImageView certificationBackdrop2, android.widget.TextView certificationSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationBack = certificationBack;
    this.certificationBackdrop1 = certificationBackdrop1;
    this.certificationBackdrop2 = certificationBackdrop2;
    this.certificationSubmit = certificationSubmit;
  }
}

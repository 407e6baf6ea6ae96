/*
 * Holds the real-name form's view references, each handed in once through the protected
 * constructor and never reassigned, plus one bindable UserVm slot. A concrete subclass finds the
 * views, passes them up and implements setViewModel. Callers read the views as public final fields
 * and read the model back through getViewModel.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.viewmodel.UserVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

/**
 * Views of activity_real_name_certification, the real-name form: nationality, certificate type,
 * name, number and the view_certification_upload photos. Only viewModel is bindable.
 */
public abstract class ActivityRealNameCertificationBinding extends ViewDataBinding {
  /**
   * An included layout's binding rather than a View, so the navigation bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final RelativeLayout countryCitizenship;

  @NonNull
  public final EditText etNameCertificate;

  @NonNull
  public final EditText etNumberCertificate;

  @NonNull
  public final ImageView ivMoreOne;

  @NonNull
  public final ImageView ivMoreTwo;

  /**
   * Also a nested binding, not a View; the upload photo views are reached through its own fields.
   */
  @NonNull
  public final ViewCertificationUploadBinding layoutImg;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCountryCitizenship;

  @NonNull
  public final TextView tvTypeCertificate;

  @NonNull
  public final RelativeLayout typeCertificate;

  @Bindable
  protected UserVm mViewModel;

  /**
   * Parameters arrive in field order; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ActivityRealNameCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, RelativeLayout countryCitizenship,
      EditText etNameCertificate, EditText etNumberCertificate, ImageView ivMoreOne,
      ImageView ivMoreTwo, ViewCertificationUploadBinding layoutImg, LinearLayout layoutParent,
      NestedScrollView scrollView, TextView tvCountryCitizenship, TextView tvTypeCertificate,
      RelativeLayout typeCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.countryCitizenship = countryCitizenship;
    this.etNameCertificate = etNameCertificate;
    this.etNumberCertificate = etNumberCertificate;
    this.ivMoreOne = ivMoreOne;
    this.ivMoreTwo = ivMoreTwo;
    this.layoutImg = layoutImg;
    this.layoutParent = layoutParent;
    this.scrollView = scrollView;
    this.tvCountryCitizenship = tvCountryCitizenship;
    this.tvTypeCertificate = tvTypeCertificate;
    this.typeCertificate = typeCertificate;
  }

  /**
   * Nullable, so passing null to clear the model is part of the contract.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }
}

/*
 * Exposes the 29 views of the activity_submit_id_card layout as typed fields, mixing platform,
 * AppCompat, background-library and app-specific view classes. Two bindable variables are attached
 * to the layout, a UserVm view model and a SubmitIDCardActivity handler; each has an abstract
 * setter that the subclass implements and a plain getter that returns the stored field. The static
 * inflate methods build the layout and bind wraps an existing tree, all returning this type once
 * the subclass has passed every view through the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.SubmitIDCardActivity;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.view.KycStepView;
import com.priretia.main.view.PhotoImageView;
import com.priretia.main.view.RoundedImageView;
import com.priretia.main.viewmodel.UserVm;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that variable storage and the binding logic for both variables live in the subclass.
 */
public abstract class ActivitySubmitIdCardBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View btnGoneView;

  /**
   * BLConstraintLayout, like BLTextView, comes from the noober background library, which lets
   * backgrounds be declared as layout attributes.
   */
  @NonNull
  public final BLConstraintLayout clOne;

  @NonNull
  public final BLConstraintLayout clThird;

  @NonNull
  public final BLConstraintLayout clTwo;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final RoundedImageView ivTwo;

  @NonNull
  public final RoundedImageView ivUploadOne;

  @NonNull
  public final RoundedImageView ivUploadThird;

  /**
   * Declared as a plain ImageView, unlike its sibling ivUpload* fields, which are
   * RoundedImageView; code handling the three alike must use the common ImageView API.
   */
  @NonNull
  public final ImageView ivUploadTwo;

  /**
   * KycStepView, PhotoImageView, RoundedImageView and CommonButtonView are app classes, so their
   * behaviour is set in their own sources rather than here.
   */
  @NonNull
  public final KycStepView kycStepView;

  @NonNull
  public final BLTextView lastStep;

  /**
   * Root container of the layout.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final CommonButtonView nextStep;

  @NonNull
  public final PhotoImageView photoViewBack;

  @NonNull
  public final PhotoImageView photoViewFront;

  @NonNull
  public final PhotoImageView photoViewHandheld;

  @NonNull
  public final LinearLayout stepLayout1;

  @NonNull
  public final LinearLayout stepLayout3;

  @NonNull
  public final LinearLayout submitBtnLayout;

  @NonNull
  public final BLTextView submitOverBtn;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * The view model the layout reads; it stays null until setViewModel is called on the subclass.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * Handler object for the layout; null until setHandler runs.
   */
  @Bindable
  protected SubmitIDCardActivity mHandler;

  /**
   * All 29 view arguments are stored unchanged, so the subclass must pass them in this exact
   * order; _localFieldCount tells the base class how many observed objects it tracks.
   */
  protected ActivitySubmitIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGoneView, BLConstraintLayout clOne, BLConstraintLayout clThird,
      BLConstraintLayout clTwo, AppCompatImageView headerBack, AppCompatImageView headerClose,
      TextView headerTitle, AppCompatImageView ivOne, AppCompatImageView ivThree,
      RoundedImageView ivTwo, RoundedImageView ivUploadOne, RoundedImageView ivUploadThird,
      ImageView ivUploadTwo, KycStepView kycStepView, BLTextView lastStep,
      ConstraintLayout layoutParent, LinearLayout layoutUpload, CommonButtonView nextStep,
      PhotoImageView photoViewBack, PhotoImageView photoViewFront,
      PhotoImageView photoViewHandheld, LinearLayout stepLayout1, LinearLayout stepLayout3,
      LinearLayout submitBtnLayout, BLTextView submitOverBtn, TextView tvCommit, TextView tvOne,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoneView = btnGoneView;
    this.clOne = clOne;
    this.clThird = clThird;
    this.clTwo = clTwo;
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerTitle = headerTitle;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivUploadOne = ivUploadOne;
    this.ivUploadThird = ivUploadThird;
    this.ivUploadTwo = ivUploadTwo;
    this.kycStepView = kycStepView;
    this.lastStep = lastStep;
    this.layoutParent = layoutParent;
    this.layoutUpload = layoutUpload;
    this.nextStep = nextStep;
    this.photoViewBack = photoViewBack;
    this.photoViewFront = photoViewFront;
    this.photoViewHandheld = photoViewHandheld;
    this.stepLayout1 = stepLayout1;
    this.stepLayout3 = stepLayout3;
    this.submitBtnLayout = submitBtnLayout;
    this.submitOverBtn = submitOverBtn;
    this.tvCommit = tvCommit;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * The subclass stores the view model and decides whether this schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; passing null clears the handler.
   */
  public abstract void setHandler(@Nullable SubmitIDCardActivity handler);

  @Nullable
  public SubmitIDCardActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivitySubmitIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_submit_id_card through the base class and returns the binding created for
    // that layout id.
    return ViewDataBinding.<ActivitySubmitIdCardBinding>inflateInternal(inflater, R.layout.activity_submit_id_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to any view group.
   */
  @NonNull
  public static ActivitySubmitIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitIdCardBinding>inflateInternal(inflater, R.layout.activity_submit_id_card, null, false, component);
  }

  /**
   * The view must be the root of an activity_submit_id_card tree, because the base lookup matches
   * that layout id.
   */
  public static ActivitySubmitIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ActivitySubmitIdCardBinding)bind(component, view, R.layout.activity_submit_id_card);
  }
}

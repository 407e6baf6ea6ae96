/*
 * Declares the binding for a recent review list item: one BLTextView for the review text and a
 * bindable TickersEntity model. The subclass builds the text from the model when bindings run;
 * this class only stores the model reference. It also offers the standard inflate and bind
 * factories for layout_rencent_review_item, which use the default binding component unless one is
 * given.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.TickersEntity;
import com.noober.background.view.BLTextView;

public abstract class LayoutRencentReviewItemBinding extends ViewDataBinding {
  /**
   * The subclass passes this view to TextViewBindingAdapter.setText, so BLTextView is used here as
   * a TextView subtype.
   */
  @NonNull
  public final BLTextView reviewText;

  /**
   * Holds the last model set; the subclass reads it each time bindings execute.
   */
  @Bindable
  protected TickersEntity mDataModel;

  protected LayoutRencentReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView reviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewText = reviewText;
  }

  /**
   * Null is accepted. The subclass then treats type as 0 and the coin market as null, so the text
   * is cleared.
   */
  public abstract void setDataModel(@Nullable TickersEntity dataModel);

  @Nullable
  public TickersEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutRencentReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRencentReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_rencent_review_item under root and returns the binding tied to the new view;
    // attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<LayoutRencentReviewItemBinding>inflateInternal(inflater, R.layout.layout_rencent_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRencentReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRencentReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRencentReviewItemBinding>inflateInternal(inflater, R.layout.layout_rencent_review_item, null, false, component);
  }

  @NonNull
  public static LayoutRencentReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRencentReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_rencent_review_item.
    return (LayoutRencentReviewItemBinding)bind(component, view, R.layout.layout_rencent_review_item);
  }
}

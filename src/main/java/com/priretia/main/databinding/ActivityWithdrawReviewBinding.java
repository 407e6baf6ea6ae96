/*
 * Exposes the confirm text view and the header image of the activity_withdraw_review layout, with
 * static inflate and bind helpers for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component directly.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ActivityWithdrawReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatImageView header;

  /**
   * Both views arrive already located and are fixed for the life of the binding.
   */
  protected ActivityWithdrawReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, AppCompatImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.header = header;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawReviewBinding>inflateInternal(inflater, R.layout.activity_withdraw_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawReviewBinding>inflateInternal(inflater, R.layout.activity_withdraw_review, null, false, component);
  }

  public static ActivityWithdrawReviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind called with R.layout.activity_withdraw_review and
    // the given component.
    return (ActivityWithdrawReviewBinding)bind(component, view, R.layout.activity_withdraw_review);
  }
}

/*
 * Holds the e-mail and phone code fields and the row layouts around them. The class has no static
 * inflate or bind methods, so an instance comes only from a subclass passing the views in.
 */
package com.evmevex.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.view.CommonEditTextView;

/**
 * Views of activity_reset_google_verify: the e-mail and phone code fields, each in its row. No
 * bindable variable.
 */
public abstract class ActivityResetGoogleVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditTextView emailCodeEdit;

  @NonNull
  public final LinearLayout emailVerifyLayout;

  @NonNull
  public final CommonEditTextView phoneCodeEdit;

  @NonNull
  public final LinearLayout phoneVerifyLayout;

  /**
   * Both edit fields share a type, as do both rows, so passing them out of order compiles and
   * swaps the e-mail and phone views.
   */
  protected ActivityResetGoogleVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEditTextView emailCodeEdit, LinearLayout emailVerifyLayout, CommonEditTextView phoneCodeEdit,
      LinearLayout phoneVerifyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCodeEdit = emailCodeEdit;
    this.emailVerifyLayout = emailVerifyLayout;
    this.phoneCodeEdit = phoneCodeEdit;
    this.phoneVerifyLayout = phoneVerifyLayout;
  }
}

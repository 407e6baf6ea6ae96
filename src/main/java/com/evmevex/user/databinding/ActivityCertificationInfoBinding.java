/*
 * Holds the four TextViews of the certification info layout as final fields. It offers three
 * static ways to get the binding: inflate the layout with or without a parent, or bind a view that
 * is already inflated.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

/**
 * Binding for activity_certification_info, with no layout variables; it exposes the views the code uses.
 */
public abstract class ActivityCertificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNumTv;

  @NonNull
  public final android.widget.TextView cardTypeTv;

  @NonNull
  public final android.widget.TextView userNameTv;

  @NonNull
  public final android.widget.TextView nationalityTv;

  /**
   * The local field count is only passed on; the implementation passes 0 because this layout
   * observes no fields.
   */
  protected ActivityCertificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardNumTv,
      android.widget.TextView cardTypeTv,
      android.widget.TextView userNameTv,
      android.widget.TextView nationalityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumTv = cardNumTv;
    this.cardTypeTv = cardTypeTv;
    this.userNameTv = userNameTv;
    this.nationalityTv = nationalityTv;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any ViewGroup and
    // nothing is attached.
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCertificationInfoBinding bind(@NonNull View view) {
    // Returns null when no mapper recognises the view. When DataBinderMapperImpl falls back to
    // ByTagMapper, the layout id is ignored and the view's own layout tag picks the class.
    return (ActivityCertificationInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_certification_info);
  }
}

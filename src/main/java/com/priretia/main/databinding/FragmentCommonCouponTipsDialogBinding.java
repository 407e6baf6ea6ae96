/*
 * Holds typed references to the views of fragment_common_coupon_tips_dialog and two bindable
 * slots: a CommonCouponTipsDialogFragment as handler and a CommonCouponTipsData as data model. The
 * inflate and bind factories mirror each other. Those without a component fetch DataBindingUtil's
 * default and forward to the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding. A concrete subclass supplies both setters and decides how setting either
 * variable refreshes the views.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.CommonCouponTipsData;
import com.priretia.main.fragment.CommonCouponTipsDialogFragment;

public abstract class FragmentCommonCouponTipsDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView commonBtn1;

  @NonNull
  public final TextView commonBtn2;

  @NonNull
  public final TextView commonBtn3;

  @NonNull
  public final TextView commonContentText;

  @NonNull
  public final TextView commonCouponDialogTitle;

  @NonNull
  public final NestedScrollView commonScrollContent;

  /**
   * Handler and data model are separate variables. Each getter returns what the matching subclass
   * setter last stored, or null before it is called.
   */
  @Bindable
  protected CommonCouponTipsDialogFragment mHandler;

  @Bindable
  protected CommonCouponTipsData mDataModel;

  /**
   * Parameters map positionally, and the five TextView parameters share a type, so only the
   * subclass's argument order keeps each field on the right view.
   */
  protected FragmentCommonCouponTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonBtn1, TextView commonBtn2, TextView commonBtn3,
      TextView commonContentText, TextView commonCouponDialogTitle,
      NestedScrollView commonScrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBtn1 = commonBtn1;
    this.commonBtn2 = commonBtn2;
    this.commonBtn3 = commonBtn3;
    this.commonContentText = commonContentText;
    this.commonCouponDialogTitle = commonCouponDialogTitle;
    this.commonScrollContent = commonScrollContent;
  }

  public abstract void setHandler(@Nullable CommonCouponTipsDialogFragment handler);

  @Nullable
  public CommonCouponTipsDialogFragment getHandler() {
    return mHandler;
  }

  public abstract void setDataModel(@Nullable CommonCouponTipsData dataModel);

  @Nullable
  public CommonCouponTipsData getDataModel() {
    return mDataModel;
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add getRoot() to a container
   * itself and the root gets no layout params from one.
   */
  @NonNull
  public static FragmentCommonCouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonCouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonCouponTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_tips_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCommonCouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonCouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument overload, a non-null root supplies layout params, and attachToRoot
    // true adds the view to it at once.
    return ViewDataBinding.<FragmentCommonCouponTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_tips_dialog, root, attachToRoot, component);
  }

  /**
   * The view must already be the root of a fragment_common_coupon_tips_dialog layout for the cast
   * in the overload below to hold.
   */
  public static FragmentCommonCouponTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonCouponTipsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonCouponTipsDialogBinding)bind(component, view, R.layout.fragment_common_coupon_tips_dialog);
  }
}

/*
 * Holds typed references to the views of the fragment_sale_confirm_info_bottom_sheet layout:
 * count, pay type and pay value TextViews, close and back ImageViews, and a confirm TextView. The
 * handler variable is typed as SaleConfirmInfoFragment, so a subclass can call that fragment's
 * methods directly from click listeners. Instances come from inflate or bind through the library's
 * default binding component. A subclass fills the final fields once in its constructor.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_sale_confirm_info_bottom_sheet: one field per view with an id, and its variables.
 */
public abstract class FragmentSaleConfirmInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countValue;

  @NonNull
  public final android.widget.TextView payTypeValue;

  @NonNull
  public final android.widget.TextView payValue;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Typed as SaleConfirmInfoFragment, so the subclass's setVariable must cast, and a value of
   * another type fails at that cast.
   */
  @Bindable
  protected com.pp.otc.fragment.SaleConfirmInfoFragment mHandler;

  /**
   * Parameters arrive in slot order, so swapping the three value TextViews would compile but
   * mislabel them.
   */
  protected FragmentSaleConfirmInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countValue,
      android.widget.TextView payTypeValue,
      android.widget.TextView payValue,
      android.widget.ImageView close,
      android.widget.ImageView back,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countValue = countValue;
    this.payTypeValue = payTypeValue;
    this.payValue = payValue;
    this.close = close;
    this.back = back;
    this.confirm = confirm;
  }

  /**
   * The shown subclass also attaches or removes the click listeners on close, back and confirm
   * here.
   */
  public abstract void setHandler(@Nullable com.pp.otc.fragment.SaleConfirmInfoFragment handler);

  @Nullable
  public com.pp.otc.fragment.SaleConfirmInfoFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSaleConfirmInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the bottom-sheet layout and returns its binding. With attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<FragmentSaleConfirmInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sale_confirm_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaleConfirmInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached, and its root layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentSaleConfirmInfoBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_sale_confirm_info_bottom_sheet layout.
    return (FragmentSaleConfirmInfoBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sale_confirm_info_bottom_sheet);
  }
}

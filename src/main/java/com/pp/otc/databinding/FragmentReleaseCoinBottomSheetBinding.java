/*
 * Exposes the views of the fragment_release_coin_bottom_sheet layout as public final fields, with
 * static factories that inflate that layout or bind an existing view of it. Both inflate paths end
 * in ViewDataBinding.inflateInternal and both bind paths end in ViewDataBinding.bind with
 * R.layout.fragment_release_coin_bottom_sheet. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the other sheet, this class has no field for the
 * root view; the subclass keeps it privately.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;

public abstract class FragmentReleaseCoinBottomSheetBinding extends ViewDataBinding {
  /**
   * The subclass's rebind passes this view to expandClickArea with 50.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView fundsPwd;

  @NonNull
  public final TextView google;

  /**
   * As a ConstraintLayout Group, its visibility applies to every view it references.
   */
  @NonNull
  public final Group googleGroup;

  /**
   * Declared as FontTypeEditText, so callers can use its own API without a cast.
   */
  @NonNull
  public final FontTypeEditText googleVerifyCode;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FontTypeEditText pwdValue;

  /**
   * Parameters follow alphabetical field order; the subclass casts slots in exactly this sequence.
   */
  protected FragmentReleaseCoinBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView confirm,
      TextView fundsPwd, TextView google, Group googleGroup,
      FontTypeEditText googleVerifyCode, ConstraintLayout header, FontTypeEditText pwdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.fundsPwd = fundsPwd;
    this.google = google;
    this.googleGroup = googleGroup;
    this.googleVerifyCode = googleVerifyCode;
    this.header = header;
    this.pwdValue = pwdValue;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentReleaseCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentReleaseCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseCoinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_release_coin_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller places binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static FragmentReleaseCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseCoinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_release_coin_bottom_sheet, null, false, component);
  }

  public static FragmentReleaseCoinBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout, with the layout id selecting the binding to
   * build.
   */
  @Deprecated
  public static FragmentReleaseCoinBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReleaseCoinBottomSheetBinding)bind(component, view, R.layout.fragment_release_coin_bottom_sheet);
  }
}

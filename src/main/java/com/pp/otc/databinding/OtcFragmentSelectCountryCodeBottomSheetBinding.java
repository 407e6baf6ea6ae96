/*
 * Gives typed access to the bottom sheet's RecyclerView, search EditText and cancel TextView, and
 * holds its handler variable. Instances come from the static inflate and bind methods, which pass
 * the work to ViewDataBinding with the default DataBindingComponent. The concrete subclass
 * supplies the views through this constructor and implements setHandler.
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
 * Binding for otc_fragment_select_country_code_bottom_sheet: one field per view with an id, and its variables.
 */
public abstract class OtcFragmentSelectCountryCodeBottomSheetBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so each field keeps the same view for the
   * binding's whole life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Written by the subclass's setHandler and returned as is by getHandler; it is null until a
   * handler is set.
   */
  @Bindable
  protected com.pp.otc.fragment.SelectCountryCodeBottomSheetFragment mHandler;

  protected OtcFragmentSelectCountryCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.EditText search,
      android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.cancel = cancel;
  }

  public abstract void setHandler(@Nullable com.pp.otc.fragment.SelectCountryCodeBottomSheetFragment handler);

  @Nullable
  public com.pp.otc.fragment.SelectCountryCodeBottomSheetFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static OtcFragmentSelectCountryCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<OtcFragmentSelectCountryCodeBottomSheetBinding>inflateInternal(inflater, R.layout.otc_fragment_select_country_code_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcFragmentSelectCountryCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static OtcFragmentSelectCountryCodeBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (OtcFragmentSelectCountryCodeBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_fragment_select_country_code_bottom_sheet);
  }
}

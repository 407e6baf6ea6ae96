/*
 * Holds the country list and search views of a bottom sheet together with a bindable handler. The
 * concrete binding fills the two view fields and implements setHandler.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.fragment.SelectCountryCodeBottomSheetFragment;

/**
 * Binding for fragment_select_country_code_bottom_sheet: the search field and the country list,
 * plus the handler whose cancel action the layout's cancel button calls.
 */
public abstract class FragmentSelectCountryCodeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText search;

  /**
   * Set through setHandler and read by the concrete binding when its cancel view is clicked.
   */
  @Bindable
  protected SelectCountryCodeBottomSheetFragment mHandler;

  /**
   * Views arrive already located, recyclerView before search.
   */
  protected FragmentSelectCountryCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * The concrete binding stores the handler, sets flag 0x1 and requests a rebind.
   */
  public abstract void setHandler(@Nullable SelectCountryCodeBottomSheetFragment handler);

  @Nullable
  public SelectCountryCodeBottomSheetFragment getHandler() {
    // Null until setHandler is called with a handler.
    return mHandler;
  }
}

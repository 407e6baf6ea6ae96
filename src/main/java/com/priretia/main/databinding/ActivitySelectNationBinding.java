/*
 * Keeps the country list and search field handed to the protected constructor as public final
 * fields, which ActivitySelectNationBindingImpl fills after mapping the layout, so callers can
 * read them directly.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_nation: the search field and the list of countries. No bindable variable.
 */
public abstract class ActivitySelectNationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCountry;

  @NonNull
  public final android.widget.EditText search;

  protected ActivitySelectNationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCountry, android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.search = search;
  }
}

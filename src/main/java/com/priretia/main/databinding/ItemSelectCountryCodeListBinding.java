package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.CountryEntity;

/**
 * Binding for item_select_country_code_list, a country row of the nationality and area-code
 * pickers: the country's name and its phone area code, from the dataModel variable.
 */
public abstract class ItemSelectCountryCodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryAreaCode;

  @Bindable
  protected CountryEntity mDataModel;

  protected ItemSelectCountryCodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countryName, TextView countryAreaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.countryAreaCode = countryAreaCode;
  }

  public abstract void setDataModel(@Nullable CountryEntity dataModel);

  @Nullable
  public CountryEntity getDataModel() {
    return mDataModel;
  }
}

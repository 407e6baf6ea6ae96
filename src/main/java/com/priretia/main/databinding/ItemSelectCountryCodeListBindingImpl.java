/*
 * Fills a country row's name and area-code text views from the CountryEntity set as dataModel.
 * setDataModel records bit 0x1 and invalidateAll records bit 0x2, and each schedules a rebind.
 * executeBindings takes and clears the bits under the lock, and when either is present writes both
 * texts in one pass.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.entity.CountryEntity;

public class ItemSelectCountryCodeListBindingImpl extends ItemSelectCountryCodeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectCountryCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the LinearLayout root at 0, then countryName and countryAreaCode.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectCountryCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.countryName.setTag(null);
    this.countryAreaCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.dataModel is handled. Other ids return false, which tells the caller this binding
    // lacks that variable.
    if (BR.dataModel == variableId) {
      setDataModel((CountryEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable CountryEntity DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    // Schedules a rebind rather than writing the views now, so the texts change only when
    // executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountryEntity dataModel = mDataModel;
    String name = null;
    String areaCode = null;
    // Both strings stay null when the model is null, so setting a null model clears the two
    // TextViews instead of leaving the previous country's text.
    if ((dirtyFlags & 0x3L) != 0 && dataModel != null) {
      name = dataModel.getNationalityName();
      areaCode = dataModel.getPhoneAreaCode();
    }
    // Runs on either bit, 0x1 from setDataModel or 0x2 from invalidateAll. With flags of 0,
    // neither view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAreaCode, areaCode);
    }
  }
}

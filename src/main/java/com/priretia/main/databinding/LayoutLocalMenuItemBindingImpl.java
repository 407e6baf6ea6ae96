/*
 * Shows the text of a LocalMenuData in a menu row's TextView. Setting the model, directly or
 * through setVariable, stores it, sets dirty bit 0x1, notifies observers and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the lock,
 * then writes the model's text when either bit is set.
 */
package com.priretia.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretia.main.BR;
import com.priretia.main.fragment.LocalMenuData;

public class LayoutLocalMenuItemBindingImpl extends LayoutLocalMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutLocalMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is no id table here, so mapBindings places the views by their binding tags: slot 0 is
    // the root and slot 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutLocalMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.tvLocal.setTag(null);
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
    if (BR.dataModel == variableId) {
      setDataModel((LocalMenuData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable LocalMenuData DataModel) {
    // The model is stored before the flag is set, so a rebind triggered by the flag sees the new
    // model.
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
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
    LocalMenuData dataModel = mDataModel;
    String txt = null;
    // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the text
    // is read. With no model yet, txt stays null and null is written.
    if ((dirtyFlags & 0x3L) != 0 && dataModel != null) {
      txt = dataModel.getTxt();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocal, txt);
    }
  }
}

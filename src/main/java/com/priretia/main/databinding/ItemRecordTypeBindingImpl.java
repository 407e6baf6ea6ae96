/*
 * Binds one record-type row from a RecordTypeInfo. setDataModel stores the model and flags bit
 * 0x1, invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings copies and clears
 * the flags under the lock, then does its writes only when either bit was set. All three writes
 * use the same snapshot of the model.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.entity.RecordTypeInfo;

/**
 * One row of RecordTypePopupWindow, bound like ItemCoinInfoBindingImpl: dataModel's typeStr on
 * coinPair, its select flag as the text colour and the row highlight.
 */
public class ItemRecordTypeBindingImpl extends ItemRecordTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRecordTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root ConstraintLayout at 0 and coinPair at 1. No id map is needed, so
    // sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRecordTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.coinPair.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask
      // in executeBindings, so the row is fully rewritten.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.dataModel is accepted. A value that is not a RecordTypeInfo throws
    // ClassCastException, while null is passed through and clears the row.
    if (BR.dataModel != variableId) return false;
    setDataModel((RecordTypeInfo) variable);
    return true;
  }

  @Override
  public void setDataModel(@Nullable RecordTypeInfo DataModel) {
    this.mDataModel = DataModel;
    // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
    // same lock. A model set during a rebind therefore keeps its bit for the next pass.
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
      // Example: after construction and then setDataModel the flags are 0x2 | 0x1 = 0x3. This
      // takes 0x3 and leaves 0, so calls made after this point start a new set of bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordTypeInfo dataModel = mDataModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model or select reads as an unselected row with no text.
      boolean select = androidx.databinding.ViewDataBinding.safeUnbox(dataModel == null ? null : dataModel.getSelect());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPair, dataModel == null ? null : dataModel.getTypeStr());
      com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.selectTextColor(this.coinPair, select);
      com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.isSelectItem(this.mboundView0, select);
    }
  }

  /**
   * All bits set by default, until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

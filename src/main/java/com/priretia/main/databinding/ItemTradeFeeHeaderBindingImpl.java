/*
 * Builds the header-cell binding from one tree walk. mapBindings fills a three-slot array with the
 * root and the two views whose ids are listed in sViewsWithIds, and the constructor passes slots 1
 * and 2 to the superclass. Nothing is bound from data, so executeBindings only clears the pending
 * flag.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemTradeFeeHeaderBindingImpl extends ItemTradeFeeHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.current_level, 2);
  }

  public ItemTradeFeeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTradeFeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is not kept in a field; only its tag is cleared, which frees the tag for
    // other use.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1, so hasPendingBindings reports
   * true until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

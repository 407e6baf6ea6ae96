/*
 * Builds the concrete binding for item_contract_new. One walk of the view tree fills a slot array,
 * the slots are cast and handed to the parent, and a dirty-flag word drives the data binding
 * rebind cycle. The layout has no variables or expressions, so setVariable rejects every id, no
 * field changes are observed and a bind pass only resets the flags. The constructor ends with
 * invalidateAll, so hasPendingBindings reports true until the first pass has run.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemContractNewBindingImpl extends ItemContractNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its index in the array mapBindings fills; index 0 is the root, so these
    // indices run from 1 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coin_market, 1);
    sViewsWithIds.put(R.id.collect, 2);
    sViewsWithIds.put(R.id.ihjo_num, 3);
    sViewsWithIds.put(R.id.ihjo_quantity, 4);
    sViewsWithIds.put(R.id.ihjo_txt, 5);
    sViewsWithIds.put(R.id.ll_name, 6);
    sViewsWithIds.put(R.id.mark4, 7);
    sViewsWithIds.put(R.id.perp, 8);
  }

  public ItemContractNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is the root slot plus eight mapped views, and it must stay one more than the
    // highest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemContractNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}

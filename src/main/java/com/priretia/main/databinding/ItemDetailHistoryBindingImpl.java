/*
 * Builds the concrete binding for item_detail_history. One tree walk fills an eleven-slot array,
 * slots 1 to 10 are handed to the parent as its ten TextViews, and mDirtyFlags tracks whether a
 * bind pass is owed. Because the layout has no variables, setVariable and onFieldChange always
 * answer false and executeBindings only clears the flags.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemDetailHistoryBindingImpl extends ItemDetailHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coin_name, 1);
    sViewsWithIds.put(R.id.time, 2);
    sViewsWithIds.put(R.id.type, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.make_deal_amount, 5);
    sViewsWithIds.put(R.id.make_deal_tips, 6);
    sViewsWithIds.put(R.id.fee_tips, 7);
    sViewsWithIds.put(R.id.total_tips, 8);
    sViewsWithIds.put(R.id.fee, 9);
    sViewsWithIds.put(R.id.total_amount, 10);
  }

  public ItemDetailHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at index 0 plus ten mapped views; this must stay one above the
    // highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemDetailHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass; until that pass runs,
    // hasPendingBindings returns true.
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
   * Starts with every bit set when the field initialisers run, just after the parent constructor
   * returns; the constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

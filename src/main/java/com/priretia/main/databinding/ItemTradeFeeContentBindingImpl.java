/*
 * Fills the row binding by walking the inflated tree once. mapBindings collects the root plus five
 * views found by id into a six-slot array, and the private constructor casts them and hands them
 * to the superclass. The layout binds no variables, so the dirty flag only tracks whether a first,
 * empty rebind is still pending.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemTradeFeeContentBindingImpl extends ItemTradeFeeContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each value is a slot in the bindings array and must match the argument position in the super
    // call: R.id.trade_volume goes to slot 1, which becomes tradeVolume.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.trade_volume, 1);
    sViewsWithIds.put(R.id.or_view, 2);
    sViewsWithIds.put(R.id.bft_locked_volume, 3);
    sViewsWithIds.put(R.id.marker_value, 4);
    sViewsWithIds.put(R.id.taker_value, 5);
  }

  public ItemTradeFeeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTradeFeeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view, passed here as layoutParent; a view whose id maps to a slot but is
    // not a TextView fails its cast with ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later lookup on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class uses; executeBindings clears it.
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
   * Starts at all ones; this initializer runs after super returns and before the constructor body,
   * where invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

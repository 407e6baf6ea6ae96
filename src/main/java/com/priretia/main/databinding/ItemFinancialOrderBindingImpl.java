/*
 * Binds the item_financial_order layout, which declares no variables. It finds seven views by id
 * (one coin image and six text views) and hands them to the base class's public fields, so callers
 * set their content by hand. The constructor maps the view tree, marks the binding dirty and
 * schedules a rebind. executeBindings then only clears the dirty flag, because no data is bound.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemFinancialOrderBindingImpl extends ItemFinancialOrderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array. These slot numbers must match the index
    // each view is cast from in the private constructor, or a field gets the wrong view or the
    // cast fails.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coin, 1);
    sViewsWithIds.put(R.id.coin_icon, 2);
    sViewsWithIds.put(R.id.cumulative_income, 3);
    sViewsWithIds.put(R.id.cumulative_income_tip, 4);
    sViewsWithIds.put(R.id.limit_date, 5);
    sViewsWithIds.put(R.id.limit_date_tip, 6);
    sViewsWithIds.put(R.id.purchase_amount, 7);
  }

  public ItemFinancialOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots: slot 0 for the root and one for each of the 7 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemFinancialOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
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
   * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
   * narrows it to 0x1, and any nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

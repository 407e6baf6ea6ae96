/*
 * Concrete binding for item_financial_record with no data variables. The constructor collects
 * eleven id-mapped views into an array, hands them to the base fields in slot order, then stores
 * itself on the root and schedules a rebind. Rebinding writes nothing and just resets the dirty
 * flag.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemFinancialRecordBindingImpl extends ItemFinancialRecordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 through 11, in the same order the private constructor casts them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.coin_icon, 3);
    sViewsWithIds.put(R.id.cumulative_income, 4);
    sViewsWithIds.put(R.id.cumulative_income_tip, 5);
    sViewsWithIds.put(R.id.invest_date, 6);
    sViewsWithIds.put(R.id.invest_date_tip, 7);
    sViewsWithIds.put(R.id.limit_date, 8);
    sViewsWithIds.put(R.id.limit_date_tip, 9);
    sViewsWithIds.put(R.id.status, 10);
    sViewsWithIds.put(R.id.tips_line, 11);
  }

  public ItemFinancialRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: root at 0 plus 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemFinancialRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Overrides the all-ones initial flags with 0x1, so the binding reports pending work until the
    // first executeBindings.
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
    // Every variableId is refused, since this binding has no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flag is the whole rebind, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set by default, until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

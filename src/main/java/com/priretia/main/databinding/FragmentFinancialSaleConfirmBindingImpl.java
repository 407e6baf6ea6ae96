/*
 * Builds the sale confirmation binding from an inflated view tree. A static table maps each of the
 * thirteen view ids to a slot, mapBindings fills a 14-slot array from the tree, and the
 * constructor hands slots 1 to 13 to the base class in field order. The layout has no variables or
 * expressions, so setVariable rejects every id, onFieldChange reports no change, and
 * executeBindings only clears the pending flag.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class FragmentFinancialSaleConfirmBindingImpl extends FragmentFinancialSaleConfirmBinding {

  /**
   * No included layouts, so mapBindings creates no child bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because mapBindings keeps slot 0 for the root; the array size of 14 passed
    // below is the highest slot plus one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.coin_name, 2);
    sViewsWithIds.put(R.id.confirm, 3);
    sViewsWithIds.put(R.id.income_ratio, 4);
    sViewsWithIds.put(R.id.limit, 5);
    sViewsWithIds.put(R.id.limit_date, 6);
    sViewsWithIds.put(R.id.maturity, 7);
    sViewsWithIds.put(R.id.maturity_date, 8);
    sViewsWithIds.put(R.id.out_coin, 9);
    sViewsWithIds.put(R.id.purchase_count, 10);
    sViewsWithIds.put(R.id.redemption_type, 11);
    sViewsWithIds.put(R.id.rise, 12);
    sViewsWithIds.put(R.id.rise_date, 13);
  }

  public FragmentFinancialSaleConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentFinancialSaleConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, matching onFieldChange, which has nothing to react
    // to.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from the view, for example
    // through DataBindingUtil.getBinding.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; with no variables it stands for the whole layout.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, or after invalidateAll, until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables: every id is refused, and false tells the caller nothing was
    // stored.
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
   * The constructor's invalidateAll replaces this all-ones start value with 0x1L, because field
   * initialisers run before the rest of the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for item_financial_product, whose layout binds no data. The constructor gathers
 * the sixteen id-mapped views into an array, passes them to the base class's fields, then marks
 * itself dirty and schedules a rebind. No variable is accepted and no observable field is watched,
 * so executeBindings has nothing to write and only clears the pending flag.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ItemFinancialProductBindingImpl extends ItemFinancialProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to array slots 1 through 16, leaving slot 0 for the root. These numbers
    // must match the indices cast in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.annualized, 1);
    sViewsWithIds.put(R.id.bft_reward, 2);
    sViewsWithIds.put(R.id.bft_reward_p, 3);
    sViewsWithIds.put(R.id.bonus_tip, 4);
    sViewsWithIds.put(R.id.coin, 5);
    sViewsWithIds.put(R.id.coin_icon, 6);
    sViewsWithIds.put(R.id.limit_annualized, 7);
    sViewsWithIds.put(R.id.limit_date, 8);
    sViewsWithIds.put(R.id.limit_show, 9);
    sViewsWithIds.put(R.id.new_tip, 10);
    sViewsWithIds.put(R.id.operator, 11);
    sViewsWithIds.put(R.id.pay_coin, 12);
    sViewsWithIds.put(R.id.progress, 13);
    sViewsWithIds.put(R.id.progress_txt, 14);
    sViewsWithIds.put(R.id.purchase_count, 15);
    sViewsWithIds.put(R.id.purchase_max_count, 16);
  }

  public ItemFinancialProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemFinancialProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones mDirtyFlags with 0x1 and
    // schedules the first rebind.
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
    // No layout variable is handled here, so every variableId is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable is registered and nothing ever
    // triggers a rebind through this path.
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

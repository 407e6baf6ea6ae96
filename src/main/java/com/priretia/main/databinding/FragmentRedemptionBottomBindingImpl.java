/*
 * Locates nineteen views by id under a root and hands them, cast to their widget types, to the
 * FragmentRedemptionBottomBinding constructor. The public constructor has mapBindings fill a
 * 20-slot array, and the private constructor casts slots 1 to 19 in order. No variables are
 * declared, so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class FragmentRedemptionBottomBindingImpl extends FragmentRedemptionBottomBinding {

  /**
   * No layouts are included, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each R.id maps to a slot in the array mapBindings fills. Slot 0 is kept for the root, so the
    // ids take 1 to 19 and the array needs 20 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.agree, 1);
    sViewsWithIds.put(R.id.bottomLayout, 2);
    sViewsWithIds.put(R.id.box1, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.header_tips, 7);
    sViewsWithIds.put(R.id.input_coin_unit, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.max, 10);
    sViewsWithIds.put(R.id.protocol, 11);
    sViewsWithIds.put(R.id.redemption, 12);
    sViewsWithIds.put(R.id.subscription_amount, 13);
    sViewsWithIds.put(R.id.subscription_amount_layout, 14);
    sViewsWithIds.put(R.id.subscription_count_tip, 15);
    sViewsWithIds.put(R.id.tip, 16);
    sViewsWithIds.put(R.id.usable_amount, 17);
    sViewsWithIds.put(R.id.usable_count_tip, 18);
    sViewsWithIds.put(R.id.warn, 19);
  }

  public FragmentRedemptionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 20 must stay one more than the highest slot in sViewsWithIds, so a new view needs both a
    // new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentRedemptionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked. The casts follow the superclass
    // parameter order, which is alphabetical by id. A slot whose view has a different type fails
    // with ClassCastException at construction.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLCheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that root returns this
    // instance.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used; any nonzero value means a pass is pending.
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
    // No layout variables exist, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only clears the state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x1 before the object is
   * handed out.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

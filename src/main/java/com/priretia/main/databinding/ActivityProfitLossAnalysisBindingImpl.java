/*
 * Maps the seventeen slots of the profit and loss layout, links the navigation bar as a nested
 * binding and keeps only a dirty mask. With no variables, a pass does nothing here except clear
 * the mask and forward to the navigation bar. Invalidation, pending checks and lifecycle changes
 * are forwarded the same way, so the two bindings stay in step.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ActivityProfitLossAnalysisBindingImpl extends ActivityProfitLossAnalysisBinding {

  /**
   * Seventeen slots: 0 root, 1 navigation bar, 2 to 16 the views with ids. It is set in its
   * declaration, which comes before the static block in the source and so runs first; reversed,
   * setIncludes would be called on null.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Under the root (slot 0), the included navigation bar layout is bound into slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.asset_change, 2);
    sViewsWithIds.put(R.id.day_profit_range, 3);
    sViewsWithIds.put(R.id.day_profit_value, 4);
    sViewsWithIds.put(R.id.hide_asset, 5);
    sViewsWithIds.put(R.id.income, 6);
    sViewsWithIds.put(R.id.layout_parent, 7);
    sViewsWithIds.put(R.id.layout_swipe, 8);
    sViewsWithIds.put(R.id.month_profit_range, 9);
    sViewsWithIds.put(R.id.month_profit_value, 10);
    sViewsWithIds.put(R.id.profit, 11);
    sViewsWithIds.put(R.id.sum_2usd, 12);
    sViewsWithIds.put(R.id.sum_tip, 13);
    sViewsWithIds.put(R.id.sum_value, 14);
    sViewsWithIds.put(R.id.week_profit_range, 15);
    sViewsWithIds.put(R.id.week_profit_value, 16);
  }

  public ActivityProfitLossAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityProfitLossAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding the container of the navigation bar binding.
    setContainedBinding(this.actionBar);
    setRootTag(root);
    // Sets the single bit so at least one pass runs, and that pass also rebinds the navigation
    // bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Propagates the invalidation so the navigation bar rebinds on the same pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) return true;
    }
    // This layout's own mask may be clear while the nested bar still has work.
    if (actionBar.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables, so every id is refused.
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
    // Rebinding the nested bar is the only work a pass does.
    executeBindingsOn(actionBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the navigation bar on the same lifecycle owner as this binding.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }



  /**
   * Initialized before the constructor body runs, even though it is declared last, so
   * invalidateAll's 0x1 replaces this all-ones start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the coupon center binding from an eight-slot map with no includes: slot 0 is the root,
 * whose layout tag is cleared, and slots 1 to 7 go to the base fields. It has no variables or
 * observed fields, so its only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.R;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coupon_recycler, 1);
    sViewsWithIds.put(R.id.coupon_refresh, 2);
    sViewsWithIds.put(R.id.coupon_tab_all, 3);
    sViewsWithIds.put(R.id.coupon_tab_type, 4);
    sViewsWithIds.put(R.id.filter_state, 5);
    sViewsWithIds.put(R.id.filter_type, 6);
    sViewsWithIds.put(R.id.navi1_back, 7);
  }

  public ActivityCouponCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCouponCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.ImageView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after its layout tag was cleared.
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
      // Reading inside the lock pairs with the locked writes in invalidateAll and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id: this layout declares no variable, so callers learn that the id is not
    // accepted.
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

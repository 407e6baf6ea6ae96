/*
 * Concrete binding for the coupons fragment layout. It resolves its four views once and then holds
 * only a dirty flag, because it has nothing to compute. The public constructor has mapBindings
 * fill a five-slot array from root using sViewsWithIds, and the private constructor casts each
 * slot and hands it to the parent. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags under the instance lock.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class MainCouponsFragmentBindingImpl extends MainCouponsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.couponsRefresh, 1);
    sViewsWithIds.put(R.id.couponsRv, 2);
    sViewsWithIds.put(R.id.couponsPlaceholder, 3);
    // Slot 0 is the root ConstraintLayout and slots 1 to 4 follow this table, which gives the
    // array size of 5.
    sViewsWithIds.put(R.id.couponsEmptyMessage, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainCouponsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainCouponsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order of arguments differs from slot order: couponsEmptyMessage is the first view argument
    // but comes from bindings[4], where R.id.couponsEmptyMessage was put.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout's tag from the root container; setRootTag then attaches this binding to
    // root for later lookups.
    this.mboundView0.setTag(null);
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
        if (mDirtyFlags != 0) {
            // True between an invalidateAll and the next executeBindings; the flag is read under
            // the same lock that writes it.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Nothing is stored; the call returns true for any variableId.
    return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

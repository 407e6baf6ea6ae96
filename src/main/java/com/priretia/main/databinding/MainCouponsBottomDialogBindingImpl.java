/*
 * Concrete binding for the bottom dialog layout. It locates its views once and otherwise tracks
 * only a dirty flag, since it evaluates no expressions. mapBindings fills a three-slot array from
 * root and sViewsWithIds, and the private constructor casts the slots and passes them to the
 * parent. The dirty flag is shared under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class MainCouponsBottomDialogBindingImpl extends MainCouponsBottomDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    // Slot 0 is the root BLConstraintLayout, title takes 1 and rv takes 2, so mapBindings is asked
    // for 3 slots.
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final com.noober.background.view.BLConstraintLayout mboundView0;

  public MainCouponsBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainCouponsBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are chosen by slot: rv comes first as an argument but is read from bindings[2].
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
    // Clears the layout's tag on the root container before setRootTag links this binding to root.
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
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; every id gets true back.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock is the whole rebind here, so hasPendingBindings turns false once
      // this runs.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

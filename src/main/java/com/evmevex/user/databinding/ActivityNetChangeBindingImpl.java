/*
 * Concrete binding for the net change layout. It pairs its own dirty flags with those of the
 * included navigation bar. mapBindings fills three slots: slot 0 is the root LinearLayout, slot 1
 * is the navigation bar binding and slot 2 is the list. The navigation bar is observed as local
 * field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. Bit 0x2 marks a full invalidate and bit 0x1 a whole-object change on the
 * navigation bar, and executeBindings clears both.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityNetChangeBindingImpl extends ActivityNetChangeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 3 slots in total. The include inside slot 0 is bound into slot 1 using the navigation bar
    // layout from that library's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The list takes slot 2, the first slot after the include.
    sViewsWithIds.put(R.id.net_change_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNetChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 3 must match sIncludes and sViewsWithIds, or the casts below would read the wrong
    // slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityNetChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves the observed local field used for actionBar.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Routes rebind requests from the navigation bar through this binding.
    setContainedBinding(this.actionBar);
    // The root is held privately because it has no id-mapped public field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidate-all bit and leaves bit 0x1 for navigation bar changes.
        mDirtyFlags = 0x2L;
    }
    // Without this the nested binding would keep its own clean flags and skip the next pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work that exists only in the navigation bar.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId with true and stores nothing, since no variables are declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that lifecycle-aware observers in the navigation bar share it.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is actionBar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
    // Only BR._all marks this binding dirty; other property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing first means a change raised while the navigation bar runs marks this binding
        // dirty again.
        mDirtyFlags = 0;
    }
    // Executes the navigation bar's own pending bindings within this pass.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
    flag mapping end*/
}

/*
 * Concrete binding for the K chart color settings layout. It keeps its own dirty state in step
 * with the included navigation bar binding. mapBindings fills a seven-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 is the navigation bar binding from the include, and slots 2–6 are
 * the id-mapped views. actionBar is observed as local field 0, so invalidation, pending checks,
 * lifecycle owner and execution all pass through to it. A whole-object change on actionBar sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears both before running the nested
 * binding.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityKChartColorSettingBindingImpl extends ActivityKChartColorSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 7 is the total slot count. setIncludes(0, ...) says the view in slot 0 holds one include,
    // bound into slot 1 with the navigation bar layout from that library's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    // Id-mapped views start at slot 2 because slot 1 is taken by the include.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.green_up_red_down, 3);
    sViewsWithIds.put(R.id.green_up_red_down_txt, 4);
    sViewsWithIds.put(R.id.red_up_green_down, 5);
    sViewsWithIds.put(R.id.red_up_green_down_txt, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityKChartColorSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityKChartColorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves the one observed local field, which onFieldChange handles as actionBar.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Links actionBar to this binding, so a rebind requested by the navigation bar goes through
    // this binding.
    setContainedBinding(this.actionBar);
    // The root has no entry in sViewsWithIds, so it is kept privately from slot 0 rather than as a
    // public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate-all bit; 0x1L stays reserved for actionBar changes, as the
        // mapping below shows.
        mDirtyFlags = 0x2L;
    }
    // The nested binding has its own dirty flags, so it must be invalidated too or it would skip
    // the next pass.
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
    // Work pending only in the navigation bar still counts as pending for this binding.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, yet true is returned for every id and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the navigation bar the same owner, so any lifecycle-aware observers inside it follow
    // this screen's lifecycle.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is actionBar. Any other id falls through to false and leaves the flags
    // untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
    // Only a whole-object change (BR._all) sets the dirty bit; a specific property id returns
    // false.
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
        // Flags are cleared before the nested binding runs, so a change raised during that run
        // sets them again.
        mDirtyFlags = 0;
    }
    // Runs the navigation bar's pending bindings as part of this pass.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
    flag mapping end*/
}

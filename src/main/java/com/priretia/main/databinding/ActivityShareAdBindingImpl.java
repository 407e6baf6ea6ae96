/*
 * Concrete binding for activity_share_ad: static tables place the included navigation bar and four
 * id-mapped views in a 6-slot array, and the constructor casts those slots into the parent's
 * fields. mDirtyFlags, guarded by the instance lock, records pending work; invalidateAll sets it,
 * onFieldChange adds to it when the bar changes as a whole, and executeBindings clears it before
 * rebinding the bar. The handler is stored but executeBindings never reads it.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityShareAdBindingImpl extends ActivityShareAdBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 6 slots: the root (0), the included bar (1) and the four ids below (2 to 5).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    // The slot numbers here must match the indexes the private constructor reads.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.share_button, 3);
    sViewsWithIds.put(R.id.link_btn, 4);
    sViewsWithIds.put(R.id.save_btn, 5);
  }

  public ActivityShareAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 6-slot array by walking the inflated tree with these tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityShareAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for the one observed child, layoutBar. Slot order follows the
    // table: link_btn was put at 4, so bindings[4] becomes linkBtn.
    super(bindingComponent, root, 1
      , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.noober.background.view.BLTextView) bindings[4]
      , (com.noober.background.view.BLTextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    // Links the bar as a child binding so its whole-object changes reach onFieldChange.
    setContainedBinding(this.layoutBar);
    this.layoutParent.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings sets the flags
        // back to 0.
        mDirtyFlags = 0x4L;
    }
    layoutBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included bar counts as pending here.
    if (layoutBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.handler is recognised; other ids return false and are ignored.
    if (BR.handler == variableId) {
      setHandler((com.priretia.main.activity.ShareAdActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.priretia.main.activity.ShareAdActivity Handler) {
    // Plain assignment with no dirty flag, so no rebind follows.
    this.mHandler = Handler;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the bar's LiveData observers share this binding's lifecycle.
    layoutBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding LayoutBar, int fieldId) {
    // Only BR._all sets bit 0x1 and asks for a rebind; any specific field id returns false.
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
      // Cleared before delegating, so a change raised during the bar's rebind marks the binding
      // dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutBar);
  }
  /**
   * Replaced through invalidateAll in the constructor body, which runs after this initializer.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

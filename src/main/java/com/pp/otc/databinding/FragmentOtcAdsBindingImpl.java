/*
 * Fills the base class's six view fields from a six-slot array that is looked up by id, with the
 * root in slot 0. The handler variable is stored but changes no view. setHandler writes the field
 * without setting a dirty bit or requesting a rebind, and executeBindings only clears mDirtyFlags.
 * Dirty flags therefore affect only what hasPendingBindings reports.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentOtcAdsBindingImpl extends FragmentOtcAdsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 come from ids. Slot 0 is the root, so it has no entry here.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.tab_line, 3);
    sViewsWithIds.put(R.id.scroll_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentOtcAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentOtcAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.pp.otc.view.NestedScrollableHost) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Clears the root's mapping tag. setRootTag then records this binding on the root view.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. Until executeBindings runs, hasPendingBindings reports
        // true.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Handler is the only variable accepted. Other ids return false and nothing changes.
    if (BR.handler == variableId) {
      setHandler((com.pp.otc.fragment.SwitchOperatorFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.pp.otc.fragment.SwitchOperatorFragment Handler) {
    // Unlike the 365 binding, this sets no dirty bit, sends no property-change notification and
    // requests no rebind.
    this.mHandler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on a variable here, so a pass only resets the flags. hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}

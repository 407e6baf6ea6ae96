/*
 * Implements the depth-map binding. It finds the layout's four views and keeps a view model that
 * no expression uses. The constructor maps a four-slot array, clears the root's binding tag and
 * calls invalidateAll. setVariable accepts only the viewModel id. executeBindings has nothing to
 * apply and only clears the dirty flags, so hasPendingBindings reports false after each pass.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentDepthMapBindingImpl extends FragmentDepthMapBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // buy, sell and depth_view are found by id in slots 1 to 3. layoutParent fills slot 0 through
    // its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.buy, 1);
    sViewsWithIds.put(R.id.sell, 2);
    sViewsWithIds.put(R.id.depth_view, 3);
  }

  public FragmentDepthMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 array slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDepthMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.priretia.main.widget.depthmap.DepthMapView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root.
    this.layoutParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It is set here and cleared by executeBindings.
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
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.KChartVm) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm ViewModel) {
    // Stores only. No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass just zeroes the flags so that hasPendingBindings reports
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the welcome layout, built by DataBinderMapperImpl once the view tag
 * matches. The constructor maps the single root view, tags the root, and marks all bindings dirty.
 * mDirtyFlags is the only state, read and written inside synchronized blocks. executeBindings sets
 * no views and only clears the flags, so a rebind does nothing else.
 */
package com.talvalor.evmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalor.evmevex.BR;
import com.evmevex.user.viewmodel.LoginVm;

public class AppActivityWelcomeBindingImpl extends AppActivityWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1 so every bit counts as dirty until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;
  public AppActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of views to map: only the root, which becomes bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AppActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    // Clears the layout tag on the root once it has been matched.
    this.layoutParent.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit, 0x2, marks all bindings as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (27) is accepted; any other id returns false, and a value that is not a
    // LoginVm throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((LoginVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginVm ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here (field count 0), so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flags; no view is updated.
      mDirtyFlags = 0;
    }
  }
}

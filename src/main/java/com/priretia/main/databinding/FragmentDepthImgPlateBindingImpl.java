/*
 * Implements the depth-plate binding. It wires the three views and gives its RecyclerView a linear
 * layout manager on full rebinds. The constructor maps a three-slot array and clears the lookup
 * tags. It then calls invalidateAll, which sets bit 0x8 and requests a rebind. The three setters
 * only store values and set no flag, so executeBindings has work only after invalidateAll.
 * setVariable sends values to those setters by their BR id.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentDepthImgPlateBindingImpl extends FragmentDepthImgPlateBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only deep_frame is found by id. layoutParent at slot 0 and recyclerView at slot 1 are found
    // by binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.deep_frame, 2);
  }

  public FragmentDepthImgPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of slots, indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDepthImgPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Removes the binding tags that mapBindings relied on once the views have been captured.
    this.layoutParent.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and it is the only bit that executeBindings tests.
        mDirtyFlags = 0x8L;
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
        // Compares the id with each BR constant in turn. If none matches, the method returns false
        // to report that this binding has no such variable. A value of the wrong type fails at the
        // cast.
        if (BR.valueCurrency == variableId) {
            setValueCurrency((String) variable);
        }
        else if (BR.baseCurrency == variableId) {
            setBaseCurrency((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.KChartVm) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Stores the value without setting a dirty bit or requesting a rebind, so the views do not react
   * to it.
   */
  public void setValueCurrency(@Nullable String ValueCurrency) {
    this.mValueCurrency = ValueCurrency;
  }
  public void setBaseCurrency(@Nullable String BaseCurrency) {
    this.mBaseCurrency = BaseCurrency;
  }
  /**
   * Stores the view model only. No expression reads it in executeBindings.
   */
  public void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so changes made during this pass carry
      // over to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Installs the linear layout manager from LayoutManagers through
        // ViewAdapter.setLayoutManager. This happens only when the 0x8 bit was set, such as on the
        // first pass.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the share dialog. A static table maps layout ids to slots in the array that
 * mapBindings fills, and the constructor hands those slots to the parent in field order before
 * scheduling a first bind. There are no variables or observed fields. The only work
 * executeBindings does is call expandClickArea on close with 50, guarded by a single dirty bit
 * that only invalidateAll sets.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;

public class MainShareDialogFragmentBindingImpl extends MainShareDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent from this table; they hold the root and the close view, the two
    // views whose tags the constructor clears.
    sViewsWithIds.put(R.id.share_pic, 2);
    sViewsWithIds.put(R.id.share_bottom, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.sub_tip, 5);
    sViewsWithIds.put(R.id.iv_copy, 6);
    sViewsWithIds.put(R.id.iv_save, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
   * value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public MainShareDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root, close, and the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MainShareDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.close.setTag(null);
    this.layoutParent.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is handled here; the method reports every id as set and changes nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Bit 0x1 comes only from invalidateAll, so this runs on the first bind and after later
        // full invalidations, not on other rebinds.
        BindingAdapterUtilKt.expandClickArea(this.close, 50);
    }
  }
}

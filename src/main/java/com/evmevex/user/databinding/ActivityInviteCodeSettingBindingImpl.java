/*
 * Concrete binding for the invite-code settings layout. It locates the layout's views and tracks
 * whether a rebind is pending, but binds no variables or expressions. Construction maps the root
 * tree into an eight-slot array and hands the slots to the base class: slot 0 is the root
 * ConstraintLayout and slots 1–7 are the views listed in sViewsWithIds. A single dirty bit set by
 * invalidateAll makes hasPendingBindings report true until executeBindings clears it.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

public class ActivityInviteCodeSettingBindingImpl extends ActivityInviteCodeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so no included bindings need mapping.
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.account_tip, 2);
    sViewsWithIds.put(R.id.invite_tips, 3);
    sViewsWithIds.put(R.id.invite, 4);
    sViewsWithIds.put(R.id.agree, 5);
    sViewsWithIds.put(R.id.protocol, 6);
    sViewsWithIds.put(R.id.confirm, 7);
  }

  public ActivityInviteCodeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInviteCodeSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots by the indexes above. For example, bindings[2] is account_tip and
    // becomes accountTip, and bindings[0] is the root and becomes layoutParent.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.noober.background.view.BLCheckBox) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    // The root's tag is cleared after mapping. setRootTag then ties the root view to this binding,
    // so a later bind on the same view can find it.
    this.layoutParent.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value with the single flag. The flag
        // mapping labels that flag null because no variable backs it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones start value, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind; there are no expressions to evaluate or views to
        // update.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

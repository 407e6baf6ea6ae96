/*
 * Implements the verification-dialog binding, where the isSendClickable value enables or disables
 * the get-code view. The constructor maps five slots, clears the tags and calls invalidateAll,
 * which sets bit 0x4 for a full rebind. setIsSendClickable stores the value, sets bit 0x2,
 * notifies observers of the property and requests a rebind. setViewModel only stores its value.
 * executeBindings acts when bit 0x2 or 0x4 is set, unboxes the stored Boolean with null read as
 * false, and calls setEnabled on fdvGetcode.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentDialogVeriBindingImpl extends FragmentDialogVeriBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0, layoutParent, and slot 1, fdvGetcode, are found by binding tag. The other three
    // views are found by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tips, 2);
    sViewsWithIds.put(R.id.fdv_code, 3);
    sViewsWithIds.put(R.id.fdv_line, 4);
  }

  public FragmentDialogVeriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDialogVeriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these two views.
    this.fdvGetcode.setTag(null);
    this.layoutParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. 0x2 marks a change to isSendClickable, and setViewModel sets
        // no bit.
        mDirtyFlags = 0x4L;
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
        // An unknown id returns false. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.AssetVm) variable);
        }
        else if (BR.isSendClickable == variableId) {
            setIsSendClickable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable com.priretia.main.viewmodel.AssetVm ViewModel) {
    this.mViewModel = ViewModel;
  }
  public void setIsSendClickable(@Nullable Boolean IsSendClickable) {
    // The value is stored before the dirty bit is set, so the pass that the rebind request
    // schedules reads the new value.
    this.mIsSendClickable = IsSendClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners registered on this binding that isSendClickable changed.
        notifyPropertyChanged(com.priretia.main.BR.isSendClickable);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so calls made during this pass set fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field after the flags are cleared, so the pass uses the latest stored value.
    java.lang.Boolean isSendClickable = mIsSendClickable;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSendClickable = false;

    // 0x6 is 0x2 plus 0x4, so this branch runs on an isSendClickable change or a full rebind. A
    // change to the view model alone does not run it.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null value leaves the flag false. For example, after construction with no setter call,
        // fdvGetcode becomes disabled.
        if (isSendClickable != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSendClickable)
            androidxDatabindingViewDataBindingSafeUnboxIsSendClickable = androidx.databinding.ViewDataBinding.safeUnbox(isSendClickable);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Applies the unboxed flag, so true enables fdvGetcode and false or null disables it.
        this.fdvGetcode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSendClickable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the personal center binding from 21 mapped slots: slot 0 is the LinearLayout root kept in
 * mboundView0, slot 1 the navigation-bar include bound to actionBar, and slots 2 to 20 the id
 * views. The class has no variables of its own. Its work is to keep the include in step by passing
 * on the lifecycle owner, invalidation, pending checks and the binding pass to actionBar.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the 21 slots; the include is declared on the root, slot 0, with its binding in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0,
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must agree with the bindings indexes cast in the private constructor.
    sViewsWithIds.put(R.id.cancellation_account_arrow, 2);
    sViewsWithIds.put(R.id.cl_uid, 3);
    sViewsWithIds.put(R.id.layout_parent, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.nick_to_set, 6);
    sViewsWithIds.put(R.id.nickname, 7);
    sViewsWithIds.put(R.id.uid, 8);
    sViewsWithIds.put(R.id.user_account_cancellation, 9);
    sViewsWithIds.put(R.id.user_account_layout, 10);
    sViewsWithIds.put(R.id.user_account_register_date, 11);
    sViewsWithIds.put(R.id.user_account_register_date_value, 12);
    sViewsWithIds.put(R.id.user_account_value, 13);
    sViewsWithIds.put(R.id.user_address_info, 14);
    sViewsWithIds.put(R.id.user_header_icon, 15);
    sViewsWithIds.put(R.id.user_id_verity, 16);
    sViewsWithIds.put(R.id.user_id_verity_value, 17);
    sViewsWithIds.put(R.id.user_id_verity_value_tips, 18);
    sViewsWithIds.put(R.id.user_my_rate, 19);
    sViewsWithIds.put(R.id.user_my_rate_value, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field. The first argument is the include's
    // binding from slot 1, followed by slots 2 to 20 in the base constructor's order. Each is cast
    // to the view type the layout must have.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.noober.background.view.BLView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Registers actionBar as contained here, so its rebind requests go through this binding.
    setContainedBinding(this.actionBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs. The include
        // is invalidated as well, so it rebinds in the same pass.
        mDirtyFlags = 0x2L;
    }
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
    if (actionBar.hasPendingBindings()) return true;
    return false;
  }

  /**
   * Returns true for any id, though nothing is stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so even local field 0 never sets a bit here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Own flags are cleared first, then the include's pending bindings run.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps eight binding slots for the configuration page: the root LinearLayout and seven views with
 * ids. invalidateAll sets a single dirty bit and requests a rebind, while executeBindings only
 * clears the mask, so a rebind leaves every view as it is.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ActivityConfigPageBindingImpl extends ActivityConfigPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings uses only the id table below.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.http_url_tv, 1);
    sViewsWithIds.put(R.id.ws_url_tv, 2);
    sViewsWithIds.put(R.id.version_code_tv, 3);
    sViewsWithIds.put(R.id.build_time_tv, 4);
    sViewsWithIds.put(R.id.show_log_cb, 5);
    sViewsWithIds.put(R.id.url_et, 6);
    sViewsWithIds.put(R.id.jump_btn, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityConfigPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 for the root and 1 to 7 for the ids in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityConfigPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.Button) bindings[7]
        );

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind(view) can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this mask counts, because the layout includes no other binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }

    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the mask is all a pass does here; with no variables, no view needs refreshing.
        mDirtyFlags = 0;
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

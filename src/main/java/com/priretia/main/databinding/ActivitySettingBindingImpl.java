/*
 * Binds activity_setting: maps its views and the included navigation bar, then shows or hides
 * tvExit from isLogin. setIsLogin marks bit 0x2 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, applies visibility when 0x2 or 0x4 is set, then flushes the
 * bar. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the bar, so the two act
 * as one.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0's include list: layout_navigation_bar becomes a nested binding in slot 1.
    sIncludes.setIncludes(0,
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lang_value, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.config, 4);
    sViewsWithIds.put(R.id.language_set, 5);
    sViewsWithIds.put(R.id.layout_version, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, giving bit 0x1; the other bits are 0x2 for isLogin and 0x4 for
    // invalidateAll.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setContainedBinding(this.actionBar);
    this.tvExit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for executeBindings to refresh tvExit, since the 0x6 test covers
        // it.
        mDirtyFlags = 0x4L;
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
    // Still pending if the bar has work, even when this binding's own flags are clear.
    if (actionBar.hasPendingBindings()) return true;
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (com.priretia.main.BR.isLogin == variableId) {
      setIsLogin((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsLogin(@Nullable Boolean IsLogin) {
    this.mIsLogin = IsLogin;
    synchronized(this) {
      // OR keeps bits already pending from earlier changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.priretia.main.BR.isLogin);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copy, then clear under the lock, so a flag set during the pass is kept for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: true gives VISIBLE; false, or null (unboxed to false), gives GONE.
      this.tvExit.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs after this binding's own views, flushing the bar's pending work.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

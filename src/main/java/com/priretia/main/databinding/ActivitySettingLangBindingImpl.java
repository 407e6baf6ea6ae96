/*
 * Concrete binding for activity_setting_lang: static tables tell the base class where the included
 * navigation bar and each view with an id sit in an 18-slot array, and the constructor casts those
 * slots into the parent's fields. invalidateAll, hasPendingBindings, onFieldChange and
 * executeBindings share mDirtyFlags under the instance lock to decide when a rebind is due.
 * executeBindings never reads the stored handler; it only clears the flags and passes the work to
 * the navigation bar's binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivitySettingLangBindingImpl extends ActivitySettingLangBinding {

  /**
   * Says that slot 0 (the root) contains one included layout, layout_navigation_bar, whose binding
   * lands in slot 1.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 18 slots are the root, the include and the 16 id-mapped views listed below (2 through 17).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    // Maps each view id to its slot in the array; the constructor below reads the same slot
    // numbers, so the two must change together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lang_zh, 2);
    sViewsWithIds.put(R.id.language_zh, 3);
    sViewsWithIds.put(R.id.lang_zh_rhk, 4);
    sViewsWithIds.put(R.id.language_zh_rhk, 5);
    sViewsWithIds.put(R.id.lang_en, 6);
    sViewsWithIds.put(R.id.language_en, 7);
    sViewsWithIds.put(R.id.lang_ru, 8);
    sViewsWithIds.put(R.id.language_ru, 9);
    sViewsWithIds.put(R.id.lang_vn, 10);
    sViewsWithIds.put(R.id.language_vn, 11);
    sViewsWithIds.put(R.id.lang_il, 12);
    sViewsWithIds.put(R.id.language_il, 13);
    sViewsWithIds.put(R.id.lang_ko_rkr, 14);
    sViewsWithIds.put(R.id.language_ko_rkr, 15);
    sViewsWithIds.put(R.id.lang_ja_rjp, 16);
    sViewsWithIds.put(R.id.language_ja_rjp, 17);
  }

  /**
   * mapBindings walks the inflated tree and fills an array of 18 views and child bindings, using
   * the two static tables.
   */
  public ActivitySettingLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySettingLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single observed child, settingHv, at local
    // field id 0. Slots follow the table: lang_en was put at 6, so bindings[6] becomes langEn.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
      );
    // Clears the layout tag on the root container, then setRootTag records this binding on the
    // root view so a later bind on the same view can find it.
    this.layoutParent.setTag(null);
    // Registers the navigation bar as a child binding, so its changes reach onFieldChange here.
    setContainedBinding(this.settingHv);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so both bindings refresh together.
    settingHv.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included bar counts as pending for this binding.
    if (settingHv.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.handler is the only variable id accepted; any other id returns false, which tells the
    // caller that the variable is not part of this layout.
    if (BR.handler == variableId) {
      setHandler((com.priretia.main.activity.SettingLangActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.priretia.main.activity.SettingLangActivity Handler) {
    // Only stores the value; no dirty flag is set, so setting a handler does not schedule a
    // rebind.
    this.mHandler = Handler;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the navigation bar observes LiveData under the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    settingHv.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is settingHv; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingHv((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettingHv(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding SettingHv, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; any
    // other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before delegating, so a change made during the child's
      // rebind sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(settingHv);
  }
  /**
   * The initializer runs before the constructor body, whose invalidateAll call overwrites this
   * all-ones value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

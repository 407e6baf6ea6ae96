/*
 * Implements the commit-question binding by recording changed inputs in a bit mask and applying
 * them on the next rebind. Each setter sets its bit and calls requestRebind. executeBindings later
 * snapshots and clears the mask under the lock and installs the click listeners only on a full
 * invalidation. It then sets the confirm button's enabled state when that flag or a full
 * invalidation is pending, and finally rebinds the included navigation bar. The listeners read
 * mHandler when tapped, so the handler may be set after they exist.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.activity.CommitQuestionActivity;

public class ActivityCommitQuestionBindingImpl extends ActivityCommitQuestionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: index 0 is the root, 1 receives the navigation bar inclusion, and 2 to 5 hold the
    // views with ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_navigation_bar"},
        new int[] {1},
        new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.choose_value_tv, 2);
    sViewsWithIds.put(R.id.confirm, 3);
    sViewsWithIds.put(R.id.description_value_tv, 4);
    sViewsWithIds.put(R.id.uid_value, 5);
  }

  /**
   * Bit 0x1 marks the handler, 0x2 isClickEnable and 0x4 a full invalidation; the constructor's
   * invalidateAll replaces this all-ones start with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommitQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCommitQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.EditText) bindings[4],
        (android.widget.EditText) bindings[5]);
    // Makes this binding the container of the navigation bar binding.
    setContainedBinding(this.actionBar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass attaches the listeners and sets the enabled state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Propagates the invalidation so the navigation bar also rebinds on the next pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the navigation bar counts too, even when this binding's own mask is clear.
    return actionBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((CommitQuestionActivity) variable);
    } else if (BR.isClickEnable == variableId) {
      setIsClickEnable((Boolean) variable);
    } else {
      // Unknown variable ids are reported as not handled.
      return false;
    }
    return true;
  }

  @Override
  public void setHandler(@Nullable CommitQuestionActivity handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    // Schedules a rebind instead of touching views now, so several setter calls before the next
    // pass collapse into one executeBindings.
    super.requestRebind();
  }

  @Override
  public void setIsClickEnable(@Nullable Boolean isClickEnable) {
    this.mIsClickEnable = isClickEnable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isClickEnable);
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
      // Copied and cleared under the lock, so a setter running during the view updates sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x4, so setting the handler alone (0x1) does not reattach the
    // listeners; they need no change because they read mHandler when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      // The type row opens the type sheet; confirm files the question.
      chooseValueTv.setOnClickListener(v -> {
        if (mHandler != null) mHandler.onQuestionTypeChooseClick();
      });
      confirm.setOnClickListener(v -> {
        if (mHandler != null) mHandler.onCommitClick();
      });
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 covers a change of isClickEnable (0x2) or a full invalidation (0x4). With
      // isClickEnable null, equals returns false and the button is disabled.
      confirm.setEnabled(Boolean.TRUE.equals(mIsClickEnable));
    }
    // Runs the navigation bar's pending bindings after this layout's own.
    executeBindingsOn(actionBar);
  }
}

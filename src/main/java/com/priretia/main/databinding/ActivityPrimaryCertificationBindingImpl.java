/*
 * Binds the primary-certification screen, where the only interactive view is the go-to-set button,
 * routed to the handler through one callback object. The constructor maps eleven slots, links the
 * included navigation bar, creates the callback with source id 1 and invalidates everything. The
 * next executeBindings sees bit 0x2, attaches the callback and then rebinds the navigation bar.
 * Clicks come back through _internalCallbackOnClick, which acts only when a handler is present.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.activity.PrimaryCertificationActivity;

/**
 * Implementing the listener interface makes clicks arrive at _internalCallbackOnClick along with
 * the source id given at creation.
 */
public class ActivityPrimaryCertificationBindingImpl extends ActivityPrimaryCertificationBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 root, 1 the navigation bar inclusion, 2 to 10 the views with ids below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_navigation_bar"},
        new int[] {1},
        new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.advanced_certification, 2);
    sViewsWithIds.put(R.id.advanced_certification_icon, 3);
    sViewsWithIds.put(R.id.advanced_certification_tips, 4);
    sViewsWithIds.put(R.id.certification_icon, 5);
    sViewsWithIds.put(R.id.complete_primary_certification, 6);
    sViewsWithIds.put(R.id.congratulations, 7);
    sViewsWithIds.put(R.id.go_to_set, 8);
    sViewsWithIds.put(R.id.layout_parent, 9);
    sViewsWithIds.put(R.id.view_layout, 10);
  }

  // The "go to set" button calls handler.onGoToSetClick().
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks the handler and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces this all-ones start with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPrimaryCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityPrimaryCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot types must match the casts here; a view of another class at one of these ids fails with
    // ClassCastException at construction.
    super(bindingComponent, root, 0,
        (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (android.widget.TextView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (com.noober.background.view.BLTextView) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (com.noober.background.view.BLView) bindings[10]);
    setContainedBinding(this.actionBar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the listener exists by the time the scheduled pass attaches
    // it; the 1 comes back as sourceId on every click.
    mCallback1 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the navigation bar, so both rebind on the next pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) return true;
    }
    // A pending pass in the navigation bar counts even when this mask is clear.
    return actionBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((PrimaryCertificationActivity) variable);
      return true;
    }
    // Any other id is reported as not handled.
    return false;
  }

  public void setHandler(@Nullable PrimaryCertificationActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No view changes for a new handler, because the callback reads mHandler at click time; this
      // bit only causes a pass that rebinds the navigation bar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the navigation bar on the same lifecycle owner as this binding.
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
      dirtyFlags = mDirtyFlags;
      // Copied and cleared under the lock, so setter calls during the pass set bits for the next
      // one.
      mDirtyFlags = 0;
    }
    // The listener is set once; it reads the handler when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.goToSet.setOnClickListener(mCallback1);
    }
    // Rebinds the navigation bar after this layout's own work.
    executeBindingsOn(actionBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Copied to a local so the null check and the call use the same handler even if setHandler
    // runs in between; sourceId is not checked because only one callback exists.
    PrimaryCertificationActivity handler = mHandler;
    // A click before the handler is set does nothing.
    if (handler != null) {
      handler.onGoToSetClick();
    }
  }
}

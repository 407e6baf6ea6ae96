/*
 * Binds the fund-password dialog layout. The two views with ids go to the base class, while the
 * view in slot 1, which has no id field, gets a click listener that forwards to the handler's
 * onCloseClick. setHandler stores the handler, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings clears the flags and installs the listener whichever bit was set.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.fragment.FundPwdDialogFragment;

public class FragmentFundPwdDialogBindingImpl extends FragmentFundPwdDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 and 3 hold the views with ids. Slot 1 is the close text view and slot 0 is the root,
    // so the array below has 4 slots.
    sViewsWithIds.put(R.id.error_tv, 2);
    sViewsWithIds.put(R.id.payPwdEditText, 3);
  }

  /**
   * Private because it has no id; its only role is to carry the close click.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * The constructor's invalidateAll replaces this with 0x2L.
   */
  private long mDirtyFlags = -1L;

  public FragmentFundPwdDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFundPwdDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2],
        (com.priretia.mvvmhabit.game.skin.PayPwdEditText) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which installs the close listener even before any handler is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind; bit 0x1 is raised by setHandler.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      // The cast throws ClassCastException if another type of object arrives under the handler id.
      setHandler((FundPwdDialogFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable FundPwdDialogFragment handler) {
    // The listener reads mHandler on every click, so a new handler takes effect at once, even
    // before the rebind this setter requests.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for changes to the handler property.
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Each pass replaces the listener with a new one; the flags are not tested because the
      // listener is the same whatever the handler.
      mDirtyFlags = 0;
    }
    // The handler is read at click time.
    mboundView1.setOnClickListener(v -> {
      // With a null handler a click does nothing.
      if (mHandler != null) mHandler.onCloseClick();
    });
  }
}

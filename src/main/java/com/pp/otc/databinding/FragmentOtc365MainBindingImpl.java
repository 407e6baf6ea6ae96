/*
 * Fills the base class's view fields and connects the `change` view's click to the handler's
 * onChangeClick. Views are looked up into a ten-slot array by id or tag, then cast into the base
 * constructor. mDirtyFlags is the shared state: bit 0x1 marks a handler change, and 0x2 marks a
 * full invalidation. invalidateAll and setHandler set bits and request a rebind, and
 * executeBindings takes and clears the bits under the object's lock. The click path does not go
 * through the flags: it reads mHandler when the click happens.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.OnClickListener;

public class FragmentOtc365MainBindingImpl extends FragmentOtc365MainBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; the constructor
    // clears the tags of those two views (parentContent and change) once mapping is done.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips, 2);
    sViewsWithIds.put(R.id.express_line, 3);
    sViewsWithIds.put(R.id.amount_tips, 4);
    sViewsWithIds.put(R.id.coin_unit, 5);
    sViewsWithIds.put(R.id.price_unit, 6);
    sViewsWithIds.put(R.id.confirm, 7);
    sViewsWithIds.put(R.id.fee_tips, 8);
    sViewsWithIds.put(R.id.count, 9);
  }

  /**
   * One listener instance is reused for every click. Its source id 1 is passed back to
   * _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback30;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentOtc365MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indexes 0 to 9, one for each view field the base class keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentOtc365MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes must match the sViewsWithIds table; for example, R.id.count is mapped to 9,
    // which becomes the EditText count. Slot 1 is the `change` view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used during mapping so they do not stay on the views. setRootTag then
    // records this binding on the root view so it can be found again from that view.
    this.change.setTag(null);
    this.parentContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 bit is folded into this full pass.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now.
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
    // Handler is the only variable this layout declares. Any other id leaves the binding unchanged
    // and returns false.
    if (BR.handler == variableId) {
      setHandler((com.pp.otc.fragment.OTC365Fragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.pp.otc.fragment.OTC365Fragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // ORs the bit in so a pending full invalidation (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change listeners registered on this binding that BR.handler changed.
    notifyPropertyChanged(BR.handler);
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
      // Reads and clears the flags under the lock. A setHandler call made while bindings run sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pp.otc.fragment.OTC365Fragment Handler = mHandler;
    // The listener is attached only on a full invalidation, not when the handler alone changes.
    // For example, setHandler on its own gives flags 0x1, 0x1 & 0x2 is 0, and nothing is set. This
    // works because the callback reads mHandler at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.change.setOnClickListener(mCallback30);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    com.pp.otc.fragment.OTC365Fragment Handler = mHandler;
    // handler != null
    handlerJavaLangObjectNull = (Handler) != (null);
    // A click before any handler is set, or after setHandler(null), does nothing.
    if (handlerJavaLangObjectNull) {
      Handler.onChangeClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}

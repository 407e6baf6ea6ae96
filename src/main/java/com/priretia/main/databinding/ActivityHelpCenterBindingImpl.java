/*
 * Wires three text views of the help center screen to the handler's back, contact-service and
 * submit-question methods. Setting the handler sets bit 0x1 and requests a rebind. executeBindings
 * clears the mask and sets all three listeners on every pass, not just the first. Each listener
 * reads mHandler when tapped, so a click with no handler set does nothing. The RecyclerView is
 * only exposed through contentRv; nothing is bound to it here.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.activity.HelpCenterActivity;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView has an id and takes slot 4; slots 1 to 3 are the clickable text views,
    // reached by position rather than by id.
    sViewsWithIds.put(R.id.content_rv, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 marks the handler and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the all-ones start with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 to 3 the text views, 4 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nothing is included, so this mask alone decides.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((HelpCenterActivity) variable);
      return true;
    }
    // Any other id returns false, signalling that the variable does not belong to this layout.
    return false;
  }

  @Override
  public void setHandler(@Nullable HelpCenterActivity handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    // Schedules a pass; several setHandler calls before it run collapse into one.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared without being read, because the listeners below are reinstalled whatever changed.
      mDirtyFlags = 0;
    }
    // The handler is read at click time: back, contact service, submit question.
    mboundView1.setOnClickListener(v -> {
      // Because mHandler is read inside the lambda, a handler set later is used without
      // reinstalling the listener.
      if (mHandler != null) mHandler.onBackClick();
    });
    mboundView2.setOnClickListener(v -> {
      if (mHandler != null) mHandler.onContactServiceClick();
    });
    mboundView3.setOnClickListener(v -> {
      if (mHandler != null) mHandler.onSubmitQuestionClick();
    });
  }
}

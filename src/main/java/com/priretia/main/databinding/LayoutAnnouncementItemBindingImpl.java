/*
 * Keeps the two announcement TextViews in step with mDataModel through dirty flags. setDataModel
 * raises 0x1 and invalidateAll sets 0x2. executeBindings, run later by the library, copies and
 * clears the flags under the lock, then reads title and createTime from the model. Both TextViews
 * are rewritten whenever either bit is set, so a null model or an unparseable time shows empty
 * text rather than a recycled row's old value.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.entity.AnnouncementInfoEntity;
import com.priretia.mvvmhabit.utils.DateFormatUtilsKt;

public class LayoutAnnouncementItemBindingImpl extends LayoutAnnouncementItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map: slots 1 and 2 can only come from the binding tags on the two TextViews, with slot 0
   * the LinearLayout root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutAnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the binding tags after lookup leaves each view's tag free for app code.
    this.noticeTitle.setTag(null);
    this.noticeTime.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a rebind even when dataModel has not changed; executeBindings tests the mask
        // 0x3, which covers both bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.dataModel == variableId) {
      // A value that is not an AnnouncementInfoEntity fails this cast with ClassCastException;
      // null passes.
      setDataModel((AnnouncementInfoEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable AnnouncementInfoEntity DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners at once; the view update itself waits for the scheduled rebind.
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    AnnouncementInfoEntity dataModel = mDataModel;
    String title = null;
    String time = null;
    if ((dirtyFlags & 0x3L) != 0 && dataModel != null) {
      title = dataModel.getTitle();
      // createTime is in milliseconds, as a string; a missing or malformed one shows no date.
      String created = dataModel.getCreateTime();
      // Only an all-digit string is parsed: "1700" passes, while "", "-1" or "17:00" leave time
      // null and the date cell empty.
      if (created != null && created.matches("\\d+")) {
        time = DateFormatUtilsKt.dateFormat2(Long.parseLong(created), "yyyy-MM-dd HH:mm");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTime, time);
    }
  }
}

/*
 * Declares the announcement-row binding: two TextViews for title and date, plus a bindable
 * dataModel whose setter the subclass implements to schedule a rebind.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.AnnouncementInfoEntity;

/**
 * Binding for layout_announcement_item, a row of the announcement list (NoticesActivity): the
 * announcement's title and its date, from the dataModel variable.
 */
public abstract class LayoutAnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeTime;

  /**
   * Written only by setDataModel in the subclass; getDataModel returns it as is, and it stays null
   * until set.
   */
  @Bindable
  protected AnnouncementInfoEntity mDataModel;

  protected LayoutAnnouncementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noticeTitle, TextView noticeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeTitle = noticeTitle;
    this.noticeTime = noticeTime;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and blanks both
   * TextViews on the next bind.
   */
  public abstract void setDataModel(@Nullable AnnouncementInfoEntity dataModel);

  @Nullable
  public AnnouncementInfoEntity getDataModel() {
    return mDataModel;
  }
}

/*
 * Holds the two text views of a left-side chat row and the chat record they display, and creates
 * itself by inflating the layout or binding an inflated view. The subclass stores a record passed
 * to setDataModel in mDataModel and schedules a rebind, and getDataModel returns that stored
 * record.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for otc_business_chat_left_item: one chat record, its content and its time.
 */
public abstract class OtcBusinessChatLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatMessage;

  @NonNull
  public final android.widget.TextView chatTime;

  /**
   * Null until setDataModel is called; while it is null, the subclass writes empty text into both
   * views.
   */
  @Bindable
  protected com.priretia.mvvmhabit.entity.OtcChatRecordsEntity mDataModel;

  protected OtcBusinessChatLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chatMessage,
      android.widget.TextView chatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessage = chatMessage;
    this.chatTime = chatTime;
  }

  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OtcChatRecordsEntity dataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.OtcChatRecordsEntity getDataModel() {
    return mDataModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OtcBusinessChatLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtcBusinessChatLeftItemBinding>inflateInternal(inflater, R.layout.otc_business_chat_left_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcBusinessChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static OtcBusinessChatLeftItemBinding bind(@NonNull View view) {
    // Expects a view that was inflated from otc_business_chat_left_item.
    return (OtcBusinessChatLeftItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_business_chat_left_item);
  }
}

/*
 * Holds the two text views of a right-side chat row and the chat record they display, and creates
 * itself by inflating the layout or binding an inflated view. The subclass keeps a record given to
 * setDataModel and schedules a rebind, and getDataModel hands back the kept record.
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
 * Binding for otc_business_chat_right_item: one chat record, its content and its time.
 */
public abstract class OtcBusinessChatRightItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatMessage;

  @NonNull
  public final android.widget.TextView chatTime;

  /**
   * Null until setDataModel runs; while it is null, the subclass puts empty text in both views.
   */
  @Bindable
  protected com.priretia.mvvmhabit.entity.OtcChatRecordsEntity mDataModel;

  protected OtcBusinessChatRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * attachToRoot true adds the inflated view to root; false uses root only for its layout
   * parameters.
   */
  @NonNull
  public static OtcBusinessChatRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtcBusinessChatRightItemBinding>inflateInternal(inflater, R.layout.otc_business_chat_right_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcBusinessChatRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static OtcBusinessChatRightItemBinding bind(@NonNull View view) {
    // Expects a view that was inflated from otc_business_chat_right_item.
    return (OtcBusinessChatRightItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_business_chat_right_item);
  }
}

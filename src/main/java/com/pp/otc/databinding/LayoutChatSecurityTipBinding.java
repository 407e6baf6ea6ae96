/*
 * Declares the chat-message TextView of layout_chat_security_tip and one bindable variable, an
 * OtcChatRecordsEntity named dataModel. The subclass's setter stores that variable and the getter
 * returns it. Inflation and bind follow the same path as the other layouts, through
 * ViewDataBinding with the default DataBindingUtil component.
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
 * Binding for layout_chat_security_tip: one chat record, its content.
 */
public abstract class LayoutChatSecurityTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatMessage;

  /**
   * Stays null until setDataModel is called; the getter hands back the same reference.
   */
  @Bindable
  protected com.priretia.mvvmhabit.entity.OtcChatRecordsEntity mDataModel;

  protected LayoutChatSecurityTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessage = chatMessage;
  }

  /**
   * The implementation stores the record, marks it dirty and requests a rebind, so chatMessage
   * shows the record's content.
   */
  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OtcChatRecordsEntity dataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.OtcChatRecordsEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutChatSecurityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutChatSecurityTipBinding>inflateInternal(inflater, R.layout.layout_chat_security_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatSecurityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatSecurityTipBinding bind(@NonNull View view) {
    return (LayoutChatSecurityTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_chat_security_tip);
  }
}

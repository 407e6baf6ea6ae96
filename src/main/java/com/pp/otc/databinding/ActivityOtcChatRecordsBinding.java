/*
 * Gives typed access to the four views of the activity_otc_chat_records layout: the title text,
 * the message list, the message input and the send button. The static inflate methods build the
 * view tree from that layout, and bind attaches to a tree that is already inflated. In both cases
 * the library picks the concrete subclass, whose constructor passes the looked-up views to this
 * class's constructor.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for activity_otc_chat_records, with no layout variables; it exposes the views the code uses.
 */
public abstract class ActivityOtcChatRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChat;

  @NonNull
  public final android.widget.EditText etMessage;

  @NonNull
  public final android.widget.Button btnSend;

  /**
   * Stores the views the subclass has already found in the final fields. The local field count
   * goes to the base class as the number of observed fields.
   */
  protected ActivityOtcChatRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chatTitle,
      androidx.recyclerview.widget.RecyclerView rvChat,
      android.widget.EditText etMessage,
      android.widget.Button btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTitle = chatTitle;
    this.rvChat = rvChat;
    this.etMessage = etMessage;
    this.btnSend = btnSend;
  }

  @NonNull
  public static ActivityOtcChatRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<ActivityOtcChatRecordsBinding>inflateInternal(inflater, R.layout.activity_otc_chat_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtcChatRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller must
    // add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtcChatRecordsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_otc_chat_records.
    return (ActivityOtcChatRecordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otc_chat_records);
  }
}

/*
 * Gives typed access to three views of the otc_chat_right_image_item layout and creates itself by
 * inflating that layout or binding an inflated view. No bindable variable is declared here, so a
 * record reaches the subclass only through its setVariable.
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
 * Binding for otc_chat_right_image_item: one field per view with an id, no variables.
 */
public abstract class OtcChatRightImageItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; code that uses it as an image or text view must cast it.
   */
  @NonNull
  public final android.view.View chatLeftImageItem;

  @NonNull
  public final android.widget.TextView chatMeMessage;

  /**
   * Also a plain View; the subclass casts it to ImageView before loading a picture into it.
   */
  @NonNull
  public final android.view.View chatRightImageItem;

  protected OtcChatRightImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View chatLeftImageItem,
      android.widget.TextView chatMeMessage,
      android.view.View chatRightImageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLeftImageItem = chatLeftImageItem;
    this.chatMeMessage = chatMeMessage;
    this.chatRightImageItem = chatRightImageItem;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static OtcChatRightImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtcChatRightImageItemBinding>inflateInternal(inflater, R.layout.otc_chat_right_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcChatRightImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached.
    return inflate(inflater, null, false);
  }

  public static OtcChatRightImageItemBinding bind(@NonNull View view) {
    // Expects a view inflated from otc_chat_right_image_item.
    return (OtcChatRightImageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_chat_right_image_item);
  }
}

/*
 * Declares the binding for a chat item layout with a TextView and an AppCompatImageView and a
 * bindable OtcChatRecordsEntity. Static factories inflate otc_chat_left_image_item or attach to an
 * existing view, returning the concrete binding on which setDataModel is then called.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pp.otc.R;

public abstract class OtcChatLeftImageItemBinding extends androidx.databinding.ViewDataBinding {


  // views
  @NonNull
  public final android.widget.TextView chatLeftImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView chatLeftImageItem;
  // variables
  @Bindable
  protected com.priretia.mvvmhabit.entity.OtcChatRecordsEntity mDataModel;

  /**
   * Both views are stored as given. _localFieldCount counts the observable fields the subclass
   * watches.
   */
  protected OtcChatLeftImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView chatLeftImage,
      androidx.appcompat.widget.AppCompatImageView chatLeftImageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLeftImage = chatLeftImage;
    this.chatLeftImageItem = chatLeftImageItem;
  }

  /**
   * Implementations store the record and request a rebind; null is allowed.
   */
  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OtcChatRecordsEntity DataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.OtcChatRecordsEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static OtcChatLeftImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcChatLeftImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OtcChatLeftImageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_chat_left_image_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static OtcChatLeftImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcChatLeftImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (OtcChatLeftImageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_chat_left_image_item, null, false, bindingComponent);
  }
  /**
   * Builds the binding over a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static OtcChatLeftImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcChatLeftImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OtcChatLeftImageItemBinding)bind(bindingComponent, view, R.layout.otc_chat_left_image_item);
  }
}

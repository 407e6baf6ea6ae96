/*
 * Declares the typed view fields of the share dialog layout and the static ways to obtain a
 * binding for it. The overloads without a component supply DataBindingUtil's default component and
 * then do what the deprecated overloads do. Those ask ViewDataBinding to inflate
 * main_share_dialog_fragment and create the concrete subclass for it. bind does the same for a
 * view that is already inflated. The constructor only stores views the subclass has already
 * located.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class MainShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout shareBottom;

  @NonNull
  public final AppCompatImageView sharePic;

  @NonNull
  public final TextView subTip;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must arrive in exactly this declared order: several share a type, so a swapped pair would
   * still compile but would fill a field with the wrong view.
   */
  protected MainShareDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatImageView ivCopy, AppCompatImageView ivSave,
      AppCompatImageView ivShare, ConstraintLayout layoutParent, ConstraintLayout shareBottom,
      AppCompatImageView sharePic, TextView subTip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivCopy = ivCopy;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.layoutParent = layoutParent;
    this.shareBottom = shareBottom;
    this.sharePic = sharePic;
    this.subTip = subTip;
    this.title = title;
  }

  @NonNull
  public static MainShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainShareDialogFragmentBinding>inflateInternal(inflater, R.layout.main_share_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so layout parameters that would come from
    // a parent are not applied to its root.
    return ViewDataBinding.<MainShareDialogFragmentBinding>inflateInternal(inflater, R.layout.main_share_dialog_fragment, null, false, component);
  }

  public static MainShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainShareDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_share_dialog_fragment; that layout id is
    // what tells ViewDataBinding which binding class to create.
    return (MainShareDialogFragmentBinding)bind(component, view, R.layout.main_share_dialog_fragment);
  }
}

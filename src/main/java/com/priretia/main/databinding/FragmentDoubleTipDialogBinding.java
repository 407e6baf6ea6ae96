/*
 * Gives typed access to the five views of fragment_double_tip_dialog: close, content, left, right
 * and title. An instance comes from inflating that layout or from binding an existing root view.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one, which call ViewDataBinding with this layout id. The layout declares no
 * variables, so the final view references are the whole state.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentDoubleTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final BLTextView left;

  @NonNull
  public final BLTextView right;

  @NonNull
  public final TextView title;

  /**
   * Receives the located views in field order and passes the local field count to ViewDataBinding.
   */
  protected FragmentDoubleTipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView content, BLTextView left,
      BLTextView right, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @NonNull
  public static FragmentDoubleTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoubleTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is told which layout to load, and the result is returned typed as this
    // binding.
    return ViewDataBinding.<FragmentDoubleTipDialogBinding>inflateInternal(inflater, R.layout.fragment_double_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoubleTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoubleTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root to place itself.
    return ViewDataBinding.<FragmentDoubleTipDialogBinding>inflateInternal(inflater, R.layout.fragment_double_tip_dialog, null, false, component);
  }

  public static FragmentDoubleTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoubleTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_double_tip_dialog layout.
    return (FragmentDoubleTipDialogBinding)bind(component, view, R.layout.fragment_double_tip_dialog);
  }
}

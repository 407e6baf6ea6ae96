/*
 * Holds the content, single and title text views of fragment_single_tip_dialog. It offers inflate
 * and bind entry points that go through ViewDataBinding with the default component. The
 * constructor receives the views already located.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the fragment_single_tip_dialog layout: one field per view with an id.
 */
public abstract class FragmentSingleTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView single;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters follow the alphabetical order of the fields. All three are TextViews, so passing
   * them in another order still compiles but fills the wrong fields.
   */
  protected FragmentSingleTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView single, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.single = single;
    this.title = title;
  }

  @NonNull
  public static FragmentSingleTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSingleTipDialogBinding>inflateInternal(inflater, R.layout.fragment_single_tip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSingleTipDialogBinding>inflateInternal(inflater, R.layout.fragment_single_tip_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSingleTipDialogBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_single_tip_dialog layout; the result is cast to
    // this type.
    return (FragmentSingleTipDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_single_tip_dialog);
  }
}

/*
 * Typed access to the fragment_contract_dialog views: the outer layout, a content text and a
 * confirm text. There are no variables. inflate builds the tree from the layout and bind attaches
 * to one already built. In both cases the library supplies the concrete subclass, whose
 * constructor passes the found views here.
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
 * Binding for fragment_contract_dialog: one field per view with an id, no variables.
 */
public abstract class FragmentContractDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutParent;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Keeps the three views in the order the subclass passes them.
   */
  protected FragmentContractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutParent,
      android.widget.TextView content,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.content = content;
    this.confirm = confirm;
  }

  @NonNull
  public static FragmentContractDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<FragmentContractDialogBinding>inflateInternal(inflater, R.layout.fragment_contract_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent attached.
    return inflate(inflater, null, false);
  }

  public static FragmentContractDialogBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_contract_dialog.
    return (FragmentContractDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contract_dialog);
  }
}

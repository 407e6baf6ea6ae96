/*
 * Gives typed, final access to the two views of the main_coupons_bottom_dialog layout: a
 * RecyclerView named rv and a TextView named title. Inflate overloads build a new tree from the
 * layout, and bind overloads wrap an existing one. Both pass the layout id to ViewDataBinding,
 * which creates the subclass that fills these fields through the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;

public abstract class MainCouponsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located; each is assigned once to a final field and never reassigned.
   */
  protected MainCouponsBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  @NonNull
  public static MainCouponsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root; false leaves it detached, and
    // root only lends its layout parameters.
    return ViewDataBinding.<MainCouponsBottomDialogBinding>inflateInternal(inflater, R.layout.main_coupons_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainCouponsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MainCouponsBottomDialogBinding>inflateInternal(inflater, R.layout.main_coupons_bottom_dialog, null, false, component);
  }

  public static MainCouponsBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCouponsBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a main_coupons_bottom_dialog tree for the lookup by layout id
    // and this cast to line up.
    return (MainCouponsBottomDialogBinding)bind(component, view, R.layout.main_coupons_bottom_dialog);
  }
}

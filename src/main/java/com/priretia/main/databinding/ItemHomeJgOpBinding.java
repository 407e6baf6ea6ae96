/*
 * Typed handle for the item_home_jg_op layout that exposes ten of its views as final fields and
 * one TickersEntity variable named viewModel. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with R.layout.item_home_jg_op. Those calls return the concrete
 * binding for that layout, so callers get an instance without naming the implementation. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.TickersEntity;

public abstract class ItemHomeJgOpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final TextView ihjoName1;

  @NonNull
  public final TextView ihjoName2;

  @NonNull
  public final TextView ihjoNum;

  @NonNull
  public final TextView ihjoQuantity;

  @NonNull
  public final TextView ihjoTxt;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView mark4;

  /**
   * Holds whatever was last passed to setViewModel and stays null until then, so getViewModel can
   * return null.
   */
  @Bindable
  protected TickersEntity mViewModel;

  /**
   * The generated implementation calls this with views it has already located in the inflated
   * layout; the fields are final, so they stay fixed for the life of the binding.
   */
  protected ItemHomeJgOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collect, TextView ihjoName1, TextView ihjoName2, TextView ihjoNum,
      TextView ihjoQuantity, TextView ihjoTxt, ConstraintLayout itemLayout, View line,
      ConstraintLayout llName, TextView mark4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.ihjoName1 = ihjoName1;
    this.ihjoName2 = ihjoName2;
    this.ihjoNum = ihjoNum;
    this.ihjoQuantity = ihjoQuantity;
    this.ihjoTxt = ihjoTxt;
    this.itemLayout = itemLayout;
    this.line = line;
    this.llName = llName;
    this.mark4 = mark4;
  }

  /**
   * In ItemHomeJgOpBindingImpl this only stores the entity and marks nothing dirty, so setting it
   * does not by itself schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TickersEntity viewModel);

  @Nullable
  public TickersEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeJgOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeJgOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemHomeJgOpBinding>inflateInternal(inflater, R.layout.item_home_jg_op, null, false, component);
  }

  @NonNull
  public static ItemHomeJgOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeJgOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemHomeJgOpBinding>inflateInternal(inflater, R.layout.item_home_jg_op, root, attachToRoot, component);
  }

  public static ItemHomeJgOpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeJgOpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_jg_op layout.
    return (ItemHomeJgOpBinding)bind(component, view, R.layout.item_home_jg_op);
  }
}

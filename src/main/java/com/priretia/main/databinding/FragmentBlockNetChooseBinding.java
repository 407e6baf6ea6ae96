/*
 * Gives typed access to the five views of the fragment_block_net_choose layout and static entry
 * points that create a binding for it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and passes it to the matching deprecated overload.
 * Those overloads call ViewDataBinding.inflateInternal, or bind for an already inflated view, with
 * R.layout.fragment_block_net_choose. Concrete subclasses pass the found views to the protected
 * constructor, which stores each in a final public field, so callers can read them as soon as
 * inflation returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;

public abstract class FragmentBlockNetChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chain;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView comfirm;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView tips;

  /**
   * The subclass supplies the views in this parameter order. _localFieldCount tells the base class
   * how many observable fields it watches. The view fields are set once here and never reassigned.
   */
  protected FragmentBlockNetChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chain, AppCompatImageView close, TextView comfirm, ConstraintLayout header,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chain = chain;
    this.close = close;
    this.comfirm = comfirm;
    this.header = header;
    this.tips = tips;
  }

  @NonNull
  public static FragmentBlockNetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlockNetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, the new
    // view is not added to root.
    return ViewDataBinding.<FragmentBlockNetChooseBinding>inflateInternal(inflater, R.layout.fragment_block_net_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockNetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlockNetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must add it to the hierarchy.
    return ViewDataBinding.<FragmentBlockNetChooseBinding>inflateInternal(inflater, R.layout.fragment_block_net_choose, null, false, component);
  }

  @NonNull
  public static FragmentBlockNetChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlockNetChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against R.layout.fragment_block_net_choose and casts the result to this abstract type
    // for the caller.
    return (FragmentBlockNetChooseBinding)bind(component, view, R.layout.fragment_block_net_choose);
  }
}

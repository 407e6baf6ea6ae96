/*
 * Holds the views of the local-data bottom sheet layout and the handler that layout binds to. It
 * exposes the header image, the RecyclerView and a divider view as public final fields and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_common_local_data_bs, so callers receive the concrete subclass built
 * for that layout. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.CommonLocalDataBottomSheetFragment;

public abstract class FragmentCommonLocalDataBsBinding extends ViewDataBinding {
  public final AppCompatImageView header;

  public final RecyclerView rvLocal;

  public final View tipsLine;

  /**
   * Setting this field goes through the abstract setHandler. getHandler returns null until a
   * handler has been given.
   */
  @Bindable
  protected CommonLocalDataBottomSheetFragment mHandler;

  /**
   * The subclass passes in the views it looked up by index, and they are stored once as final
   * fields.
   */
  protected FragmentCommonLocalDataBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView header, RecyclerView rvLocal, View tipsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvLocal = rvLocal;
    this.tipsLine = tipsLine;
  }

  public abstract void setHandler(@Nullable CommonLocalDataBottomSheetFragment handler);

  @Nullable
  public CommonLocalDataBottomSheetFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCommonLocalDataBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Either way, the binding of
    // the layout's root view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonLocalDataBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonLocalDataBsBinding>inflateInternal(inflater, R.layout.fragment_common_local_data_bs, root, attachToRoot, component);
  }

  /**
   * This overload inflates with a null parent and attachToRoot false, so the returned root is not
   * attached to any container.
   */
  @NonNull
  public static FragmentCommonLocalDataBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonLocalDataBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonLocalDataBsBinding>inflateInternal(inflater, R.layout.fragment_common_local_data_bs, null, false, component);
  }

  /**
   * This wraps a view that has already been inflated. The view must be the root of
   * fragment_common_local_data_bs for the cast to the binding type to hold.
   */
  public static FragmentCommonLocalDataBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonLocalDataBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonLocalDataBsBinding)bind(component, view, R.layout.fragment_common_local_data_bs);
  }
}

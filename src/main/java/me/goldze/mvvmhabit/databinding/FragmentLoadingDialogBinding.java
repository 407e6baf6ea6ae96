/*
 * Abstract binding for fragment_loading_dialog that exposes the layout's image view as loading.
 * Its inflate methods create the concrete binding through data binding's internal inflater.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;

/**
 * Data-binding base for fragment_loading_dialog, the loading dialog that shows an animated image.
 */
public abstract class FragmentLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loading;

  protected FragmentLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes; the component argument selects the DataBindingComponent.
    return ViewDataBinding.<FragmentLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_loading_dialog, null, false, component);
  }
}

/*
 * Exposes the header image and title text of fragment_system_maintenance_dialog, along with static
 * factories that inflate that layout or bind a view already inflated from it. The overloads chain
 * down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Where no
 * component is given, they supply DataBindingUtil.getDefaultComponent(). The concrete subclass
 * from the data binding library passes the two views into the protected constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for fragment_system_maintenance_dialog with no layout variables; it exposes header, title.
 */
public abstract class FragmentSystemMaintenanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView title;

  /**
   * header is an ImageView and title a TextView, and subclasses must pass them in that order.
   */
  protected FragmentSystemMaintenanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.title = title;
  }

  @NonNull
  public static FragmentSystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true and a non-null root,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fragment_system_maintenance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fragment_system_maintenance_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSystemMaintenanceDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a
    // fragment_system_maintenance_dialog inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemMaintenanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemMaintenanceDialogBinding)bind(component, view, R.layout.fragment_system_maintenance_dialog);
  }
}

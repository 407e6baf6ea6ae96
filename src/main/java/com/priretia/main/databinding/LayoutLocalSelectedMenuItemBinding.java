/*
 * Holds the text view and selection icon of a selected local menu row, and offers static ways to
 * inflate or bind the row. Both inflate overloads pass layout_local_selected_menu_item and the
 * default component to inflateInternal. bind wraps a view already inflated from that layout.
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
 * Binding for layout_local_selected_menu_item, with no layout variables; it exposes the views the code uses.
 */
public abstract class LayoutLocalSelectedMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLocal;

  @NonNull
  public final android.widget.ImageView tvSelectIcon;

  /**
   * Only stores the views. The subclass finds them and passes the text view from slot 1 and the
   * icon from slot 2.
   */
  protected LayoutLocalSelectedMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLocal,
      android.widget.ImageView tvSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocal = tvLocal;
    this.tvSelectIcon = tvSelectIcon;
  }

  @NonNull
  public static LayoutLocalSelectedMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached and root supplies only its layout
    // params.
    return ViewDataBinding.<LayoutLocalSelectedMenuItemBinding>inflateInternal(inflater, R.layout.layout_local_selected_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLocalSelectedMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutLocalSelectedMenuItemBinding>inflateInternal(inflater, R.layout.layout_local_selected_menu_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLocalSelectedMenuItemBinding bind(@NonNull View view) {
    // Casts the result of bind to this type for a view inflated from the same layout.
    return (LayoutLocalSelectedMenuItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_local_selected_menu_item);
  }
}

/*
 * Declares the row's text view and the dataModel variable. The subclass implements setDataModel
 * and writes the model's text into tvLocal.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.priretia.main.fragment.LocalMenuData;

/**
 * Binding for layout_local_menu_item, one row of the local drop-down menus: the item's text from
 * the dataModel variable.
 */
public abstract class LayoutLocalMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocal;

  /**
   * Written by setDataModel and read at bind time. A null model binds null text.
   */
  @Bindable
  protected LocalMenuData mDataModel;

  protected LayoutLocalMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocal = tvLocal;
  }

  public abstract void setDataModel(@Nullable LocalMenuData dataModel);

  @Nullable
  public LocalMenuData getDataModel() {
    // Returns the last model set, or null if none was set.
    return mDataModel;
  }
}

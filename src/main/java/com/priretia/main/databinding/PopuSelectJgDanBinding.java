/*
 * Base binding for popu_select_jg_dan that holds its two TextViews, limited and market. A
 * generated subclass passes them in. The static methods inflate or attach the layout through the
 * data-binding runtime with the default component and return that subclass typed as this class.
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

public abstract class PopuSelectJgDanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView limited;

  @NonNull
  public final android.widget.TextView market;


  protected PopuSelectJgDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView limited,
      android.widget.TextView market) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limited = limited;
    this.market = market;
  }

  @NonNull
  public static PopuSelectJgDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopuSelectJgDanBinding>inflateInternal(inflater, R.layout.popu_select_jg_dan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuSelectJgDanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static PopuSelectJgDanBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a popu_select_jg_dan layout.
    return (PopuSelectJgDanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popu_select_jg_dan);
  }
}

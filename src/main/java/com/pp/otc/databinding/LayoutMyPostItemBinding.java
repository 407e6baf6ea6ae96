/*
 * Collects the eight views of layout_my_post_item as public final fields: an ImageView header,
 * five TextViews, a SwitchCompat and a PaysView. The binding is made by inflating that layout or
 * by binding a view inflated from it. No variable is declared, so the binding never writes to
 * these views itself.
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
 * Binding for layout_my_post_item: one field per view with an id, no variables.
 */
public abstract class LayoutMyPostItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView header;

  @NonNull
  public final android.widget.TextView adType;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchStatus;

  @NonNull
  public final android.widget.TextView putOn;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView unit;

  @NonNull
  public final android.widget.TextView limitAmount;

  @NonNull
  public final com.pp.otc.view.PaysView pays;

  /**
   * Parameter order matches slots 1 to 8 in the implementation, from header through pays, and each
   * view is kept for the life of the binding.
   */
  protected LayoutMyPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView header,
      android.widget.TextView adType,
      androidx.appcompat.widget.SwitchCompat switchStatus,
      android.widget.TextView putOn,
      android.widget.TextView price,
      android.widget.TextView unit,
      android.widget.TextView limitAmount,
      com.pp.otc.view.PaysView pays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.adType = adType;
    this.switchStatus = switchStatus;
    this.putOn = putOn;
    this.price = price;
    this.unit = unit;
    this.limitAmount = limitAmount;
    this.pays = pays;
  }

  @NonNull
  public static LayoutMyPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated under root when one is given; with attachToRoot true it is also added
    // to that parent.
    return ViewDataBinding.<LayoutMyPostItemBinding>inflateInternal(inflater, R.layout.layout_my_post_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyPostItemBinding bind(@NonNull View view) {
    // The default component may be null when none was set on DataBindingUtil.
    return (LayoutMyPostItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_my_post_item);
  }
}

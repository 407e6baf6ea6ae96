/*
 * Base binding for popup_asset_type that holds the coinAsset and sumAsset TextViews. The generated
 * subclass supplies both views. The static methods inflate the layout or bind an existing view
 * through the data-binding runtime and the default component, and return the result typed as this
 * class.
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
 * Binding for the popup_asset_type layout: one field per view with an id.
 */
public abstract class PopupAssetTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinAsset;

  @NonNull
  public final android.widget.TextView sumAsset;

  protected PopupAssetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coinAsset, android.widget.TextView sumAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAsset = coinAsset;
    this.sumAsset = sumAsset;
  }

  @NonNull
  public static PopupAssetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupAssetTypeBinding>inflateInternal(inflater, R.layout.popup_asset_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAssetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root comes
    // back detached.
    return ViewDataBinding.<PopupAssetTypeBinding>inflateInternal(inflater, R.layout.popup_asset_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupAssetTypeBinding bind(@NonNull View view) {
    // The cast expects the root of a popup_asset_type layout.
    return (PopupAssetTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_asset_type);
  }
}

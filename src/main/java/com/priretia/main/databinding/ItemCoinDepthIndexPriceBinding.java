/*
 * Wraps the item_coin_depth_index_price layout, whose LinearLayout root holds two price TextViews,
 * fdPrice and fdPriceCny. bind resolves those two by ID in that order and throws, naming the first
 * missing one. The root is exposed both through getRoot and as the field rootLayout.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class ItemCoinDepthIndexPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdPrice;

  @NonNull
  public final TextView fdPriceCny;

  /**
   * The same object as rootView and getRoot; bind takes it from the root cast instead of looking
   * it up by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCoinDepthIndexPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fdPrice, @NonNull TextView fdPriceCny,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.fdPrice = fdPrice;
    this.fdPriceCny = fdPriceCny;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinDepthIndexPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDepthIndexPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the view is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_depth_index_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDepthIndexPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves id holding fd_price or fd_price_cny, whichever lookup failed first.
    missingId: {
      id = R.id.fd_price;
      TextView fdPrice = ViewBindings.findChildViewById(rootView, id);
      if (fdPrice == null) {
        break missingId;
      }

      id = R.id.fd_price_cny;
      TextView fdPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (fdPriceCny == null) {
        break missingId;
      }

      // No lookup is needed because the layout's root is itself the rootLayout view; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemCoinDepthIndexPriceBinding((LinearLayout) rootView, fdPrice, fdPriceCny,
          rootLayout);
    }
    // Reached only when a lookup fails, so id here is always one of the two price TextView IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

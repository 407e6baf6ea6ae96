/*
 * Binds the dialog_coin_order_type_layout view tree. Under a LinearLayout root it holds a cancel
 * TextView and two ConstraintLayout rows, limit and market, each with an AppCompatImageView.
 * inflate creates the tree and hands its root to bind. bind resolves the five children in a fixed
 * order and fails at the first missing one. On success the private constructor stores them, and
 * callers work through the public final fields and getRoot.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class DialogCoinOrderTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderTypeCancel;

  @NonNull
  public final ConstraintLayout itemOrderTypeLimit;

  @NonNull
  public final AppCompatImageView itemOrderTypeLimitSelectImg;

  @NonNull
  public final ConstraintLayout itemOrderTypeMarket;

  @NonNull
  public final AppCompatImageView itemOrderTypeMarketSelectImg;

  /**
   * Private, so only bind creates instances, after each argument was checked non-null.
   */
  private DialogCoinOrderTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderTypeCancel, @NonNull ConstraintLayout itemOrderTypeLimit,
      @NonNull AppCompatImageView itemOrderTypeLimitSelectImg,
      @NonNull ConstraintLayout itemOrderTypeMarket,
      @NonNull AppCompatImageView itemOrderTypeMarketSelectImg) {
    this.rootView = rootView;
    this.itemOrderTypeCancel = itemOrderTypeCancel;
    this.itemOrderTypeLimit = itemOrderTypeLimit;
    this.itemOrderTypeLimitSelectImg = itemOrderTypeLimitSelectImg;
    this.itemOrderTypeMarket = itemOrderTypeMarket;
    this.itemOrderTypeMarketSelectImg = itemOrderTypeMarketSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog root, not the parent, while the
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.dialog_coin_order_type_layout, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinOrderTypeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the throw after the block reports the right view.
    int id;
    // Any null lookup breaks to the throw. The return inside runs only when all five views exist.
    missingId: {
      // Lookup order sets which missing view is reported. If item_order_type_cancel and
      // item_order_type_market are both absent, the message names item_order_type_cancel.
      id = R.id.item_order_type_cancel;
      TextView itemOrderTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeCancel == null) {
        break missingId;
      }

      id = R.id.item_order_type_limit;
      ConstraintLayout itemOrderTypeLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeLimit == null) {
        break missingId;
      }

      id = R.id.item_order_type_limit_select_img;
      AppCompatImageView itemOrderTypeLimitSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeLimitSelectImg == null) {
        break missingId;
      }

      id = R.id.item_order_type_market;
      ConstraintLayout itemOrderTypeMarket = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeMarket == null) {
        break missingId;
      }

      id = R.id.item_order_type_market_select_img;
      AppCompatImageView itemOrderTypeMarketSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeMarketSelectImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCoinOrderTypeLayoutBinding((LinearLayout) rootView, itemOrderTypeCancel,
          itemOrderTypeLimit, itemOrderTypeLimitSelectImg, itemOrderTypeMarket,
          itemOrderTypeMarketSelectImg);
    }
    // getResourceName converts the failed id to its resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_coin_price_type_layout view tree. Under a LinearLayout root it holds two
 * ConstraintLayout rows, layout_price_type_number and layout_price_type_price, plus two TextViews
 * and two AppCompatImageViews. bind resolves the six children one by one and stops at the first
 * missing id, throwing with its resource name. On success the private constructor keeps all six
 * plus the root. Both inflate overloads end in bind, so every path to an instance goes through the
 * same checks.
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

public final class DialogCoinPriceTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPriceTypeCoinName;

  @NonNull
  public final TextView itemPriceTypePriceName;

  @NonNull
  public final AppCompatImageView itemPriceTypeSelectImg;

  @NonNull
  public final AppCompatImageView itemPriceTypeSelectPriceImg;

  @NonNull
  public final ConstraintLayout layoutPriceTypeNumber;

  @NonNull
  public final ConstraintLayout layoutPriceTypePrice;

  /**
   * Private, so the only way to obtain a binding is through bind's checks.
   */
  private DialogCoinPriceTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPriceTypeCoinName, @NonNull TextView itemPriceTypePriceName,
      @NonNull AppCompatImageView itemPriceTypeSelectImg,
      @NonNull AppCompatImageView itemPriceTypeSelectPriceImg,
      @NonNull ConstraintLayout layoutPriceTypeNumber,
      @NonNull ConstraintLayout layoutPriceTypePrice) {
    this.rootView = rootView;
    this.itemPriceTypeCoinName = itemPriceTypeCoinName;
    this.itemPriceTypePriceName = itemPriceTypePriceName;
    this.itemPriceTypeSelectImg = itemPriceTypeSelectImg;
    this.itemPriceTypeSelectPriceImg = itemPriceTypeSelectPriceImg;
    this.layoutPriceTypeNumber = layoutPriceTypeNumber;
    this.layoutPriceTypePrice = layoutPriceTypePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinPriceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinPriceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, and bind
    // searches beneath that root.
    View root = inflater.inflate(R.layout.dialog_coin_price_type_layout, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinPriceTypeLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failure leaves it pointing at the view that was not found.
    int id;
    // Breaking out of this labeled block is the only route to the exception. The block ends in a
    // return, so it cannot fall through.
    missingId: {
      // Text views come first, then images, then the two rows. If item_price_type_coin_name and
      // layout_price_type_price are both missing, only the first is reported.
      id = R.id.item_price_type_coin_name;
      TextView itemPriceTypeCoinName = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTypeCoinName == null) {
        break missingId;
      }

      id = R.id.item_price_type_price_name;
      TextView itemPriceTypePriceName = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTypePriceName == null) {
        break missingId;
      }

      id = R.id.item_price_type_select_img;
      AppCompatImageView itemPriceTypeSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTypeSelectImg == null) {
        break missingId;
      }

      id = R.id.item_price_type_select_price_img;
      AppCompatImageView itemPriceTypeSelectPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTypeSelectPriceImg == null) {
        break missingId;
      }

      // The two row containers are checked last, so a missing row is reported only once every text
      // and image view has been found.
      id = R.id.layout_price_type_number;
      ConstraintLayout layoutPriceTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTypeNumber == null) {
        break missingId;
      }

      id = R.id.layout_price_type_price;
      ConstraintLayout layoutPriceTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTypePrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a non-LinearLayout root even when all six
      // children exist.
      return new DialogCoinPriceTypeLayoutBinding((LinearLayout) rootView, itemPriceTypeCoinName,
          itemPriceTypePriceName, itemPriceTypeSelectImg, itemPriceTypeSelectPriceImg,
          layoutPriceTypeNumber, layoutPriceTypePrice);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_mm_entrust that inflates the layout and gathers its ConstraintLayout root
 * and ten TextViews into final fields. inflate always inflates unattached, adds the view to the
 * parent itself when asked, and then calls bind. bind searches the root's children for each
 * required id in turn. It calls the private constructor only when every lookup succeeds, and
 * otherwise throws naming the first id it could not find.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class ItemMmEntrustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTips;

  @NonNull
  public final TextView dealMark;

  @NonNull
  public final TextView dealMarkTips;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemMmEntrustBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView coinName, @NonNull TextView count, @NonNull TextView countTips,
      @NonNull TextView dealMark, @NonNull TextView dealMarkTips, @NonNull TextView price,
      @NonNull TextView priceTips, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coinName = coinName;
    this.count = count;
    this.countTips = countTips;
    this.dealMark = dealMark;
    this.dealMarkTips = dealMarkTips;
    this.price = price;
    this.priceTips = priceTips;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while letting bind run on the inflated root rather than on the parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mm_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmEntrustBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break out of this block, it holds the id
    // that failed. The check order is cancel, coin_name, count, count_tips, deal_mark,
    // deal_mark_tips, price, price_tips, time, type, so if both count and time are missing the
    // message names count.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tips;
      TextView countTips = ViewBindings.findChildViewById(rootView, id);
      if (countTips == null) {
        break missingId;
      }

      id = R.id.deal_mark;
      TextView dealMark = ViewBindings.findChildViewById(rootView, id);
      if (dealMark == null) {
        break missingId;
      }

      id = R.id.deal_mark_tips;
      TextView dealMarkTips = ViewBindings.findChildViewById(rootView, id);
      if (dealMarkTips == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_tips;
      TextView priceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMmEntrustBinding((ConstraintLayout) rootView, cancel, coinName, count,
          countTips, dealMark, dealMarkTips, price, priceTips, time, type);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_coin_goup2 layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds five child views by id and stores them. getRoot returns the root FrameLayout.
 * The lookups stop at the first missing view, and bind then throws an exception naming that view's
 * resource instead of returning a partial binding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class ItemCoinGoup2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ifgNum;

  @NonNull
  public final TextView ifgPrice;

  @NonNull
  public final View mark;

  @NonNull
  public final ConstraintLayout marketContent;

  @NonNull
  public final ProgressBar progressBar;

  private ItemCoinGoup2Binding(@NonNull FrameLayout rootView, @NonNull TextView ifgNum,
      @NonNull TextView ifgPrice, @NonNull View mark, @NonNull ConstraintLayout marketContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ifgNum = ifgNum;
    this.ifgPrice = ifgPrice;
    this.mark = mark;
    this.marketContent = marketContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinGoup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinGoup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself rather than the parent, which
    // bind needs. The parent only supplies layout params here, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_coin_goup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinGoup2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves this block, id still holds the first id
    // that was not found, and the message below turns it into a resource name.
    missingId: {
      id = R.id.ifg_num;
      TextView ifgNum = ViewBindings.findChildViewById(rootView, id);
      if (ifgNum == null) {
        break missingId;
      }

      id = R.id.ifg_price;
      TextView ifgPrice = ViewBindings.findChildViewById(rootView, id);
      if (ifgPrice == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.market_content;
      ConstraintLayout marketContent = ViewBindings.findChildViewById(rootView, id);
      if (marketContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException.
      return new ItemCoinGoup2Binding((FrameLayout) rootView, ifgNum, ifgPrice, mark, marketContent,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

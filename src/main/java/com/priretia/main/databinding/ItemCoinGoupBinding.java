/*
 * Binds the item_coin_goup layout and keeps final references to its ifg_num and ifg_price texts,
 * its mark, market_content and progressBar views, and its root FrameLayout. inflate builds the
 * view tree without attaching it, adds it to the parent if asked, then passes it to bind. bind
 * checks each child id in turn, and the first absent one produces an exception carrying that id's
 * resource name. The root is exposed a second time as layoutParent, taken by a cast rather than an
 * id lookup.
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

public final class ItemCoinGoupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ifgNum;

  @NonNull
  public final TextView ifgPrice;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final View mark;

  @NonNull
  public final ConstraintLayout marketContent;

  @NonNull
  public final ProgressBar progressBar;

  private ItemCoinGoupBinding(@NonNull FrameLayout rootView, @NonNull TextView ifgNum,
      @NonNull TextView ifgPrice, @NonNull FrameLayout layoutParent, @NonNull View mark,
      @NonNull ConstraintLayout marketContent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ifgNum = ifgNum;
    this.ifgPrice = ifgPrice;
    this.layoutParent = layoutParent;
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
  public static ItemCoinGoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinGoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent. When attachToParent
    // is true, parent must be non-null because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.item_coin_goup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinGoupBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break out of this labeled block leaves id
    // pointing at the missing view.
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

      // The root view itself is the layout_parent view
      FrameLayout layoutParent = (FrameLayout) rootView;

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

      // layoutParent and rootView are one object, so getRoot and layoutParent return the same
      // FrameLayout. A root of another type already throws ClassCastException at the earlier cast.
      return new ItemCoinGoupBinding((FrameLayout) rootView, ifgNum, ifgPrice, layoutParent, mark,
          marketContent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated market tab item whose root is a ConstraintLayout, keeping direct references
 * to its title text and tips image so callers skip repeated view lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then pass the root to
 * bind. bind resolves each child by ID and throws as soon as one is absent.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class LayoutMarketTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final AppCompatImageView tips;

  private LayoutMarketTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTitle,
      @NonNull AppCompatImageView tips) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the item root itself
    // rather than the parent. Attaching is done afterwards with addView, so bind always receives
    // the item root.
    View root = inflater.inflate(R.layout.layout_market_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup can break out of this labeled block with id still holding the ID it was looking
    // for, so the exception below names exactly the first missing view. For example, if tab_title
    // is found but tips is not, id is R.id.tips.
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMarketTabItemBinding((ConstraintLayout) rootView, tabTitle, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_log layout, exposing a list view, a frame container, two text views and an image
 * view under a LinearLayout root. inflate creates the view tree and passes its root to bind. bind
 * checks the five IDs one by one and builds the binding only when all are present. The instance
 * keeps no state beyond these final references, so each inflate call yields a separate tree and
 * binding. Views inflated by other means can be wrapped with bind alone.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for {@code pop_log.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class PopLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain ListView; this class sets no adapter on it.
   */
  @NonNull
  public final ListView coinmarketLv;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView corssIv;

  @NonNull
  public final TextView filterTv;

  private PopLogBinding(@NonNull LinearLayout rootView, @NonNull ListView coinmarketLv,
      @NonNull FrameLayout contentFl, @NonNull TextView contentTv, @NonNull ImageView corssIv,
      @NonNull TextView filterTv) {
    this.rootView = rootView;
    this.coinmarketLv = coinmarketLv;
    this.contentFl = contentFl;
    this.contentTv = contentTv;
    this.corssIv = corssIv;
    this.filterTv = filterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root pointing at this layout's LinearLayout, which bind
    // needs. Attachment happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.pop_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order coinmarket_lv, content_fl, content_tv, corss_iv, filter_tv. If
    // content_tv and filter_tv are both absent, the block stops at content_tv and only that ID is
    // reported.
    missingId: {
      id = R.id.coinmarket_lv;
      ListView coinmarketLv = ViewBindings.findChildViewById(rootView, id);
      if (coinmarketLv == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.corss_iv;
      ImageView corssIv = ViewBindings.findChildViewById(rootView, id);
      if (corssIv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new PopLogBinding((LinearLayout) rootView, coinmarketLv, contentFl, contentTv,
          corssIv, filterTv);
    }
    // id still holds the resource that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popu_kchart_index layout: a FrameLayout root holding six text views. Both inflate
 * overloads lead to bind. bind looks up boll_tv, kdj_tv, ma_tv, macd_tv, rsi_tv and wr_tv in that
 * order and passes them to the private constructor once all are found. The binding owns no state
 * beyond these final references, so any text or listeners set on the views are the caller's
 * concern.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for {@code popu_kchart_index.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class PopuKchartIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bollTv;

  @NonNull
  public final TextView kdjTv;

  @NonNull
  public final TextView maTv;

  @NonNull
  public final TextView macdTv;

  @NonNull
  public final TextView rsiTv;

  @NonNull
  public final TextView wrTv;

  private PopuKchartIndexBinding(@NonNull FrameLayout rootView, @NonNull TextView bollTv,
      @NonNull TextView kdjTv, @NonNull TextView maTv, @NonNull TextView macdTv,
      @NonNull TextView rsiTv, @NonNull TextView wrTv) {
    this.rootView = rootView;
    this.bollTv = bollTv;
    this.kdjTv = kdjTv;
    this.maTv = maTv;
    this.macdTv = macdTv;
    this.rsiTv = rsiTv;
    this.wrTv = wrTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuKchartIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; without a parent, the root's layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuKchartIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build matching layout params. Attachment is deferred
    // so that root stays the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.popu_kchart_index, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuKchartIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // missing view. For example, if only rsi_tv is missing, the first four lookups succeed, id
    // becomes R.id.rsi_tv, and wr_tv is never looked up.
    missingId: {
      id = R.id.boll_tv;
      TextView bollTv = ViewBindings.findChildViewById(rootView, id);
      if (bollTv == null) {
        break missingId;
      }

      id = R.id.kdj_tv;
      TextView kdjTv = ViewBindings.findChildViewById(rootView, id);
      if (kdjTv == null) {
        break missingId;
      }

      id = R.id.ma_tv;
      TextView maTv = ViewBindings.findChildViewById(rootView, id);
      if (maTv == null) {
        break missingId;
      }

      id = R.id.macd_tv;
      TextView macdTv = ViewBindings.findChildViewById(rootView, id);
      if (macdTv == null) {
        break missingId;
      }

      id = R.id.rsi_tv;
      TextView rsiTv = ViewBindings.findChildViewById(rootView, id);
      if (rsiTv == null) {
        break missingId;
      }

      id = R.id.wr_tv;
      TextView wrTv = ViewBindings.findChildViewById(rootView, id);
      if (wrTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; a root of any other type
      // throws ClassCastException.
      return new PopuKchartIndexBinding((FrameLayout) rootView, bollTv, kdjTv, maTv, macdTv, rsiTv,
          wrTv);
    }
    // The message carries the ID's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

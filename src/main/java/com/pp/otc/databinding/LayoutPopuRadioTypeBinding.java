/*
 * Gives typed access to the two TextViews, add and sub, in the layout_popu_radio_type layout,
 * whose root is a LinearLayout. inflate inflates the layout without attaching it, adds the root to
 * the parent only when asked, and then passes the root to bind. bind looks up each child by id and
 * throws at the first one it cannot find.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pp.otc.R;

public final class LayoutPopuRadioTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView sub;

  private LayoutPopuRadioTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView sub) {
    this.rootView = rootView;
    this.add = add;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuRadioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuRadioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, so bind
    // always receives the LinearLayout; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_popu_radio_type, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuRadioTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPopuRadioTypeBinding((LinearLayout) rootView, add, sub);
    }
    // After a break, id still holds the id that failed, so the message names that view; if add is
    // found but sub is not, the message names R.id.sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

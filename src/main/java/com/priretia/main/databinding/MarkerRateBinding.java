package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for {@code marker_rate.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class MarkerRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView rate;

  private MarkerRateBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView date,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.date = date;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is deferred to addView below, so bind is
    // handed the inflated root.
    View root = inflater.inflate(R.layout.marker_rate, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerRateBinding bind(@NonNull View rootView) {
    int id;
    // date is checked before rate. id is updated before each lookup, so the thrown message names
    // whichever view is missing first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat root; any other type throws ClassCastException.
      return new MarkerRateBinding((LinearLayoutCompat) rootView, date, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three text views of the marker_common layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which resolves asset_amount, date and
 * profit_value in that order and fails on the first one that is missing. The private constructor
 * then stores the resolved views in final fields. A caller that already holds the inflated view
 * can skip inflation and call bind directly.
 */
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
 * A view binding class for {@code marker_common.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class MarkerCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView assetAmount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView profitValue;

  private MarkerCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView assetAmount, @NonNull TextView date, @NonNull TextView profitValue) {
    this.rootView = rootView;
    this.assetAmount = assetAmount;
    this.date = date;
    this.profitValue = profitValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own LinearLayoutCompat.
    // addView attaches it afterwards only when asked, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.marker_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCommonBinding bind(@NonNull View rootView) {
    int id;
    // If profit_value is missing while the other two exist, the block breaks with id equal to
    // R.id.profit_value, and the error names that view.
    missingId: {
      id = R.id.asset_amount;
      TextView assetAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetAmount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.profit_value;
      TextView profitValue = ViewBindings.findChildViewById(rootView, id);
      if (profitValue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new MarkerCommonBinding((LinearLayoutCompat) rootView, assetAmount, date,
          profitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returning a binding with a null
    // field, so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

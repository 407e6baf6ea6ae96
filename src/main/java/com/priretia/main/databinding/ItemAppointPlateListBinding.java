/*
 * Holds typed references to the ten child views of the item_appoint_plate_list layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each child by ID in a fixed order and fails on the first one that is absent.
 * getRoot then returns the root so a caller can place it in a list or container. The fields cover
 * six value TextViews, two FrameLayouts and two ProgressBars.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class ItemAppointPlateListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iaplLayout1;

  @NonNull
  public final FrameLayout iaplLayout2;

  @NonNull
  public final TextView iaplValue1;

  @NonNull
  public final TextView iaplValue2;

  @NonNull
  public final TextView iaplValue3;

  @NonNull
  public final TextView iaplValue7;

  @NonNull
  public final TextView iaplValue8;

  @NonNull
  public final TextView iaplValue9;

  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarRight;

  private ItemAppointPlateListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iaplLayout1, @NonNull FrameLayout iaplLayout2,
      @NonNull TextView iaplValue1, @NonNull TextView iaplValue2, @NonNull TextView iaplValue3,
      @NonNull TextView iaplValue7, @NonNull TextView iaplValue8, @NonNull TextView iaplValue9,
      @NonNull ProgressBar progressBarLeft, @NonNull ProgressBar progressBarRight) {
    this.rootView = rootView;
    this.iaplLayout1 = iaplLayout1;
    this.iaplLayout2 = iaplLayout2;
    this.iaplValue1 = iaplValue1;
    this.iaplValue2 = iaplValue2;
    this.iaplValue3 = iaplValue3;
    this.iaplValue7 = iaplValue7;
    this.iaplValue8 = iaplValue8;
    this.iaplValue9 = iaplValue9;
    this.progressBarLeft = progressBarLeft;
    this.progressBarRight = progressBarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so attaching happens only
    // afterwards through addView; parent is still used for layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_appoint_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointPlateListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the ID
    // that was not found, while the success path returns from inside the block.
    missingId: {
      id = R.id.iapl_layout1;
      FrameLayout iaplLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (iaplLayout1 == null) {
        break missingId;
      }

      id = R.id.iapl_layout2;
      FrameLayout iaplLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (iaplLayout2 == null) {
        break missingId;
      }

      id = R.id.iapl_value1;
      TextView iaplValue1 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue1 == null) {
        break missingId;
      }

      id = R.id.iapl_value2;
      TextView iaplValue2 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue2 == null) {
        break missingId;
      }

      id = R.id.iapl_value3;
      TextView iaplValue3 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue3 == null) {
        break missingId;
      }

      id = R.id.iapl_value7;
      TextView iaplValue7 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue7 == null) {
        break missingId;
      }

      id = R.id.iapl_value8;
      TextView iaplValue8 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue8 == null) {
        break missingId;
      }

      id = R.id.iapl_value9;
      TextView iaplValue9 = ViewBindings.findChildViewById(rootView, id);
      if (iaplValue9 == null) {
        break missingId;
      }

      id = R.id.progressBar_left;
      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.id.progressBar_right;
      ProgressBar progressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAppointPlateListBinding((LinearLayout) rootView, iaplLayout1, iaplLayout2,
          iaplValue1, iaplValue2, iaplValue3, iaplValue7, iaplValue8, iaplValue9, progressBarLeft,
          progressBarRight);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

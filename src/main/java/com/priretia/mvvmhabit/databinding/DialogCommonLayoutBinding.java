/*
 * Holds typed references for the dialog_common_layout layout: a title, content text, a margin view
 * and yes/no buttons under a LinearLayout root. Callers inflate it or bind an existing view, and
 * get a holder only when all five children are found.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.mvvmhabit.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dcContent;

  @NonNull
  public final View dcMargin;

  @NonNull
  public final Button dcNo;

  @NonNull
  public final TextView dcTitle;

  @NonNull
  public final Button dcYes;

  private DialogCommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dcContent,
      @NonNull View dcMargin, @NonNull Button dcNo, @NonNull TextView dcTitle,
      @NonNull Button dcYes) {
    this.rootView = rootView;
    this.dcContent = dcContent;
    this.dcMargin = dcMargin;
    this.dcNo = dcNo;
    this.dcTitle = dcTitle;
    this.dcYes = dcYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view unattached and adds it to the parent afterwards only when asked; a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are looked up in the order dc_content, dc_margin, dc_no, dc_title, dc_yes. id is
    // set before each search, so a break leaves it on the first one not found, and later ones are
    // not searched.
    missingId: {
      id = R.id.dc_content;
      TextView dcContent = ViewBindings.findChildViewById(rootView, id);
      if (dcContent == null) {
        break missingId;
      }

      id = R.id.dc_margin;
      View dcMargin = ViewBindings.findChildViewById(rootView, id);
      if (dcMargin == null) {
        break missingId;
      }

      id = R.id.dc_no;
      Button dcNo = ViewBindings.findChildViewById(rootView, id);
      if (dcNo == null) {
        break missingId;
      }

      id = R.id.dc_title;
      TextView dcTitle = ViewBindings.findChildViewById(rootView, id);
      if (dcTitle == null) {
        break missingId;
      }

      id = R.id.dc_yes;
      Button dcYes = ViewBindings.findChildViewById(rootView, id);
      if (dcYes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the inflated root to be
      // a LinearLayout.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, dcContent, dcMargin, dcNo,
          dcTitle, dcYes);
    }
    // Turns the missing id into its resource name, so a layout without dc_no yields a message
    // ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

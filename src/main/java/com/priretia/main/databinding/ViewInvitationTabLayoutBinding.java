/*
 * Wraps an inflated two-part tab layout, giving direct access to a contract index view and text
 * and a spot index view and text. inflate builds the view tree and bind resolves the four children
 * by id, throwing a NullPointerException that names the first absent one. getRoot returns the
 * ConstraintLayout root.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for the view_invitation_tab_layout.xml layout file.
 *
 */
public final class ViewInvitationTabLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contractIndex;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final View spotIndex;

  @NonNull
  public final TextView spotText;

  private ViewInvitationTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contractIndex, @NonNull TextView contractText, @NonNull View spotIndex,
      @NonNull TextView spotText) {
    this.rootView = rootView;
    this.contractIndex = contractIndex;
    this.contractText = contractText;
    this.spotIndex = spotIndex;
    this.spotText = spotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout parameters on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives fitting layout parameters while still
    // returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_invitation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationTabLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error below names the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception.
    missingId: {
      id = R.id.contract_index;
      View contractIndex = ViewBindings.findChildViewById(rootView, id);
      if (contractIndex == null) {
        break missingId;
      }

      id = R.id.contract_text;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.spot_index;
      View spotIndex = ViewBindings.findChildViewById(rootView, id);
      if (spotIndex == null) {
        break missingId;
      }

      id = R.id.spot_text;
      TextView spotText = ViewBindings.findChildViewById(rootView, id);
      if (spotText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewInvitationTabLayoutBinding((ConstraintLayout) rootView, contractIndex,
          contractText, spotIndex, spotText);
    }
    // The message carries the resource name of the id that failed, such as one ending in
    // id/spot_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_make_deal_list that inflates the layout and collects its LinearLayout root
 * and four TextViews into final fields. inflate always inflates without attaching, adds the view
 * to the parent itself when asked, and hands the root to bind. bind looks the views up by id in a
 * fixed order and builds the instance only when all four are found.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class ItemMakeDealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imdlNum;

  @NonNull
  public final TextView imdlPrice;

  @NonNull
  public final TextView imdlTime;

  @NonNull
  public final TextView imdlType;

  private ItemMakeDealListBinding(@NonNull LinearLayout rootView, @NonNull TextView imdlNum,
      @NonNull TextView imdlPrice, @NonNull TextView imdlTime, @NonNull TextView imdlType) {
    this.rootView = rootView;
    this.imdlNum = imdlNum;
    this.imdlPrice = imdlPrice;
    this.imdlTime = imdlTime;
    this.imdlType = imdlType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root receives layout params from it; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_make_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeDealListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if imdl_time is absent the message names imdl_time even when imdl_type is
    // absent too.
    missingId: {
      id = R.id.imdl_num;
      TextView imdlNum = ViewBindings.findChildViewById(rootView, id);
      if (imdlNum == null) {
        break missingId;
      }

      id = R.id.imdl_price;
      TextView imdlPrice = ViewBindings.findChildViewById(rootView, id);
      if (imdlPrice == null) {
        break missingId;
      }

      id = R.id.imdl_time;
      TextView imdlTime = ViewBindings.findChildViewById(rootView, id);
      if (imdlTime == null) {
        break missingId;
      }

      id = R.id.imdl_type;
      TextView imdlType = ViewBindings.findChildViewById(rootView, id);
      if (imdlType == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new ItemMakeDealListBinding((LinearLayout) rootView, imdlNum, imdlPrice, imdlTime,
          imdlType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

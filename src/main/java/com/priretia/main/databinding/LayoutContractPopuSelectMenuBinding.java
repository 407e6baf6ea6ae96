/*
 * Gives typed access to the popup menu layout layout_contract_popu_select_menu through plain view
 * binding, with no bindable model. inflate creates the layout and can add it to a parent. bind
 * then looks up four required children, three text views and one image, and wraps them with the
 * ConstraintLayout root. If any child is missing, bind throws a NullPointerException naming that
 * view's resource.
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

public final class LayoutContractPopuSelectMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout when it stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutContract;

  @NonNull
  public final TextView assetRate;

  @NonNull
  public final TextView contractBill;

  @NonNull
  public final AppCompatImageView top;

  private LayoutContractPopuSelectMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutContract, @NonNull TextView assetRate, @NonNull TextView contractBill,
      @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.aboutContract = aboutContract;
    this.assetRate = assetRate;
    this.contractBill = contractBill;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPopuSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPopuSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent supplies only the layout params.
    // Adding to the parent is a separate step, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_contract_popu_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPopuSelectMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labelled block with id naming the missing view. The
    // code after the block therefore runs only on failure, and success returns from inside the
    // block.
    missingId: {
      id = R.id.about_contract;
      TextView aboutContract = ViewBindings.findChildViewById(rootView, id);
      if (aboutContract == null) {
        break missingId;
      }

      id = R.id.asset_rate;
      TextView assetRate = ViewBindings.findChildViewById(rootView, id);
      if (assetRate == null) {
        break missingId;
      }

      id = R.id.contract_bill;
      TextView contractBill = ViewBindings.findChildViewById(rootView, id);
      if (contractBill == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutContractPopuSelectMenuBinding((ConstraintLayout) rootView, aboutContract,
          assetRate, contractBill, top);
    }
    // getResourceName gives the full package:type/name form of the first missing id, for use in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

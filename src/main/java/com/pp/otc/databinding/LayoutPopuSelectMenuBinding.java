/*
 * Gives typed access to the views of the layout_popu_select_menu layout: eight ConstraintLayout
 * rows and eight AppCompatImageView icons under a LinearLayout root. inflate inflates the layout
 * without attaching it, adds the root to the parent only when asked, and passes the root to bind.
 * bind looks up all sixteen children by id in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. The constructor is private, so bind is the only
 * way to get an instance, and every field is non-null once it returns.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pp.otc.R;

public final class LayoutPopuSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows are ConstraintLayout containers, so click handling or visibility set on a row covers its
   * icon and content together.
   */
  @NonNull
  public final ConstraintLayout applyBusiness;

  @NonNull
  public final AppCompatImageView businessHeader;

  /**
   * lytOrder365 is the ConstraintLayout row, while order365 further down is an image view; the two
   * differ in type and id.
   */
  @NonNull
  public final ConstraintLayout lytOrder365;

  @NonNull
  public final ConstraintLayout memberCenter;

  @NonNull
  public final AppCompatImageView memberHeader;

  @NonNull
  public final ConstraintLayout myOrder;

  @NonNull
  public final ConstraintLayout myPost;

  @NonNull
  public final ConstraintLayout myTeam;

  /**
   * This image view uses the order_365 id, which is separate from the lyt_order_365 row.
   */
  @NonNull
  public final AppCompatImageView order365;

  @NonNull
  public final AppCompatImageView orderHeader;

  @NonNull
  public final AppCompatImageView payHeader;

  @NonNull
  public final ConstraintLayout payType;

  @NonNull
  public final AppCompatImageView postHeader;

  @NonNull
  public final AppCompatImageView recordsHeader;

  @NonNull
  public final ConstraintLayout revenueRecords;

  @NonNull
  public final AppCompatImageView teamHeader;

  /**
   * Parameters follow the field order, and bind passes them in that same order, so adding a view
   * means updating the field, this constructor and bind together.
   */
  private LayoutPopuSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout applyBusiness, @NonNull AppCompatImageView businessHeader,
      @NonNull ConstraintLayout lytOrder365, @NonNull ConstraintLayout memberCenter,
      @NonNull AppCompatImageView memberHeader, @NonNull ConstraintLayout myOrder,
      @NonNull ConstraintLayout myPost, @NonNull ConstraintLayout myTeam,
      @NonNull AppCompatImageView order365, @NonNull AppCompatImageView orderHeader,
      @NonNull AppCompatImageView payHeader, @NonNull ConstraintLayout payType,
      @NonNull AppCompatImageView postHeader, @NonNull AppCompatImageView recordsHeader,
      @NonNull ConstraintLayout revenueRecords, @NonNull AppCompatImageView teamHeader) {
    this.rootView = rootView;
    this.applyBusiness = applyBusiness;
    this.businessHeader = businessHeader;
    this.lytOrder365 = lytOrder365;
    this.memberCenter = memberCenter;
    this.memberHeader = memberHeader;
    this.myOrder = myOrder;
    this.myPost = myPost;
    this.myTeam = myTeam;
    this.order365 = order365;
    this.orderHeader = orderHeader;
    this.payHeader = payHeader;
    this.payType = payType;
    this.postHeader = postHeader;
    this.recordsHeader = recordsHeader;
    this.revenueRecords = revenueRecords;
    this.teamHeader = teamHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the LinearLayout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_popu_select_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuSelectMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first missing id is reported; if apply_business
      // and team_header are both absent, the exception names apply_business.
      id = R.id.apply_business;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id, which triggers the break below.
      ConstraintLayout applyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (applyBusiness == null) {
        break missingId;
      }

      id = R.id.business_header;
      AppCompatImageView businessHeader = ViewBindings.findChildViewById(rootView, id);
      if (businessHeader == null) {
        break missingId;
      }

      id = R.id.lyt_order_365;
      ConstraintLayout lytOrder365 = ViewBindings.findChildViewById(rootView, id);
      if (lytOrder365 == null) {
        break missingId;
      }

      id = R.id.member_center;
      ConstraintLayout memberCenter = ViewBindings.findChildViewById(rootView, id);
      if (memberCenter == null) {
        break missingId;
      }

      id = R.id.member_header;
      AppCompatImageView memberHeader = ViewBindings.findChildViewById(rootView, id);
      if (memberHeader == null) {
        break missingId;
      }

      id = R.id.my_order;
      ConstraintLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_post;
      ConstraintLayout myPost = ViewBindings.findChildViewById(rootView, id);
      if (myPost == null) {
        break missingId;
      }

      id = R.id.my_team;
      ConstraintLayout myTeam = ViewBindings.findChildViewById(rootView, id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.order_365;
      AppCompatImageView order365 = ViewBindings.findChildViewById(rootView, id);
      if (order365 == null) {
        break missingId;
      }

      id = R.id.order_header;
      AppCompatImageView orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.pay_header;
      AppCompatImageView payHeader = ViewBindings.findChildViewById(rootView, id);
      if (payHeader == null) {
        break missingId;
      }

      id = R.id.pay_type;
      ConstraintLayout payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.post_header;
      AppCompatImageView postHeader = ViewBindings.findChildViewById(rootView, id);
      if (postHeader == null) {
        break missingId;
      }

      id = R.id.records_header;
      AppCompatImageView recordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (recordsHeader == null) {
        break missingId;
      }

      id = R.id.revenue_records;
      ConstraintLayout revenueRecords = ViewBindings.findChildViewById(rootView, id);
      if (revenueRecords == null) {
        break missingId;
      }

      id = R.id.team_header;
      AppCompatImageView teamHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutPopuSelectMenuBinding((LinearLayout) rootView, applyBusiness, businessHeader,
          lytOrder365, memberCenter, memberHeader, myOrder, myPost, myTeam, order365, orderHeader,
          payHeader, payType, postHeader, recordsHeader, revenueRecords, teamHeader);
    }
    // After a break, id still holds the lookup that failed, so getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

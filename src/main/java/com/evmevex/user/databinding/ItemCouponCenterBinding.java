/*
 * Gives typed access to the item_coupon_center layout, so callers use fields instead of repeated
 * id lookups. Either inflate overload inflates the layout and passes the new root to bind. bind
 * finds all seventeen children by id and only then calls the private constructor, so an instance
 * that gets built has every field non-null. If a child is missing, bind throws a
 * NullPointerException naming that child's resource. getRoot returns the outer LinearLayout, which
 * the caller adds to a list or parent.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevex.user.R;

public final class ItemCouponCenterBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the View given to bind. getRoot returns it, and it is a
   * different view from rootConstraint, which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCouponAmount;

  @NonNull
  public final TextView itemCouponAmountTitle;

  @NonNull
  public final ConstraintLayout itemCouponLeft;

  @NonNull
  public final TextView itemCouponOrderBtn;

  @NonNull
  public final TextView itemCouponOrderBtnTips;

  @NonNull
  public final LinearLayout itemCouponOrderBtnTipsLayout;

  @NonNull
  public final TextView itemCouponOrderNumber;

  @NonNull
  public final TextView itemCouponOrderNumber1;

  @NonNull
  public final TextView itemCouponOrderNumberTitle;

  @NonNull
  public final TextView itemCouponOrderScope;

  @NonNull
  public final TextView itemCouponOrderTimer;

  @NonNull
  public final ProgressBar itemCouponProgress;

  @NonNull
  public final ConstraintLayout itemCouponRight;

  @NonNull
  public final TextView itemCouponSubText;

  @NonNull
  public final ImageView itemCouponTips;

  @NonNull
  public final TextView itemCouponType;

  @NonNull
  public final ConstraintLayout rootConstraint;

  /**
   * Private, so instances come only from bind, which checks each argument for null before passing
   * it; the constructor itself just stores them.
   */
  private ItemCouponCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCouponAmount,
      @NonNull TextView itemCouponAmountTitle, @NonNull ConstraintLayout itemCouponLeft,
      @NonNull TextView itemCouponOrderBtn, @NonNull TextView itemCouponOrderBtnTips,
      @NonNull LinearLayout itemCouponOrderBtnTipsLayout, @NonNull TextView itemCouponOrderNumber,
      @NonNull TextView itemCouponOrderNumber1, @NonNull TextView itemCouponOrderNumberTitle,
      @NonNull TextView itemCouponOrderScope, @NonNull TextView itemCouponOrderTimer,
      @NonNull ProgressBar itemCouponProgress, @NonNull ConstraintLayout itemCouponRight,
      @NonNull TextView itemCouponSubText, @NonNull ImageView itemCouponTips,
      @NonNull TextView itemCouponType, @NonNull ConstraintLayout rootConstraint) {
    this.rootView = rootView;
    this.itemCouponAmount = itemCouponAmount;
    this.itemCouponAmountTitle = itemCouponAmountTitle;
    this.itemCouponLeft = itemCouponLeft;
    this.itemCouponOrderBtn = itemCouponOrderBtn;
    this.itemCouponOrderBtnTips = itemCouponOrderBtnTips;
    this.itemCouponOrderBtnTipsLayout = itemCouponOrderBtnTipsLayout;
    this.itemCouponOrderNumber = itemCouponOrderNumber;
    this.itemCouponOrderNumber1 = itemCouponOrderNumber1;
    this.itemCouponOrderNumberTitle = itemCouponOrderNumberTitle;
    this.itemCouponOrderScope = itemCouponOrderScope;
    this.itemCouponOrderTimer = itemCouponOrderTimer;
    this.itemCouponProgress = itemCouponProgress;
    this.itemCouponRight = itemCouponRight;
    this.itemCouponSubText = itemCouponSubText;
    this.itemCouponTips = itemCouponTips;
    this.itemCouponType = itemCouponType;
    this.rootConstraint = rootConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached, and LayoutInflater has no parent
   * from which to build layout params out of the root's layout attributes.
   */
  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. Passing a parent with false still lets the inflater build layout params from it without
   * adding the view.
   */
  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. That way root is the
    // layout's own root view and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out past the return and lands at the error code below,
    // with id still holding the id that was being looked up.
    missingId: {
      // The order of these steps decides which id is reported when several children are missing.
      // For example, if only item_coupon_progress and item_coupon_type are absent, the break
      // happens at the progress bar, so its name is the one in the message.
      id = R.id.item_coupon_amount;
      TextView itemCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponAmount == null) {
        break missingId;
      }

      id = R.id.item_coupon_amount_title;
      TextView itemCouponAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponAmountTitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_left;
      ConstraintLayout itemCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLeft == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_btn;
      TextView itemCouponOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderBtn == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_btn_tips;
      TextView itemCouponOrderBtnTips = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderBtnTips == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_btn_tips_layout;
      LinearLayout itemCouponOrderBtnTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderBtnTipsLayout == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_number;
      TextView itemCouponOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderNumber == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_number_1;
      TextView itemCouponOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_number_title;
      TextView itemCouponOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_scope;
      TextView itemCouponOrderScope = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderScope == null) {
        break missingId;
      }

      id = R.id.item_coupon_order_timer;
      TextView itemCouponOrderTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponOrderTimer == null) {
        break missingId;
      }

      id = R.id.item_coupon_progress;
      ProgressBar itemCouponProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponProgress == null) {
        break missingId;
      }

      id = R.id.item_coupon_right;
      ConstraintLayout itemCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponRight == null) {
        break missingId;
      }

      id = R.id.item_coupon_sub_text;
      TextView itemCouponSubText = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSubText == null) {
        break missingId;
      }

      id = R.id.item_coupon_tips;
      ImageView itemCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTips == null) {
        break missingId;
      }

      id = R.id.item_coupon_type;
      TextView itemCouponType = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponType == null) {
        break missingId;
      }

      id = R.id.root_constraint;
      ConstraintLayout rootConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all child lookups have already succeeded.
      return new ItemCouponCenterBinding((LinearLayout) rootView, itemCouponAmount,
          itemCouponAmountTitle, itemCouponLeft, itemCouponOrderBtn, itemCouponOrderBtnTips,
          itemCouponOrderBtnTipsLayout, itemCouponOrderNumber, itemCouponOrderNumber1,
          itemCouponOrderNumberTitle, itemCouponOrderScope, itemCouponOrderTimer,
          itemCouponProgress, itemCouponRight, itemCouponSubText, itemCouponTips, itemCouponType,
          rootConstraint);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "com.evmevex.user:id/item_coupon_type". That is more readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so the success path never calls getResourceName.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

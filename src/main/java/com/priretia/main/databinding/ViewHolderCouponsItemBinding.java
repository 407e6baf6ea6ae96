/*
 * Wraps an inflated coupon item layout and exposes its seven required child views as final fields.
 * Either inflate overload produces the root view and passes it to bind, which looks the children
 * up by id in a fixed order and stops at the first one that is absent. getRoot returns the
 * ConstraintLayout root for placing the item in a parent.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the view_holder_coupons_item.xml layout file.
 *
 */
public final class ViewHolderCouponsItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final AppCompatTextView datetime;

  @NonNull
  public final AppCompatTextView multiple;

  @NonNull
  public final BLTextView submit;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  private ViewHolderCouponsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backdrop, @NonNull AppCompatTextView datetime,
      @NonNull AppCompatTextView multiple, @NonNull BLTextView submit,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.datetime = datetime;
    this.multiple = multiple;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // here would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_holder_coupons_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCouponsItemBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error below names the missing view.
    int id;
    // A break out of this labeled block means a lookup failed; it skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.backdrop;
      AppCompatImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.datetime;
      AppCompatTextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.multiple;
      AppCompatTextView multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.submit;
      BLTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewHolderCouponsItemBinding((ConstraintLayout) rootView, backdrop, datetime,
          multiple, submit, subtitle, title, value);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry, so a
    // missing subtitle view gives a message ending in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

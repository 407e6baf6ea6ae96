/*
 * Binds dialog_verify_change_layout, a LinearLayout root with a close ImageView and three
 * BLConstraintLayout rows (email, google, phone), each paired with its own selection ImageView.
 * Callers get a binding from inflate or bind and then work with the public fields. The class
 * attaches no listeners and holds no state beyond the view references. Construction goes through
 * bind only, which looks up all seven children and refuses to build a partial binding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class DialogVerifyChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BLConstraintLayout emailItem;

  @NonNull
  public final ImageView emailItemSelect;

  @NonNull
  public final BLConstraintLayout googleItem;

  @NonNull
  public final ImageView googleItemSelect;

  @NonNull
  public final BLConstraintLayout phoneItem;

  @NonNull
  public final ImageView phoneItemSelect;

  /**
   * Private so that only bind can create an instance, after every view has been found.
   */
  private DialogVerifyChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull BLConstraintLayout emailItem,
      @NonNull ImageView emailItemSelect, @NonNull BLConstraintLayout googleItem,
      @NonNull ImageView googleItemSelect, @NonNull BLConstraintLayout phoneItem,
      @NonNull ImageView phoneItemSelect) {
    this.rootView = rootView;
    this.close = close;
    this.emailItem = emailItem;
    this.emailItemSelect = emailItemSelect;
    this.googleItem = googleItem;
    this.googleItemSelect = googleItemSelect;
    this.phoneItem = phoneItem;
    this.phoneItemSelect = phoneItemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_verify_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyChangeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id still set to that view's id.
    int id;
    // Seven lookups run in field order: close, then each row followed by its select image. The
    // first null stops the scan, so with both google_item and phone_item missing the error names
    // google_item.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email_item;
      BLConstraintLayout emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.email_item_select;
      ImageView emailItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (emailItemSelect == null) {
        break missingId;
      }

      id = R.id.google_item;
      BLConstraintLayout googleItem = ViewBindings.findChildViewById(rootView, id);
      if (googleItem == null) {
        break missingId;
      }

      id = R.id.google_item_select;
      ImageView googleItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (googleItemSelect == null) {
        break missingId;
      }

      id = R.id.phone_item;
      BLConstraintLayout phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.phone_item_select;
      ImageView phoneItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemSelect == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new DialogVerifyChangeLayoutBinding((LinearLayout) rootView, close, emailItem,
          emailItemSelect, googleItem, googleItemSelect, phoneItem, phoneItemSelect);
    }
    // The message has the form "Missing required view with ID: <package>:id/<entry>", built from
    // the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

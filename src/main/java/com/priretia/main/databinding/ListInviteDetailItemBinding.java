/*
 * Holds direct references to the three TextViews of the list_invite_detail_item layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by ID and builds
 * the object only when all three are present, throwing otherwise. The constructor is private, so
 * bind is the only way to obtain an instance.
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

public final class ListInviteDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvSort;

  private ListInviteDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInviteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInviteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout parameters still apply, then adds
    // the view by hand. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_invite_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInviteDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still holding the ID
    // that was not found. For example, a missing tv_register_time leaves id at
    // R.id.tv_register_time.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListInviteDetailItemBinding((LinearLayout) rootView, tvAccount, tvRegisterTime,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

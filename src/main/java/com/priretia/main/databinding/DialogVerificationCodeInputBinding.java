/*
 * Binds the dialog_verification_code_input layout, exposing its confirm Button, TabLayout and
 * ViewPager as final fields beneath a LinearLayout root. The single-argument inflate passes a null
 * parent and no attach. The three-argument form inflates detached and then adds the view itself.
 * Both end in bind, which resolves each id in turn and throws if any is absent.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priretia.main.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogVerificationCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dvciConfirm;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private DialogVerificationCodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button dvciConfirm, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dvciConfirm = dvciConfirm;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout params; the false flag leaves
    // attachment to the addView call, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_verification_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeInputBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id still set to that view's id.
    int id;
    missingId: {
      id = R.id.dvci_confirm;
      Button dvciConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dvciConfirm == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogVerificationCodeInputBinding((LinearLayout) rootView, dvciConfirm, tablayout,
          viewpager);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the layout id that was not found. Lookups run in confirm, tablayout, viewpager order: if
    // only tablayout is absent, confirm is found, id is then set to the tablayout id, and that id
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common_row_text_view layout, a LinearLayout holding two AppCompatTextView children, a
 * key and a value. inflate builds the tree and passes its root to bind. bind looks up
 * row_text_key, then row_text_value, and throws if either is absent. Otherwise the private
 * constructor stores both with the root.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class CommonRowTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rowTextKey;

  @NonNull
  public final AppCompatTextView rowTextValue;

  private CommonRowTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rowTextKey, @NonNull AppCompatTextView rowTextValue) {
    this.rootView = rootView;
    this.rowTextKey = rowTextKey;
    this.rowTextValue = rowTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRowTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRowTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets parent supply layout params. It also returns the row itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.common_row_text_view, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRowTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The key is looked up first, so if both views are missing the error names row_text_key.
      id = R.id.row_text_key;
      AppCompatTextView rowTextKey = ViewBindings.findChildViewById(rootView, id);
      if (rowTextKey == null) {
        break missingId;
      }

      id = R.id.row_text_value;
      AppCompatTextView rowTextValue = ViewBindings.findChildViewById(rootView, id);
      if (rowTextValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommonRowTextViewBinding((LinearLayout) rootView, rowTextKey, rowTextValue);
    }
    // Reached only via break, with id set to the missing view. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

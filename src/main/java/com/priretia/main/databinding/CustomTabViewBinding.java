/*
 * Binds the custom_tab_view layout, whose LinearLayout root doubles as the tabRoot field and
 * contains a tab_text TextView. bind reuses the passed view as tabRoot and searches only for
 * tab_text. If tab_text is absent, bind throws with that view's resource name.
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

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final TextView tabText;

  private CustomTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabRoot,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabRoot = tabRoot;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabRoot is the root view itself, so it is cast rather than searched for among the
      // children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout tabRoot = (LinearLayout) rootView;

      // tab_text is the only child that is looked up by id.
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // rootView and tabRoot are the same object.
      return new CustomTabViewBinding((LinearLayout) rootView, tabRoot, tabText);
    }
    // Only tab_text can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

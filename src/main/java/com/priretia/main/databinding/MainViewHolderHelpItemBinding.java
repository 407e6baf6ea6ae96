package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for {@code main_view_holder_help_item.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class MainViewHolderHelpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private MainViewHolderHelpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewHolderHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewHolderHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below, so bind sees the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.main_view_holder_help_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewHolderHelpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the exception below names the view that was not found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be the ConstraintLayout root of this layout, or the cast throws.
      return new MainViewHolderHelpItemBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

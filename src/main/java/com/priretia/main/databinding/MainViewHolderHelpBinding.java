/*
 * Wraps the main_view_holder_help layout so callers get typed access to its image view, title text
 * and nested RecyclerView without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by ID and hands them to the private constructor. bind can also be
 * called on its own for a view that was already inflated. Every field is final and set once, so
 * the binding holds fixed references for as long as it lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for {@code main_view_holder_help.xml}.
 *
 * <p>The binding class
 * <ul>
 *   <li>stores references for views with IDs
 *   <li>{@link #inflate(LayoutInflater) inflates} the layout file to create the bindable object
 *   <li>holds a reference to the {@link #getRoot() root view}, i.e. the entry point to the
 *   layout file.
 * </ul>
 */
public final class MainViewHolderHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView iconTitle;

  /**
   * Only exposed here; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView titleRv;

  private MainViewHolderHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView iconTitle,
      @NonNull RecyclerView titleRv) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconTitle = iconTitle;
    this.titleRv = titleRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewHolderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewHolderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. Attaching here would make inflate return parent instead of the layout
    // root, and bind would then cast the wrong view. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.main_view_holder_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewHolderHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent child.
    // Lookups run in the order icon, icon_title, titleRv, and the ones after a failure are
    // skipped.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.titleRv;
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed the root of another layout.
      return new MainViewHolderHelpBinding((ConstraintLayout) rootView, icon, iconTitle, titleRv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated header layout with back and cross containers, a back icon and two text views,
 * all of them required. The inflate overloads build the tree and pass its root to bind, which
 * looks up the five children by id and throws on the first one absent. getRoot returns the
 * LinearLayout root.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * A view binding class for the view_main_head_back.xml layout file.
 *
 */
public final class ViewMainHeadBackBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutCross;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTitle;

  private ViewMainHeadBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutCross,
      @NonNull TextView tvCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.layoutCross = layoutCross;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeadBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching here would return the parent rather
    // than the header root that bind needs.
    View root = inflater.inflate(R.layout.view_main_head_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHeadBackBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error below names the missing view.
    int id;
    // A lookup that returns null breaks out here, skipping the constructor so the exception
    // reports that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_cross;
      RelativeLayout layoutCross = ViewBindings.findChildViewById(rootView, id);
      if (layoutCross == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewMainHeadBackBinding((LinearLayout) rootView, ivBack, layoutBack, layoutCross,
          tvCondition, tvTitle);
    }
    // Resolves the failing id to its resource name, for example one ending in id/tv_condition,
    // before raising the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

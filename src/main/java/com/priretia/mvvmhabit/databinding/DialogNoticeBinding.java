/*
 * Exposes the nine child views of the dialog_notice layout: a RelativeLayout holding a title, a
 * time, content text, a top bar, an operation row with left and right text, and two divider views.
 * inflate always ends in bind, which searches for each child by id in a fixed order. It builds the
 * holder only when every child is found; otherwise it throws with the missing view's resource
 * name.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.mvvmhabit.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout operationLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View viewLine;

  private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout layoutTop, @NonNull TextView leftTv,
      @NonNull LinearLayout operationLl, @NonNull TextView rightTv, @NonNull TextView time,
      @NonNull TextView titleTv, @NonNull View verticalLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.layoutTop = layoutTop;
    this.leftTv = leftTv;
    this.operationLl = operationLl;
    this.rightTv = rightTv;
    this.time = time;
    this.titleTv = titleTv;
    this.verticalLine = verticalLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attaching is deferred to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so breaking out leaves it on the first absent child.
    // With content_tv present but layout_top absent, the block exits at layout_top and the other
    // seven are never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.operation_ll;
      LinearLayout operationLl = ViewBindings.findChildViewById(rootView, id);
      if (operationLl == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogNoticeBinding((RelativeLayout) rootView, contentTv, layoutTop, leftTv,
          operationLl, rightTv, time, titleTv, verticalLine, viewLine);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

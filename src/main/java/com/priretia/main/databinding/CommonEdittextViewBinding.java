/*
 * Binds the common_edittext_view layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up twelve child views by resource id, and the private constructor
 * stores them with the LinearLayout root. Every lookup must succeed or bind throws, so a returned
 * binding holds only non-null views. Callers read the public final fields instead of calling
 * findViewById themselves.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class CommonEdittextViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonEditCodeTime;

  @NonNull
  public final AppCompatImageView commonEditEndImg;

  @NonNull
  public final AppCompatImageView commonEditEndImg1;

  @NonNull
  public final LinearLayout commonEditEndImgLayout;

  @NonNull
  public final TextView commonEditErrorTips;

  @NonNull
  public final TextView commonEditGetCode;

  @NonNull
  public final ConstraintLayout commonEditLayout;

  @NonNull
  public final ConstraintLayout commonEditVerifyCodeLayout;

  @NonNull
  public final EditText commonEdittext;

  @NonNull
  public final LinearLayout editStartLayout;

  @NonNull
  public final ImageView editStartLayoutImage;

  @NonNull
  public final TextView editStartLayoutText;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private CommonEdittextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonEditCodeTime, @NonNull AppCompatImageView commonEditEndImg,
      @NonNull AppCompatImageView commonEditEndImg1, @NonNull LinearLayout commonEditEndImgLayout,
      @NonNull TextView commonEditErrorTips, @NonNull TextView commonEditGetCode,
      @NonNull ConstraintLayout commonEditLayout,
      @NonNull ConstraintLayout commonEditVerifyCodeLayout, @NonNull EditText commonEdittext,
      @NonNull LinearLayout editStartLayout, @NonNull ImageView editStartLayoutImage,
      @NonNull TextView editStartLayoutText) {
    this.rootView = rootView;
    this.commonEditCodeTime = commonEditCodeTime;
    this.commonEditEndImg = commonEditEndImg;
    this.commonEditEndImg1 = commonEditEndImg1;
    this.commonEditEndImgLayout = commonEditEndImgLayout;
    this.commonEditErrorTips = commonEditErrorTips;
    this.commonEditGetCode = commonEditGetCode;
    this.commonEditLayout = commonEditLayout;
    this.commonEditVerifyCodeLayout = commonEditVerifyCodeLayout;
    this.commonEdittext = commonEdittext;
    this.editStartLayout = editStartLayout;
    this.editStartLayoutImage = editStartLayoutImage;
    this.editStartLayoutText = editStartLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static CommonEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still gives the root the parent's layout
    // params. It also makes inflate return the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.common_edittext_view, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEdittextViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, on failure, the code after the block can name
    // the view that was absent.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Only the path where all
    // twelve views are found reaches the return inside it.
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing the exception names
      // the first one, here common_edit_code_time before the rest.
      id = R.id.common_edit_code_time;
      TextView commonEditCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (commonEditCodeTime == null) {
        break missingId;
      }

      id = R.id.common_edit_end_img;
      AppCompatImageView commonEditEndImg = ViewBindings.findChildViewById(rootView, id);
      if (commonEditEndImg == null) {
        break missingId;
      }

      id = R.id.common_edit_end_img_1;
      AppCompatImageView commonEditEndImg1 = ViewBindings.findChildViewById(rootView, id);
      if (commonEditEndImg1 == null) {
        break missingId;
      }

      id = R.id.common_edit_end_img_layout;
      LinearLayout commonEditEndImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEditEndImgLayout == null) {
        break missingId;
      }

      id = R.id.common_edit_error_tips;
      TextView commonEditErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (commonEditErrorTips == null) {
        break missingId;
      }

      id = R.id.common_edit_get_code;
      TextView commonEditGetCode = ViewBindings.findChildViewById(rootView, id);
      if (commonEditGetCode == null) {
        break missingId;
      }

      id = R.id.common_edit_layout;
      ConstraintLayout commonEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEditLayout == null) {
        break missingId;
      }

      id = R.id.common_edit_verify_code_layout;
      ConstraintLayout commonEditVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEditVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.common_edittext;
      EditText commonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commonEdittext == null) {
        break missingId;
      }

      id = R.id.edit_start_layout;
      LinearLayout editStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (editStartLayout == null) {
        break missingId;
      }

      id = R.id.edit_start_layout_image;
      ImageView editStartLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (editStartLayoutImage == null) {
        break missingId;
      }

      id = R.id.edit_start_layout_text;
      TextView editStartLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (editStartLayoutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // children were found.
      return new CommonEdittextViewBinding((LinearLayout) rootView, commonEditCodeTime,
          commonEditEndImg, commonEditEndImg1, commonEditEndImgLayout, commonEditErrorTips,
          commonEditGetCode, commonEditLayout, commonEditVerifyCodeLayout, commonEdittext,
          editStartLayout, editStartLayoutImage, editStartLayoutText);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // A NullPointerException, not a null return, signals that the layout lacks a view this binding
    // needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

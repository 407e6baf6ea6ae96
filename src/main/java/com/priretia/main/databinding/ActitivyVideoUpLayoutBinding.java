/*
 * Typed binding base for the actitivy_video_up_layout layout, holding final references to its
 * header, video playback, overlay and step views, with static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. ActitivyVideoUpLayoutBindingImpl resolves each view from the inflated tree and hands them to
 * the protected constructor, so every field is set once and never reassigned.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.view.CommonButtonView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActitivyVideoUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CommonButtonView nextStep;

  @NonNull
  public final CommonButtonView openCamera;

  @NonNull
  public final BLView overlayView;

  @NonNull
  public final BLTextView reLoadVideo;

  @NonNull
  public final LinearLayout stepLayout2;

  @NonNull
  public final LinearLayout uploadStateLayout;

  @NonNull
  public final LinearLayout videoPageState1;

  @NonNull
  public final AppCompatImageView videoPlay;

  @NonNull
  public final BLConstraintLayout videoPlayLayout;

  @NonNull
  public final VideoView videoPlayView;

  @NonNull
  public final LinearLayout videoStep1;

  /**
   * Views arrive in the order the Impl passes them. _localFieldCount is how many observable fields
   * the binding tracks; the Impl passes 0 because this layout has no variables or included
   * bindings.
   */
  protected ActitivyVideoUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBack, AppCompatImageView headerClose, TextView headerTitle,
      CommonButtonView nextStep, CommonButtonView openCamera, BLView overlayView,
      BLTextView reLoadVideo, LinearLayout stepLayout2, LinearLayout uploadStateLayout,
      LinearLayout videoPageState1, AppCompatImageView videoPlay, BLConstraintLayout videoPlayLayout,
      VideoView videoPlayView, LinearLayout videoStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerTitle = headerTitle;
    this.nextStep = nextStep;
    this.openCamera = openCamera;
    this.overlayView = overlayView;
    this.reLoadVideo = reLoadVideo;
    this.stepLayout2 = stepLayout2;
    this.uploadStateLayout = uploadStateLayout;
    this.videoPageState1 = videoPageState1;
    this.videoPlay = videoPlay;
    this.videoPlayLayout = videoPlayLayout;
    this.videoPlayView = videoPlayView;
    this.videoStep1 = videoStep1;
  }

  @NonNull
  public static ActitivyVideoUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has set one, in which case it
    // applies to every inflation made through this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.actitivy_video_up_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActitivyVideoUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view comes back detached, and its own layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActitivyVideoUpLayoutBinding>inflateInternal(inflater, R.layout.actitivy_video_up_layout, null, false, component);
  }

  @NonNull
  public static ActitivyVideoUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.actitivy_video_up_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActitivyVideoUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so attachToRoot true needs a non-null
    // root, just as with LayoutInflater.
    return ViewDataBinding.<ActitivyVideoUpLayoutBinding>inflateInternal(inflater, R.layout.actitivy_video_up_layout, root, attachToRoot, component);
  }

  public static ActitivyVideoUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActitivyVideoUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so view must be
    // the root of an actitivy_video_up_layout inflation.
    return (ActitivyVideoUpLayoutBinding)bind(component, view, R.layout.actitivy_video_up_layout);
  }
}

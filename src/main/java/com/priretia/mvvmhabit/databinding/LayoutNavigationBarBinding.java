/*
 * Declares typed references for the layout_navigation_bar layout: three containers named
 * layoutNavi1, layoutNavi2 and layoutNavi3, plus back icons, titles, right-side text and icons, a
 * divider, menu, collect and share images. It also declares one binding variable, viewModel, of
 * type BaseVM. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent. setViewModel is abstract, so the subclass decides how a new
 * view model is stored; getViewModel only returns the stored field.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.game.role.BaseVM;

public abstract class LayoutNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final AppCompatImageView icMenu;

  /**
   * layoutNavi1 is a RelativeLayout, layoutNavi2 a ConstraintLayout and layoutNavi3 a
   * RelativeLayout; code that casts their layout params must use the matching type.
   */
  @NonNull
  public final RelativeLayout layoutNavi1;

  @NonNull
  public final ConstraintLayout layoutNavi2;

  @NonNull
  public final RelativeLayout layoutNavi3;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView navi1Back;

  @NonNull
  public final TextView navi1Title;

  @NonNull
  public final AppCompatImageView navi2Back;

  @NonNull
  public final TextView navi2Title;

  /**
   * Declared as ImageView, while the other image fields are AppCompatImageView.
   */
  @NonNull
  public final ImageView navi2TitleEndIcon;

  @NonNull
  public final AppCompatImageView navi3Back;

  @NonNull
  public final TextView navi3Title;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView rightIcon3;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTitle3;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Null until setViewModel is called, so getViewModel returns null before then.
   */
  @Bindable
  protected BaseVM mViewModel;

  /**
   * Parameters come in alphabetical field order, not in layout order; the subclass maps each one
   * from its own binding slot.
   */
  protected LayoutNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collect, AppCompatImageView icMenu, RelativeLayout layoutNavi1,
      ConstraintLayout layoutNavi2, RelativeLayout layoutNavi3, View line,
      AppCompatImageView navi1Back, TextView navi1Title, AppCompatImageView navi2Back,
      TextView navi2Title, ImageView navi2TitleEndIcon, AppCompatImageView navi3Back,
      TextView navi3Title, AppCompatImageView rightIcon, AppCompatImageView rightIcon3,
      TextView rightTitle, TextView rightTitle3, AppCompatImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.icMenu = icMenu;
    this.layoutNavi1 = layoutNavi1;
    this.layoutNavi2 = layoutNavi2;
    this.layoutNavi3 = layoutNavi3;
    this.line = line;
    this.navi1Back = navi1Back;
    this.navi1Title = navi1Title;
    this.navi2Back = navi2Back;
    this.navi2Title = navi2Title;
    this.navi2TitleEndIcon = navi2TitleEndIcon;
    this.navi3Back = navi3Back;
    this.navi3Title = navi3Title;
    this.rightIcon = rightIcon;
    this.rightIcon3 = rightIcon3;
    this.rightTitle = rightTitle;
    this.rightTitle3 = rightTitle3;
    this.share = share;
  }

  public abstract void setViewModel(@Nullable BaseVM viewModel);

  @Nullable
  public BaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationBarBinding>inflateInternal(inflater, R.layout.layout_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationBarBinding>inflateInternal(inflater, R.layout.layout_navigation_bar, null, false, component);
  }

  @NonNull
  public static LayoutNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationBarBinding)bind(component, view, R.layout.layout_navigation_bar);
  }
}

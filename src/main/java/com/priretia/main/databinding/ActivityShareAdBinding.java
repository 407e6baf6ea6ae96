/*
 * Gives typed access to the activity_share_ad layout: a navigation bar include, the root
 * container, a ViewPager2 and a share area holding link and save buttons. The static inflate and
 * bind methods create or wrap that view tree and return this type. The concrete subclass fills the
 * final fields through the protected constructor. A ShareAdActivity handler is attached with
 * setHandler and read back with getHandler.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priretia.main.R;
import com.priretia.main.activity.ShareAdActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLTextView;

public abstract class ActivityShareAdBinding extends ViewDataBinding {
  /**
   * Child binding for the included navigation bar, not a view; it is rebound together with this
   * binding.
   */
  @NonNull
  public final LayoutNavigationBarBinding layoutBar;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * BLTextView comes from the noober background library, which lets shapes and backgrounds be
   * declared in layout attributes.
   */
  @NonNull
  public final BLTextView linkBtn;

  @NonNull
  public final BLTextView saveBtn;

  @NonNull
  public final ConstraintLayout shareButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until the subclass's setHandler stores a value.
   */
  @Bindable
  protected ShareAdActivity mHandler;

  /**
   * Each argument is stored unchanged, so the subclass must pass the views in exactly this
   * parameter order.
   */
  protected ActivityShareAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding layoutBar, ConstraintLayout layoutParent, BLTextView linkBtn,
      BLTextView saveBtn, ConstraintLayout shareButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBar = layoutBar;
    this.layoutParent = layoutParent;
    this.linkBtn = linkBtn;
    this.saveBtn = saveBtn;
    this.shareButton = shareButton;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether setting the handler triggers a rebind.
   */
  public abstract void setHandler(@Nullable ShareAdActivity handler);

  @Nullable
  public ShareAdActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_share_ad and returns the binding created for that layout
    // id.
    return ViewDataBinding.<ActivityShareAdBinding>inflateInternal(inflater, R.layout.activity_share_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the root's layout_* attributes have no parent to apply
   * to.
   */
  @NonNull
  @Deprecated
  public static ActivityShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAdBinding>inflateInternal(inflater, R.layout.activity_share_ad, null, false, component);
  }

  /**
   * The view must be the root of an activity_share_ad tree, because the lookup goes by that layout
   * id.
   */
  public static ActivityShareAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareAdBinding)bind(component, view, R.layout.activity_share_ad);
  }
}

/*
 * Holds typed references to the fragment_otc layout's views: a back image, a switch_type text, a
 * WindowInsetsFrameLayout and the parent ConstraintLayout. There is no bindable variable, so no
 * handler accessors exist. The inflate overloads go to ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads wrap a view that is already inflated.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.pp.otc.R;

public abstract class FragmentOtcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final WindowInsetsFrameLayout frame;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView switchType;

  /**
   * Every view reference is set once and is final. The subclass passes them in slot order after
   * mapping.
   */
  protected FragmentOtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, WindowInsetsFrameLayout frame, ConstraintLayout layoutParent,
      TextView switchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frame = frame;
    this.layoutParent = layoutParent;
    this.switchType = switchType;
  }

  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOtcBinding>inflateInternal(inflater, R.layout.fragment_otc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentOtcBinding>inflateInternal(inflater, R.layout.fragment_otc, null, false, component);
  }

  @NonNull
  public static FragmentOtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_otc.
    return (FragmentOtcBinding)bind(component, view, R.layout.fragment_otc);
  }
}

/*
 * Abstract data-binding class for the auth screen, holding final references to seven views. They
 * are three text items (one, two, three), a start button, a voice status container with its tips
 * text, and a voice record image. It declares no bindable variables. The inflate overloads go
 * through ViewDataBinding.inflateInternal with fragment_auth, and the overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView one;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final AppCompatImageView voiceRecord;

  /**
   * Container typed as a ConstraintLayout; voiceTips is mapped separately even though the layout
   * may nest it here.
   */
  @NonNull
  public final ConstraintLayout voiceStatus;

  @NonNull
  public final TextView voiceTips;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView one, @NonNull TextView startBtn, @NonNull TextView three,
      @NonNull TextView two, @NonNull AppCompatImageView voiceRecord,
      @NonNull ConstraintLayout voiceStatus, @NonNull TextView voiceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.one = one;
    this.startBtn = startBtn;
    this.three = three;
    this.two = two;
    this.voiceRecord = voiceRecord;
    this.voiceStatus = voiceStatus;
    this.voiceTips = voiceTips;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's generic binding for fragment_auth to this type.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}

/*
 * Holds typed references to the views of the fragment_self_choose_filter layout: an EditText named
 * input, a fiat TextView, six TextViews f100, f1k, f10k, f20k, f200k and f500k, reset and confirm
 * TextViews, and the LinearLayout layoutParent. It declares no variables and therefore no handler,
 * so any click handling has to be attached to the public view fields directly. inflate and bind
 * route through the default binding component and return this abstract type.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_self_choose_filter: one field per view with an id, no variables.
 */
public abstract class FragmentSelfChooseFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView f100;

  @NonNull
  public final android.widget.TextView f10k;

  @NonNull
  public final android.widget.TextView f1k;

  @NonNull
  public final android.widget.TextView f200k;

  @NonNull
  public final android.widget.TextView f20k;

  @NonNull
  public final android.widget.TextView f500k;

  @NonNull
  public final android.widget.TextView fiat;

  /**
   * The only EditText here. All other fields except layoutParent are TextViews.
   */
  @NonNull
  public final android.widget.EditText input;

  @NonNull
  public final android.widget.LinearLayout layoutParent;

  @NonNull
  public final android.widget.TextView reset;

  /**
   * Parameters must keep exactly this order (confirm, f100, f10k, f1k, f200k, f20k, f500k, fiat,
   * input, layoutParent, reset) because the subclass passes slots 1 to 11 positionally. Swapping
   * two TextView parameters would compile but put the wrong view in each field.
   */
  protected FragmentSelfChooseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirm,
      android.widget.TextView f100,
      android.widget.TextView f10k,
      android.widget.TextView f1k,
      android.widget.TextView f200k,
      android.widget.TextView f20k,
      android.widget.TextView f500k,
      android.widget.TextView fiat,
      android.widget.EditText input,
      android.widget.LinearLayout layoutParent,
      android.widget.TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.f100 = f100;
    this.f10k = f10k;
    this.f1k = f1k;
    this.f200k = f200k;
    this.f20k = f20k;
    this.f500k = f500k;
    this.fiat = fiat;
    this.input = input;
    this.layoutParent = layoutParent;
    this.reset = reset;
  }

  @NonNull
  public static FragmentSelfChooseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_self_choose_filter. With attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<FragmentSelfChooseFilterBinding>inflateInternal(inflater, R.layout.fragment_self_choose_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and LayoutInflater ignores its root
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentSelfChooseFilterBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_self_choose_filter layout, or the lookup or the cast
    // fails.
    return (FragmentSelfChooseFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self_choose_filter);
  }
}

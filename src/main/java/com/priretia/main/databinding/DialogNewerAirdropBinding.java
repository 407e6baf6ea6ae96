/*
 * Declares the data-binding base for the dialog_newer_airdrop layout, exposing its background
 * image, close image and root ConstraintLayout as final fields. Callers get instances only through
 * the static inflate and bind methods, which hand the layout id to ViewDataBinding; it creates the
 * generated implementation, whose constructor fills the fields. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated variants that take one.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/** Binding for dialog_newer_airdrop: its views with ids. */
public abstract class DialogNewerAirdropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bg;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;

  /**
   * Called by the generated subclass with views that mapBindings has already found; that subclass
   * passes 0 as the local field count because it observes no fields.
   */
  protected DialogNewerAirdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bg,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.layoutParent = layoutParent;
  }

  @NonNull
  public static DialogNewerAirdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerAirdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding created for it.
    return ViewDataBinding.<DialogNewerAirdropBinding>inflateInternal(inflater, R.layout.dialog_newer_airdrop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewerAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerAirdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewerAirdropBinding>inflateInternal(inflater, R.layout.dialog_newer_airdrop, null, false, component);
  }

  public static DialogNewerAirdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerAirdropBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the dialog_newer_airdrop layout id, so the cast holds only for
    // a view inflated from that layout.
    return (DialogNewerAirdropBinding)bind(component, view, R.layout.dialog_newer_airdrop);
  }
}

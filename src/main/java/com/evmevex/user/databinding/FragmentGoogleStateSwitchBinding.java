/*
 * Declares the typed view fields and the static entry points for the fragment_google_state_switch
 * layout. Both inflate overloads go through inflateInternal with the layout id and the default
 * component. bind attaches to an already inflated view of that layout. The generated subclass
 * supplies the views to the protected constructor.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

/**
 * Binding for the fragment_google_state_switch layout. It declares no variables, so it only holds its views.
 */
public abstract class FragmentGoogleStateSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView switchOperator;

  @NonNull
  public final android.widget.TextView unbind;

  /**
   * The three views arrive already cast by the subclass, which reads them from its mapped array.
   */
  protected FragmentGoogleStateSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView switchOperator, android.widget.TextView unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.switchOperator = switchOperator;
    this.unbind = unbind;
  }

  @NonNull
  public static FragmentGoogleStateSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentGoogleStateSwitchBinding>inflateInternal(inflater, R.layout.fragment_google_state_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the returned root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentGoogleStateSwitchBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from this same layout id.
    return (FragmentGoogleStateSwitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_google_state_switch);
  }
}

/*
 * Declares the data-binding base for fragment_entrust_tips. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding, which builds the generated implementation. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones
 * that take it. The handler is written through the subclass's setHandler, which also notifies a
 * BR.handler change, and is read back through getHandler.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.EntrustTipsFragment;

/**
 * Base type for the fragment_entrust_tips binding. It holds the "I know" button and the
 * EntrustTipsFragment handler; the fragment sets the button's click itself.
 */
public abstract class FragmentEntrustTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView iKnow;

  @Bindable
  protected EntrustTipsFragment mHandler;

  /**
   * The subclass passes the view from mapBindings slot 1; slot 0 is the LinearLayout root, which
   * the subclass keeps itself.
   */
  protected FragmentEntrustTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnow = iKnow;
  }

  public abstract void setHandler(@Nullable EntrustTipsFragment handler);

  @Nullable
  public EntrustTipsFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as attachToRoot directs and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentEntrustTipsBinding>inflateInternal(inflater, R.layout.fragment_entrust_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntrustTipsBinding>inflateInternal(inflater, R.layout.fragment_entrust_tips, null, false, component);
  }

  @NonNull
  public static FragmentEntrustTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntrustTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_entrust_tips.
    return (FragmentEntrustTipsBinding)bind(component, view, R.layout.fragment_entrust_tips);
  }
}

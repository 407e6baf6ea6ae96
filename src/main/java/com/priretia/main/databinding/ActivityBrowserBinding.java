/*
 * Gives typed access to four views of the activity_browser layout and to a nullable Boolean
 * variable, noButton. It also offers static factories that inflate activity_browser or attach to a
 * view already inflated from it. The factories route through inflateInternal or bind, which build
 * the concrete subclass; that subclass fills the view fields and implements setNoButton.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final AppCompatButton inputQuestion;

  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final AppCompatButton servicesOnline;

  /**
   * Backing field for noButton. It is null until set and getNoButton returns it as is, so callers
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mNoButton;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout control, AppCompatButton inputQuestion, FrameLayout rootFl,
      AppCompatButton servicesOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.inputQuestion = inputQuestion;
    this.rootFl = rootFl;
    this.servicesOnline = servicesOnline;
  }

  /**
   * The subclass stores the value and schedules a rebind that shows or hides the inputQuestion and
   * servicesOnline buttons.
   */
  public abstract void setNoButton(@Nullable Boolean noButton);

  @Nullable
  public Boolean getNoButton() {
    return mNoButton;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_browser instead of creating new views.
   */
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}

/*
 * Exposes the four text views of the fragment_plan_entrust_dialog layout together with a
 * PlanEntrustDialogFragment handler that the layout can call back into. It also provides static
 * ways to inflate that layout or bind to an existing tree. The handler lives in the protected
 * mHandler; getHandler reads it, while the abstract setHandler leaves storage and rebinding to the
 * concrete subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_plan_entrust_dialog.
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
import com.priretia.main.fragment.PlanEntrustDialogFragment;

public abstract class FragmentPlanEntrustDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView noMoreHint;

  @NonNull
  public final TextView planEntrustIntroduce;

  @NonNull
  public final TextView title;

  @Bindable
  protected PlanEntrustDialogFragment mHandler;

  /**
   * Views arrive in field-name order; _localFieldCount is how many observable fields
   * ViewDataBinding will watch.
   */
  protected FragmentPlanEntrustDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commit, TextView noMoreHint, TextView planEntrustIntroduce,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.noMoreHint = noMoreHint;
    this.planEntrustIntroduce = planEntrustIntroduce;
    this.title = title;
  }

  /**
   * A null handler is accepted; the subclass then skips the click callbacks.
   */
  public abstract void setHandler(@Nullable PlanEntrustDialogFragment handler);

  @Nullable
  public PlanEntrustDialogFragment getHandler() {
    // Null until setHandler or setVariable with BR.handler has been called.
    return mHandler;
  }

  @NonNull
  public static FragmentPlanEntrustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_entrust_dialog, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentPlanEntrustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanEntrustDialogBinding>inflateInternal(inflater, R.layout.fragment_plan_entrust_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanEntrustDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_entrust_dialog, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentPlanEntrustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanEntrustDialogBinding>inflateInternal(inflater, R.layout.fragment_plan_entrust_dialog, null, false, component);
  }

  /**
   * Expects a tree inflated from fragment_plan_entrust_dialog; the result is cast to this type.
   */
  public static FragmentPlanEntrustDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanEntrustDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlanEntrustDialogBinding)bind(component, view, R.layout.fragment_plan_entrust_dialog);
  }
}

/*
 * Declares the typed view fields and the handler variable of the apply layout, with factory
 * methods that inflate or bind it. Each factory ends in inflateInternal or the base bind with the
 * activity_apply resource, so callers get a concrete subclass whose constructor fills these final
 * fields at once. The handler is read through getHandler and written only through the subclass's
 * setHandler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLEditText;
import com.pp.otc.R;
import com.pp.otc.activity.ApplyActivity;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included navigation bar, not a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView appealCount;

  @NonNull
  public final TextView applyReason;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final BLEditText etReason;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final TextView uploadProof;

  @Bindable
  protected ApplyActivity mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the mapped array and are stored with no checks.
   */
  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar,
      TextView appealCount,
      TextView applyReason,
      TextView confirm,
      BLEditText etReason,
      ConstraintLayout layoutParent,
      RecyclerView rvUpload,
      ConstraintLayout tip,
      TextView uploadProof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appealCount = appealCount;
    this.applyReason = applyReason;
    this.confirm = confirm;
    this.etReason = etReason;
    this.layoutParent = layoutParent;
    this.rvUpload = rvUpload;
    this.tip = tip;
    this.uploadProof = uploadProof;
  }

  public abstract void setHandler(@Nullable ApplyActivity handler);

  @Nullable
  public ApplyActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_apply layout for this cast to hold.
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}

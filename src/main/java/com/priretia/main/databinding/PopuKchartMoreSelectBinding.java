/*
 * Declares the data-binding base for the popu_kchart_more_select layout, exposing six text views
 * and a ConstraintLayout. Subclasses fill these fields through the protected constructor. Each
 * static factory reaches ViewDataBinding's inflateInternal or bind with this layout's ID, so the
 * matching subclass is built. The non-deprecated overloads only add DataBindingUtil's default
 * component and forward the call.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class PopuKchartMoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifMinuteTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView oneMinuteTv;

  @NonNull
  public final TextView thirtyMinuteTv;

  @NonNull
  public final TextView timeShareTv;

  @NonNull
  public final ConstraintLayout typeGroup;

  @NonNull
  public final TextView weekTv;

  /**
   * Arguments are assigned to fields in the same order, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected PopuKchartMoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifMinuteTv, TextView monthTv, TextView oneMinuteTv, TextView thirtyMinuteTv,
      TextView timeShareTv, ConstraintLayout typeGroup, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifMinuteTv = fifMinuteTv;
    this.monthTv = monthTv;
    this.oneMinuteTv = oneMinuteTv;
    this.thirtyMinuteTv = thirtyMinuteTv;
    this.timeShareTv = timeShareTv;
    this.typeGroup = typeGroup;
    this.weekTv = weekTv;
  }

  @NonNull
  public static PopuKchartMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuKchartMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<PopuKchartMoreSelectBinding>inflateInternal(inflater, R.layout.popu_kchart_more_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopuKchartMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuKchartMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, like the one-argument inflate.
    return ViewDataBinding.<PopuKchartMoreSelectBinding>inflateInternal(inflater, R.layout.popu_kchart_more_select, null, false, component);
  }

  public static PopuKchartMoreSelectBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuKchartMoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives this layout's ID, and the cast relies on that ID producing a
    // PopuKchartMoreSelectBinding.
    return (PopuKchartMoreSelectBinding)bind(component, view, R.layout.popu_kchart_more_select);
  }
}

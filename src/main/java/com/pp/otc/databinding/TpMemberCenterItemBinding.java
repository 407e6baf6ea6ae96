/*
 * Declares the abstract binding for one row of the member-grade list layout, holding four views
 * and a bindable MemberGradeListEntity data model. The static inflate and bind factories resolve
 * the tp_member_center_item layout through ViewDataBinding, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). TpMemberCenterItemBindingImpl provides
 * setDataModel and the view lookup.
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

import com.priretia.mvvmhabit.entity.MemberGradeListEntity;
import com.pp.otc.R;

public abstract class TpMemberCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView memberGrade;

  @NonNull
  public final ConstraintLayout memberInfo;

  @NonNull
  public final View memberLine;

  @NonNull
  public final TextView memberQuota;

  /**
   * Change this only through setDataModel, which sets a dirty bit and schedules the pass that
   * copies amount and levelName into the row's TextViews.
   */
  @Bindable
  protected MemberGradeListEntity mDataModel;

  /**
   * The subclass passes zero here because the row observes no child objects.
   */
  protected TpMemberCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberGrade, ConstraintLayout memberInfo, View memberLine, TextView memberQuota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberGrade = memberGrade;
    this.memberInfo = memberInfo;
    this.memberLine = memberLine;
    this.memberQuota = memberQuota;
  }

  public abstract void setDataModel(MemberGradeListEntity dataModel);

  /**
   * Returns null until setDataModel has been called.
   */
  public MemberGradeListEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static TpMemberCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied but the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpMemberCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TpMemberCenterItemBinding>inflateInternal(inflater, R.layout.tp_member_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static TpMemberCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpMemberCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<TpMemberCenterItemBinding>inflateInternal(inflater, R.layout.tp_member_center_item, null, false, component);
  }

  public static TpMemberCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpMemberCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tp_member_center_item.
    return (TpMemberCenterItemBinding)bind(component, view, R.layout.tp_member_center_item);
  }
}

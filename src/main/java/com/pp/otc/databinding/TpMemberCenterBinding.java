/*
 * Declares the abstract binding for the member-centre screen layout. It holds final references to
 * the views of that layout and a bindable TpMemberCenterActivity handler, and it offers static
 * inflate and bind factories. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads end in
 * ViewDataBinding.inflateInternal or bind, using the tp_member_center layout id.
 * TpMemberCenterBindingImpl supplies the looked-up views and the setHandler logic. The constructor
 * is protected, so outside code gets instances only through these factories.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;
import com.pp.otc.activity.TpMemberCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TpMemberCenterBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included navigation-bar layout, not a plain View. Its inner
   * views are reached through that binding's own fields, and it is rebound together with this
   * binding.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView authorizedLimitValue;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final TextView creditLimitValue;

  @NonNull
  public final View dashLines;

  @NonNull
  public final TextView grade;

  @NonNull
  public final ConstraintLayout gradeHeader;

  @NonNull
  public final TextView gradeMax;

  @NonNull
  public final TextView grades;

  @NonNull
  public final AppCompatImageView headPortrait;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView memberGradeContent;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberQuotaContent;

  @NonNull
  public final RecyclerView myTeamRelative;

  @NonNull
  public final AppCompatImageView progressImage;

  @NonNull
  public final AppCompatImageView progressMax;

  @NonNull
  public final TextView ruleDescription;

  @NonNull
  public final TextView upgradeable;

  @NonNull
  public final ProgressBar vipGrade;

  @NonNull
  public final TextView vipUpgradeable;

  /**
   * Change this only through setHandler in the subclass, which also sets a dirty bit and schedules
   * a rebind. Assigning the field directly skips both.
   */
  @Bindable
  protected TpMemberCenterActivity mHandler;

  /**
   * _localFieldCount is the number of observable children the subclass tracks. Each view argument
   * is stored exactly as passed, so a subclass must pass the views in this parameter order. Many
   * of them share the TextView type, so a swapped argument would compile and silently bind the
   * wrong view.
   */
  protected TpMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView authorizedLimitValue,
      ConstraintLayout center, TextView creditLimitValue, View dashLines, TextView grade,
      ConstraintLayout gradeHeader, TextView gradeMax, TextView grades,
      AppCompatImageView headPortrait, ConstraintLayout header, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, TextView memberGradeContent, TextView memberName,
      TextView memberQuotaContent, RecyclerView myTeamRelative, AppCompatImageView progressImage,
      AppCompatImageView progressMax, TextView ruleDescription, TextView upgradeable,
      ProgressBar vipGrade, TextView vipUpgradeable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.authorizedLimitValue = authorizedLimitValue;
    this.center = center;
    this.creditLimitValue = creditLimitValue;
    this.dashLines = dashLines;
    this.grade = grade;
    this.gradeHeader = gradeHeader;
    this.gradeMax = gradeMax;
    this.grades = grades;
    this.headPortrait = headPortrait;
    this.header = header;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.memberGradeContent = memberGradeContent;
    this.memberName = memberName;
    this.memberQuotaContent = memberQuotaContent;
    this.myTeamRelative = myTeamRelative;
    this.progressImage = progressImage;
    this.progressMax = progressMax;
    this.ruleDescription = ruleDescription;
    this.upgradeable = upgradeable;
    this.vipGrade = vipGrade;
    this.vipUpgradeable = vipUpgradeable;
  }

  public abstract void setHandler(TpMemberCenterActivity handler);

  /**
   * Returns null until setHandler has been called.
   */
  public TpMemberCenterActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static TpMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a non-null root with attachToRoot true adds the inflated
    // tree to root. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static TpMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TpMemberCenterBinding>inflateInternal(inflater, R.layout.tp_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static TpMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TpMemberCenterBinding>inflateInternal(inflater, R.layout.tp_member_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from tp_member_center instead of inflating a new one.
   */
  public static TpMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the tp_member_center layout.
    return (TpMemberCenterBinding)bind(component, view, R.layout.tp_member_center);
  }
}

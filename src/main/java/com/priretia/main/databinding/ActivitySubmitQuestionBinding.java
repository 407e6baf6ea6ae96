/*
 * Declares the typed view fields and the two bindable variables of the question-submission layout,
 * along with the static entry points that inflate or bind it. Every inflate overload that takes no
 * component falls back to the default component, and all of them end in inflateInternal with
 * R.layout.activity_submit_question. A concrete subclass supplies the two setters and stores
 * values in the protected fields that the getters return.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.SubmitQuestionActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivitySubmitQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView callEmail;

  @NonNull
  public final EditText callEmailText;

  @NonNull
  public final TextView descriptions;

  @NonNull
  public final EditText descriptionsText;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * This is a nested binding for an included layout, not a View, and it exposes that layout's own
   * fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding navi;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final TextView questionTypeText;

  /**
   * The field is a boxed Boolean, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean mIsClickEnable;

  @Bindable
  protected SubmitQuestionActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks by index.
   */
  protected ActivitySubmitQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callEmail, EditText callEmailText, TextView descriptions, EditText descriptionsText,
      ConstraintLayout layoutParent, LayoutNavigationBarBinding navi, TextView questionType,
      TextView questionTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEmail = callEmail;
    this.callEmailText = callEmailText;
    this.descriptions = descriptions;
    this.descriptionsText = descriptionsText;
    this.layoutParent = layoutParent;
    this.navi = navi;
    this.questionType = questionType;
    this.questionTypeText = questionTypeText;
  }

  /**
   * Left abstract, so the subclass decides whether a new value marks the binding dirty.
   */
  public abstract void setIsClickEnable(@Nullable Boolean IsClickEnable);

  @Nullable
  public Boolean getIsClickEnable() {
    return mIsClickEnable;
  }

  public abstract void setHandler(@Nullable SubmitQuestionActivity Handler);

  @Nullable
  public SubmitQuestionActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null, and attachToRoot is passed through unchanged to the inflater.
    return ViewDataBinding.<ActivitySubmitQuestionBinding>inflateInternal(inflater, R.layout.activity_submit_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root element's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivitySubmitQuestionBinding>inflateInternal(inflater, R.layout.activity_submit_question, null, false, component);
  }

  public static ActivitySubmitQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_submit_question, because the base bind
    // selects the binding class by that layout id.
    return (ActivitySubmitQuestionBinding)bind(component, view, R.layout.activity_submit_question);
  }
}

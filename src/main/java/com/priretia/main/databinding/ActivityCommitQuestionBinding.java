/*
 * Declares the typed surface of the commit-question screen: five view references fixed at
 * construction, two bindable variables, and static factories that inflate or attach the
 * activity_commit_question layout through the default binding component. Callers get an instance
 * from inflate or bind, then supply the handler and isClickEnable through the abstract setters.
 * The concrete subclass decides when those values reach the views.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.CommitQuestionActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

/**
 * Binding for activity_commit_question: the navigation bar as actionBar, the form fields and the
 * confirm button, plus the handler and isClickEnable variables.
 */
public abstract class ActivityCommitQuestionBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the navigation bar's own views and variables are reached through
   * it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView chooseValueTv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText descriptionValueTv;

  @NonNull
  public final EditText uidValue;

  /**
   * Read back by getHandler and written by the subclass's setHandler, which also marks it dirty
   * and schedules a rebind.
   */
  @Bindable
  protected CommitQuestionActivity mHandler;

  /**
   * Boxed, so it may be null; the subclass treats null the same as false and disables the confirm
   * button.
   */
  @Bindable
  protected Boolean mIsClickEnable;

  /**
   * Parameter order must match the subclass's call; swapping two parameters of the same type still
   * compiles but puts views in the wrong fields.
   */
  protected ActivityCommitQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView chooseValueTv, TextView confirm,
      EditText descriptionValueTv, EditText uidValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.chooseValueTv = chooseValueTv;
    this.confirm = confirm;
    this.descriptionValueTv = descriptionValueTv;
    this.uidValue = uidValue;
  }

  public abstract void setHandler(@Nullable CommitQuestionActivity handler);

  @Nullable
  public CommitQuestionActivity getHandler() {
    return mHandler;
  }

  public abstract void setIsClickEnable(@Nullable Boolean isClickEnable);

  @Nullable
  public Boolean getIsClickEnable() {
    return mIsClickEnable;
  }

  @NonNull
  public static ActivityCommitQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; with a null root the layout gets no
    // parent layout params.
    return ViewDataBinding.<ActivityCommitQuestionBinding>inflateInternal(inflater, R.layout.activity_commit_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCommitQuestionBinding>inflateInternal(inflater, R.layout.activity_commit_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommitQuestionBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the view came from
    // activity_commit_question.
    return (ActivityCommitQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_commit_question);
  }
}

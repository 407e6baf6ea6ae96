/*
 * Holds the views of the open-perpetual layout: six question text views, twelve answer-option text
 * views, several other text and layout views, and an included navigation bar kept as its own
 * binding. It also holds a bindable OpenPerpetualActivity handler. Static factories inflate the
 * layout, or bind an existing root view, and return the abstract type. How a new handler is
 * applied is left to the concrete subclass through setHandler.
 */
package com.priretia.main.databinding;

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

import com.priretia.main.R;
import com.priretia.main.activity.OpenPerpetualActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLTextView;

public abstract class ActivityOpenPerpetualBinding extends ViewDataBinding {

  /**
   * actionBar is a nested binding for an included layout, not a View. Reach its views through its
   * own fields and its root through getRoot().
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  /**
   * The answer-option fields form two sets of six, with the suffix-free one first in each. The
   * constructor takes each set alphabetically (plain, Five, Four, Six, Three, Two), not in
   * question order, so match arguments by name when editing.
   */
  @NonNull
  public final TextView answerOpt1;

  @NonNull
  public final TextView answerOpt1Five;

  @NonNull
  public final TextView answerOpt1Four;

  @NonNull
  public final TextView answerOpt1Six;

  @NonNull
  public final TextView answerOpt1Three;

  @NonNull
  public final TextView answerOpt1Two;

  @NonNull
  public final TextView answerOpt2;

  @NonNull
  public final TextView answerOpt2Five;

  @NonNull
  public final TextView answerOpt2Four;

  @NonNull
  public final TextView answerOpt2Six;

  @NonNull
  public final TextView answerOpt2Three;

  @NonNull
  public final TextView answerOpt2Two;

  @NonNull
  public final TextView iAgreeText;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final BLTextView openContract;

  @NonNull
  public final TextView openTitleTips;

  @NonNull
  public final TextView questionFive;

  @NonNull
  public final TextView questionFour;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionSix;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final TextView questionTwo;

  @NonNull
  public final BLTextView reAnswer;

  @Bindable
  protected OpenPerpetualActivity mHandler;

  /**
   * Stores twenty-three views and the included bar binding exactly as passed. Most parameters
   * share the TextView type, so a swapped argument would compile and bind the wrong view without
   * any error.
   */
  protected ActivityOpenPerpetualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView answerOpt1,
      TextView answerOpt1Five, TextView answerOpt1Four, TextView answerOpt1Six,
      TextView answerOpt1Three, TextView answerOpt1Two, TextView answerOpt2,
      TextView answerOpt2Five, TextView answerOpt2Four, TextView answerOpt2Six,
      TextView answerOpt2Three, TextView answerOpt2Two, TextView iAgreeText,
      ConstraintLayout layoutParent, BLTextView openContract, TextView openTitleTips,
      TextView questionFive, TextView questionFour, TextView questionOne, TextView questionSix,
      TextView questionThree, TextView questionTwo, BLTextView reAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.answerOpt1 = answerOpt1;
    this.answerOpt1Five = answerOpt1Five;
    this.answerOpt1Four = answerOpt1Four;
    this.answerOpt1Six = answerOpt1Six;
    this.answerOpt1Three = answerOpt1Three;
    this.answerOpt1Two = answerOpt1Two;
    this.answerOpt2 = answerOpt2;
    this.answerOpt2Five = answerOpt2Five;
    this.answerOpt2Four = answerOpt2Four;
    this.answerOpt2Six = answerOpt2Six;
    this.answerOpt2Three = answerOpt2Three;
    this.answerOpt2Two = answerOpt2Two;
    this.iAgreeText = iAgreeText;
    this.layoutParent = layoutParent;
    this.openContract = openContract;
    this.openTitleTips = openTitleTips;
    this.questionFive = questionFive;
    this.questionFour = questionFour;
    this.questionOne = questionOne;
    this.questionSix = questionSix;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.reAnswer = reAnswer;
  }

  /**
   * Abstract: the concrete binding decides how a new handler is applied. null is accepted.
   */
  public abstract void setHandler(@Nullable OpenPerpetualActivity handler);

  @Nullable
  public OpenPerpetualActivity getHandler() {
    // Returns the handler last stored, or null before any setHandler.
    return mHandler;
  }

  @NonNull
  public static ActivityOpenPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes a custom component. Both inflate paths end in inflateInternal with
    // R.layout.activity_open_perpetual.
    return ViewDataBinding.<ActivityOpenPerpetualBinding>inflateInternal(inflater, R.layout.activity_open_perpetual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenPerpetualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenPerpetualBinding>inflateInternal(inflater, R.layout.activity_open_perpetual, null, false, component);
  }

  public static ActivityOpenPerpetualBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenPerpetualBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast narrows the base-type result.
    return (ActivityOpenPerpetualBinding)bind(component, view, R.layout.activity_open_perpetual);
  }
}

/*
 * Gives typed access to the views of the personal center layout. These are the included navigation
 * bar binding and rows for nickname, uid, account, registration date, userIdVerity, userMyRate and
 * account cancellation, together with their value texts, a header icon and a divider. inflate and
 * bind resolve R.layout.activity_personal_center and let the data binding library build the
 * binding, which fills each final field once through the protected constructor. Because the fields
 * are final, they refer to the same views for the binding's whole life. Overloads without a
 * component use DataBindingUtil's default component and delegate.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLView;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  /**
   * A nested binding for the included navigation bar, not a view; its own fields are reached
   * through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView cancellationAccountArrow;

  /**
   * The row container for the uid; the uid text itself is the separate uid field.
   */
  @NonNull
  public final ConstraintLayout clUid;

  /**
   * Typed as LinearLayout, so callers treating it as another container type would fail at compile
   * time.
   */
  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Exposed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickToSet;

  /**
   * The clickable nickname row container; its displayed text is nickToSet.
   */
  @NonNull
  public final ConstraintLayout nickname;

  @NonNull
  public final TextView uid;

  /**
   * Each user* ConstraintLayout is a row container, paired where one exists with a user*Value
   * TextView that holds the row's text.
   */
  @NonNull
  public final ConstraintLayout userAccountCancellation;

  @NonNull
  public final ConstraintLayout userAccountLayout;

  @NonNull
  public final ConstraintLayout userAccountRegisterDate;

  @NonNull
  public final TextView userAccountRegisterDateValue;

  @NonNull
  public final TextView userAccountValue;

  @NonNull
  public final TextView userAddressInfo;

  @NonNull
  public final ImageView userHeaderIcon;

  @NonNull
  public final ConstraintLayout userIdVerity;

  @NonNull
  public final TextView userIdVerityValue;

  /**
   * A BLView beside userIdVerityValue, kept separate from that text view so it can be shown or
   * hidden on its own.
   */
  @NonNull
  public final BLView userIdVerityValueTips;

  @NonNull
  public final ConstraintLayout userMyRate;

  @NonNull
  public final TextView userMyRateValue;

  /**
   * The parameter order must match the argument order the concrete binding passes; swapping two
   * fields of the same type would compile but point them at the wrong views.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar,
      TextView cancellationAccountArrow, ConstraintLayout clUid, LinearLayout layoutParent,
      View line, TextView nickToSet, ConstraintLayout nickname, TextView uid,
      ConstraintLayout userAccountCancellation, ConstraintLayout userAccountLayout,
      ConstraintLayout userAccountRegisterDate, TextView userAccountRegisterDateValue,
      TextView userAccountValue, TextView userAddressInfo, ImageView userHeaderIcon,
      ConstraintLayout userIdVerity, TextView userIdVerityValue, BLView userIdVerityValueTips,
      ConstraintLayout userMyRate, TextView userMyRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cancellationAccountArrow = cancellationAccountArrow;
    this.clUid = clUid;
    this.layoutParent = layoutParent;
    this.line = line;
    this.nickToSet = nickToSet;
    this.nickname = nickname;
    this.uid = uid;
    this.userAccountCancellation = userAccountCancellation;
    this.userAccountLayout = userAccountLayout;
    this.userAccountRegisterDate = userAccountRegisterDate;
    this.userAccountRegisterDateValue = userAccountRegisterDateValue;
    this.userAccountValue = userAccountValue;
    this.userAddressInfo = userAddressInfo;
    this.userHeaderIcon = userHeaderIcon;
    this.userIdVerity = userIdVerity;
    this.userIdVerityValue = userIdVerityValue;
    this.userIdVerityValueTips = userIdVerityValueTips;
    this.userMyRate = userMyRate;
    this.userMyRateValue = userMyRateValue;
  }

  /**
   * parent may be null; attachToParent true needs a non-null parent to add the root to.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the fixed layout id, so the binding returned always matches this class.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached root without a parent container.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  /**
   * view must be the root of an activity_personal_center layout for the cast below to hold.
   */
  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view using the given component; the cast assumes the view came from
   * activity_personal_center.
   */
  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}

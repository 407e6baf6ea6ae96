/*
 * Exposes the views of the invite-code settings layout as typed final fields, so screen code can
 * reach the back button, invite input, agreement checkbox, protocol text and confirm button
 * without looking them up. The static inflate and bind methods are the entry points. Each one
 * resolves R.layout.activity_invite_code_setting and hands the work to the data binding library,
 * which builds the binding and passes the found views into the protected constructor. Overloads
 * that take no component fill in DataBindingUtil's default component and delegate to the overloads
 * that do.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.view.BLClearEditText;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;

public abstract class ActivityInviteCodeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTip;

  @NonNull
  public final BLCheckBox agree;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final BLClearEditText invite;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView protocol;

  /**
   * _localFieldCount is the number of observed members the concrete binding tracks;
   * ActivityInviteCodeSettingBindingImpl passes 0 because this layout binds no observables.
   */
  protected ActivityInviteCodeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountTip, BLCheckBox agree, AppCompatImageView back,
      BLTextView confirm, BLClearEditText invite, TextView inviteTips,
      ConstraintLayout layoutParent, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTip = accountTip;
    this.agree = agree;
    this.back = back;
    this.confirm = confirm;
    this.invite = invite;
    this.inviteTips = inviteTips;
    this.layoutParent = layoutParent;
    this.protocol = protocol;
  }

  /**
   * parent may be null. With attachToParent true the inflated root is added to parent, so a
   * non-null parent is needed in that case.
   */
  @NonNull
  public static ActivityInviteCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below; both hand inflateInternal
   * the same layout id, so the returned binding always matches this class.
   */
  @Deprecated
  @NonNull
  public static ActivityInviteCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeSettingBinding>inflateInternal(inflater, R.layout.activity_invite_code_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInviteCodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root is inflated detached and its layout params are not
   * resolved against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityInviteCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeSettingBinding>inflateInternal(inflater, R.layout.activity_invite_code_setting, null, false, component);
  }

  /**
   * view must be the root of an activity_invite_code_setting layout; the cast below relies on the
   * library returning a binding of this type for it.
   */
  public static ActivityInviteCodeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInviteCodeSettingBinding)bind(component, view, R.layout.activity_invite_code_setting);
  }
}

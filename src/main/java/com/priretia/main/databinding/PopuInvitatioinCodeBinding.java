/*
 * Declares the data-binding base for the popu_invitatioin_code layout, holding four image views
 * and a text view that subclasses fill through the protected constructor. Every static factory
 * funnels into ViewDataBinding's inflateInternal or bind with this layout's ID, which selects the
 * concrete subclass and fills these fields. Overloads without a component argument supply
 * DataBindingUtil's default component. The overloads that take a component explicitly are marked
 * deprecated.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class PopuInvitatioinCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView codeBg;

  @NonNull
  public final AppCompatImageView codeIv;

  @NonNull
  public final AppCompatImageView corssIv;

  @NonNull
  public final AppCompatImageView inviteHeader;

  @NonNull
  public final TextView inviteHint;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected PopuInvitatioinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView codeBg, AppCompatImageView codeIv, AppCompatImageView corssIv,
      AppCompatImageView inviteHeader, TextView inviteHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBg = codeBg;
    this.codeIv = codeIv;
    this.corssIv = corssIv;
    this.inviteHeader = inviteHeader;
    this.inviteHint = inviteHint;
  }

  @NonNull
  public static PopuInvitatioinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuInvitatioinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<PopuInvitatioinCodeBinding>inflateInternal(inflater, R.layout.popu_invitatioin_code, root, attachToRoot, component);
  }

  @NonNull
  public static PopuInvitatioinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuInvitatioinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<PopuInvitatioinCodeBinding>inflateInternal(inflater, R.layout.popu_invitatioin_code, null, false, component);
  }

  public static PopuInvitatioinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuInvitatioinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout's ID selecting a PopuInvitatioinCodeBinding subclass.
    return (PopuInvitatioinCodeBinding)bind(component, view, R.layout.popu_invitatioin_code);
  }
}

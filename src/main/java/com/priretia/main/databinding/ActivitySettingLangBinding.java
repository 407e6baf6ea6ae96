/*
 * Holds typed references to the views of the activity_setting_lang layout, so a screen can reach
 * each language row and its label without looking them up by id. The static inflate methods build
 * that layout and bind wraps an existing one; both return this type. A concrete subclass supplies
 * the view instances through the protected constructor and decides how setHandler stores the
 * SettingLangActivity, which getHandler reads back.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.SettingLangActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

/**
 * Abstract because storing variables and running bindings happen in the subclass; this class only
 * exposes the fields and the factory methods.
 */
public abstract class ActivitySettingLangBinding extends ViewDataBinding {
  /**
   * Each lang* ConstraintLayout has a language* TextView with the same suffix, for example langEn
   * and languageEn; only the names tie the two together.
   */
  @NonNull
  public final ConstraintLayout langEn;

  @NonNull
  public final ConstraintLayout langIl;

  @NonNull
  public final ConstraintLayout langJaRjp;

  @NonNull
  public final ConstraintLayout langKoRkr;

  @NonNull
  public final ConstraintLayout langRu;

  @NonNull
  public final ConstraintLayout langVn;

  @NonNull
  public final ConstraintLayout langZh;

  @NonNull
  public final ConstraintLayout langZhRhk;

  @NonNull
  public final TextView languageEn;

  @NonNull
  public final TextView languageIl;

  @NonNull
  public final TextView languageJaRjp;

  @NonNull
  public final TextView languageKoRkr;

  @NonNull
  public final TextView languageRu;

  @NonNull
  public final TextView languageVn;

  @NonNull
  public final TextView languageZh;

  @NonNull
  public final TextView languageZhRhk;

  /**
   * Root view of the layout, which the subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  /**
   * Binding of the included navigation bar rather than a view, so its own fields are reached
   * through it and it is rebound together with this binding.
   */
  @NonNull
  public final LayoutNavigationBarBinding settingHv;

  /**
   * Set only through the subclass's setHandler; getHandler returns null until that has been
   * called.
   */
  @Bindable
  protected SettingLangActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observed child objects this binding tracks.
   * Each view argument is stored unchanged in its field, so callers must pass the views in exactly
   * this parameter order.
   */
  protected ActivitySettingLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout langEn, ConstraintLayout langIl, ConstraintLayout langJaRjp,
      ConstraintLayout langKoRkr, ConstraintLayout langRu, ConstraintLayout langVn,
      ConstraintLayout langZh, ConstraintLayout langZhRhk, TextView languageEn, TextView languageIl,
      TextView languageJaRjp, TextView languageKoRkr, TextView languageRu, TextView languageVn,
      TextView languageZh, TextView languageZhRhk, LinearLayoutCompat layoutParent,
      LayoutNavigationBarBinding settingHv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langEn = langEn;
    this.langIl = langIl;
    this.langJaRjp = langJaRjp;
    this.langKoRkr = langKoRkr;
    this.langRu = langRu;
    this.langVn = langVn;
    this.langZh = langZh;
    this.langZhRhk = langZhRhk;
    this.languageEn = languageEn;
    this.languageIl = languageIl;
    this.languageJaRjp = languageJaRjp;
    this.languageKoRkr = languageKoRkr;
    this.languageRu = languageRu;
    this.languageVn = languageVn;
    this.languageZh = languageZh;
    this.languageZhRhk = languageZhRhk;
    this.layoutParent = layoutParent;
    this.settingHv = settingHv;
  }

  /**
   * The subclass stores the handler; passing null clears it.
   */
  public abstract void setHandler(@Nullable SettingLangActivity handler);

  @Nullable
  public SettingLangActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true the new tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_setting_lang through the base class and returns the binding created for that
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLangBinding>inflateInternal(inflater, R.layout.activity_setting_lang, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLangBinding>inflateInternal(inflater, R.layout.activity_setting_lang, null, false, component);
  }

  /**
   * The view must be the root of an activity_setting_lang tree, because that layout id is what the
   * base lookup matches against.
   */
  public static ActivitySettingLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivitySettingLangBinding)bind(component, view, R.layout.activity_setting_lang);
  }
}

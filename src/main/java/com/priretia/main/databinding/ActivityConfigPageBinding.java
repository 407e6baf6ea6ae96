/*
 * Holds direct references to the seven views of the configuration page and offers the static
 * inflate and bind entry points for activity_config_page. The layout declares no variables, so any
 * text the views show and any state read from the checkbox, edit text or button goes through these
 * fields.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for activity_config_page, with no layout variables; it exposes the views the code uses.
 */
public abstract class ActivityConfigPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView httpUrlTv;

  @NonNull
  public final android.widget.TextView wsUrlTv;

  @NonNull
  public final android.widget.TextView versionCodeTv;

  @NonNull
  public final android.widget.TextView buildTimeTv;

  /**
   * Nothing in the binding changes its checked state; that is read or set through this field.
   */
  @NonNull
  public final android.widget.CheckBox showLogCb;

  /**
   * No binding feeds or reads this text, so its content is taken straight from this reference.
   */
  @NonNull
  public final android.widget.EditText urlEt;

  @NonNull
  public final android.widget.Button jumpBtn;

  /**
   * The subclass passes these from slots 1 to 7 in this order; swapping two parameters of the same
   * type still compiles but fills the wrong fields.
   */
  protected ActivityConfigPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView httpUrlTv,
      android.widget.TextView wsUrlTv,
      android.widget.TextView versionCodeTv,
      android.widget.TextView buildTimeTv,
      android.widget.CheckBox showLogCb,
      android.widget.EditText urlEt,
      android.widget.Button jumpBtn) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.httpUrlTv = httpUrlTv;
    this.wsUrlTv = wsUrlTv;
    this.versionCodeTv = versionCodeTv;
    this.buildTimeTv = buildTimeTv;
    this.showLogCb = showLogCb;
    this.urlEt = urlEt;
    this.jumpBtn = jumpBtn;
  }

  @NonNull
  public static ActivityConfigPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach.
    return ViewDataBinding.<ActivityConfigPageBinding>inflateInternal(inflater, R.layout.activity_config_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<ActivityConfigPageBinding>inflateInternal(inflater, R.layout.activity_config_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfigPageBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_config_page.
    return (ActivityConfigPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_config_page);
  }
}

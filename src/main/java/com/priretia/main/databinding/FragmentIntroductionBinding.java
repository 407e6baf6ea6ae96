/*
 * Declares the typed views of the fragment_introduction layout (nine TextViews and a LinearLayout)
 * plus two bindable variables, a KChartVm view model and an IntroductionFragment handler.
 * Subclasses implement the two setters. The getters return whatever was last stored in mViewModel
 * and mHandler, or null before any set. The static inflate and bind overloads create the binding
 * from that layout or attach it to an already-inflated view. They use DataBindingUtil's default
 * component unless one is given.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.IntroductionFragment;
import com.priretia.main.viewmodel.KChartVm;

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView ficBaipi;

  @NonNull
  public final TextView ficFaxing;

  @NonNull
  public final TextView ficFaxingJia;

  @NonNull
  public final TextView ficGuanwang;

  @NonNull
  public final TextView ficLiutong;

  @NonNull
  public final TextView ficName;

  @NonNull
  public final TextView ficTime;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Written by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected KChartVm mViewModel;

  /**
   * Written by setHandler. Protected so the subclass can read it when a click arrives.
   */
  @Bindable
  protected IntroductionFragment mHandler;

  /**
   * Receives the views already located by the subclass. Each is stored once in a final field.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expend, TextView ficBaipi, TextView ficFaxing, TextView ficFaxingJia,
      TextView ficGuanwang, TextView ficLiutong, TextView ficName, TextView ficTime,
      TextView introduction, LinearLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expend = expend;
    this.ficBaipi = ficBaipi;
    this.ficFaxing = ficFaxing;
    this.ficFaxingJia = ficFaxingJia;
    this.ficGuanwang = ficGuanwang;
    this.ficLiutong = ficLiutong;
    this.ficName = ficName;
    this.ficTime = ficTime;
    this.introduction = introduction;
    this.layoutParent = layoutParent;
  }

  /**
   * The subclass decides whether setting the view model marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable KChartVm viewModel);

  @Nullable
  public KChartVm getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the handler and decides how a change is propagated.
   */
  public abstract void setHandler(@Nullable IntroductionFragment handler);

  @Nullable
  public IntroductionFragment getHandler() {
    // Null until setHandler has been called with a non-null value.
    return mHandler;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_introduction and, if attachToRoot is true and root is non-null, adds it to
    // root.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup matches this layout, then casts the result.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}

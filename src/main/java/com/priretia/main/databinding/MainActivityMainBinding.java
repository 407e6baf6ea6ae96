/*
 * Declares typed references to the nineteen views of the main_activity_main layout, whose root is
 * a DrawerLayout. It also declares two bindable variables: a uid text string and a MainVm view
 * model. The static inflate and bind overloads without a component obtain
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass
 * R.layout.main_activity_main to ViewDataBinding. The protected constructor only stores the views
 * it is given. The subclass maps the inflated tree onto those arguments and implements both
 * setters.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priretia.main.R;
import com.priretia.main.viewmodel.MainVm;
import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 of its mapped array here, so this field holds the same DrawerLayout
   * as the binding's root view.
   */
  @NonNull
  public final DrawerLayout amDrawerLayout;

  @NonNull
  public final LinearLayout amLeftDealContract;

  @NonNull
  public final NavigationView amNavigationView;

  @NonNull
  public final LinearLayout coinSlide;

  /**
   * frame, frameContract and frameLayout share the WindowInsetsFrameLayout type, so argument order
   * alone decides which view lands in which field.
   */
  @NonNull
  public final WindowInsetsFrameLayout frame;

  @NonNull
  public final WindowInsetsFrameLayout frameContract;

  @NonNull
  public final WindowInsetsFrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout kyc;

  @NonNull
  public final AppCompatImageView kycArrow;

  @NonNull
  public final AppCompatImageView kycLogo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final AppCompatImageView mark19;

  @NonNull
  public final EditText search;

  @NonNull
  public final EditText searchContract;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tabContract;

  @NonNull
  public final AppCompatImageView tabLine;

  @NonNull
  public final TabLayout tabs;

  /**
   * Written only through the subclass's setUidShowContent, so it is null until that setter is
   * called.
   */
  @Bindable
  protected String mUidShowContent;

  /**
   * Same rule as mUidShowContent: null until setViewModel stores a MainVm.
   */
  @Bindable
  protected MainVm mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. When views share a type, such as
   * the three TabLayouts or five AppCompatImageViews, a misplaced argument compiles but binds the
   * wrong view.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout amDrawerLayout, LinearLayout amLeftDealContract, NavigationView amNavigationView,
      LinearLayout coinSlide, WindowInsetsFrameLayout frame, WindowInsetsFrameLayout frameContract,
      WindowInsetsFrameLayout frameLayout, ConstraintLayout kyc, AppCompatImageView kycArrow,
      AppCompatImageView kycLogo, ConstraintLayout mainLayout, AppCompatImageView mark,
      AppCompatImageView mark19, EditText search, EditText searchContract, TabLayout tab,
      TabLayout tabContract, AppCompatImageView tabLine, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amDrawerLayout = amDrawerLayout;
    this.amLeftDealContract = amLeftDealContract;
    this.amNavigationView = amNavigationView;
    this.coinSlide = coinSlide;
    this.frame = frame;
    this.frameContract = frameContract;
    this.frameLayout = frameLayout;
    this.kyc = kyc;
    this.kycArrow = kycArrow;
    this.kycLogo = kycLogo;
    this.mainLayout = mainLayout;
    this.mark = mark;
    this.mark19 = mark19;
    this.search = search;
    this.searchContract = searchContract;
    this.tab = tab;
    this.tabContract = tabContract;
    this.tabLine = tabLine;
    this.tabs = tabs;
  }

  /**
   * The subclass stores the string without requesting a rebind.
   */
  public abstract void setUidShowContent(@Nullable String UidShowContent);

  @Nullable
  public String getUidShowContent() {
    return mUidShowContent;
  }

  /**
   * Like setUidShowContent, the subclass implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable MainVm ViewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the inflated DrawerLayout to root when attachToRoot is true.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Builds a binding around an already inflated main_activity_main root instead of inflating one.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}

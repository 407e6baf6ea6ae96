/*
 * Holds typed references to the views of the activity_kchart layout together with six data-binding
 * variables, and offers static factories that inflate or bind that layout. The protected
 * constructor fills the view fields once, from arguments its concrete subclass supplies, so they
 * never change after construction. Each variable has an abstract setter and a getter here. The
 * subclass implements the setter to store the value and to decide whether a rebind follows, and
 * the getter reads the protected field that setter writes. Because the class is abstract and its
 * constructor protected, callers obtain instances through inflate or bind.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priretia.main.R;
import com.priretia.main.activity.KChartActivity;
import com.priretia.main.viewmodel.KChartVm;
import com.priretia.main.widget.ConflictNestedScrollView;
import com.priretia.main.widget.NoScrollViewPager;
import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

/**
 * Instances come from a subclass that implements the six setters; inflate and bind hand that
 * instance back typed as this class.
 */
public abstract class ActivityKchartBinding extends ViewDataBinding {
  /**
   * The four akcVpN containers each pair a TextView with a line element, and only the fourth uses
   * an AppCompatImageView for that element instead of a plain View.
   */
  @NonNull
  public final ConstraintLayout akcVp1;

  @NonNull
  public final View akcVp1Line;

  @NonNull
  public final TextView akcVp1Txt;

  @NonNull
  public final ConstraintLayout akcVp2;

  @NonNull
  public final View akcVp2Line;

  @NonNull
  public final TextView akcVp2Txt;

  @NonNull
  public final ConstraintLayout akcVp3;

  @NonNull
  public final View akcVp3Line;

  @NonNull
  public final TextView akcVp3Txt;

  @NonNull
  public final ConstraintLayout akcVp4;

  @NonNull
  public final AppCompatImageView akcVp4Line;

  @NonNull
  public final TextView akcVp4Txt;

  @NonNull
  public final ConstraintLayout aktBottom;

  /**
   * Root of the layout: the subclass passes binding slot 0 here, the slot that holds the root
   * view.
   */
  @NonNull
  public final DrawerLayout amDrawerLayout;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomTabLl;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final LinearLayout constraint1;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout countdown;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextView dayTip;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView h24;

  @NonNull
  public final TextView h24Key;

  @NonNull
  public final TextView hHighKey;

  @NonNull
  public final TextView high;

  @NonNull
  public final LinearLayout highLl;

  @NonNull
  public final TextView hourTip;

  @NonNull
  public final TextView hourValue;

  @NonNull
  public final WindowInsetsFrameLayout kChartFrame;

  @NonNull
  public final RelativeLayout kChartGroup;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout leftTopLl;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView lowKey;

  @NonNull
  public final LinearLayout lowLl;

  @NonNull
  public final TextView minTip;

  @NonNull
  public final TextView minValue;

  /**
   * Binding of an included layout rather than a view; the subclass registers it as a contained
   * binding, so its own expressions run in the same pass as this binding's.
   */
  @NonNull
  public final LayoutNavigationBarBinding navi;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references in
   * the layout.
   */
  @NonNull
  public final Group noDay;

  @NonNull
  public final TextView price2usd;

  @NonNull
  public final TextView range;

  @NonNull
  public final LinearLayout rightTopLl;

  @NonNull
  public final ConflictNestedScrollView scrollView;

  @NonNull
  public final TextView secondTip;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView sellBtn;

  @NonNull
  public final TextView semicolon;

  @NonNull
  public final TextView semicolon1;

  @NonNull
  public final TextView semicolon2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout topIndexLl;

  @NonNull
  public final NoScrollViewPager viewpager;

  @NonNull
  public final TextView vol;

  @NonNull
  public final TextView volKey;

  @NonNull
  public final LinearLayout wholeDayLl;

  /**
   * Variable fields, read by the getters below and written by the subclass setters; the reference
   * fields are null and the two int fields 0 until a setter runs.
   */
  @Bindable
  protected KChartVm mViewModel;

  @Bindable
  protected String mCoinMarket;

  /**
   * Boxed, so it may be null; the subclass treats null the same as false when it picks
   * visibilities and widths.
   */
  @Bindable
  protected Boolean mIsPortrait;

  /**
   * Stays 0 until setChartHeightOnPortrait is called, because Java zero-initialises int fields.
   */
  @Bindable
  protected int mChartHeightOnPortrait;

  @Bindable
  protected KChartActivity mBinding;

  @Bindable
  protected int mCharHeightOnLandscape;

  /**
   * Takes the three base arguments, then one argument per view field in the same order as the
   * field declarations. The subclass must pass them in exactly that order, because many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  protected ActivityKchartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout akcVp1, View akcVp1Line, TextView akcVp1Txt, ConstraintLayout akcVp2,
      View akcVp2Line, TextView akcVp2Txt, ConstraintLayout akcVp3, View akcVp3Line,
      TextView akcVp3Txt, ConstraintLayout akcVp4, AppCompatImageView akcVp4Line,
      TextView akcVp4Txt, ConstraintLayout aktBottom, DrawerLayout amDrawerLayout,
      LinearLayout bottomLl, LinearLayout bottomTabLl, TextView buyBtn, TextView coinPrice,
      LinearLayout constraint, LinearLayout constraint1, LinearLayout content,
      ConstraintLayout countdown, ImageView crossIv, TextView dayTip, TextView dayValue,
      TextView h24, TextView h24Key, TextView hHighKey, TextView high, LinearLayout highLl,
      TextView hourTip, TextView hourValue, WindowInsetsFrameLayout kChartFrame,
      RelativeLayout kChartGroup, LinearLayout layoutParent, LinearLayout leftTopLl, View lineView,
      TextView low, TextView lowKey, LinearLayout lowLl, TextView minTip, TextView minValue,
      LayoutNavigationBarBinding navi, Group noDay, TextView price2usd, TextView range,
      LinearLayout rightTopLl, ConflictNestedScrollView scrollView, TextView secondTip,
      TextView secondValue, TextView sellBtn, TextView semicolon, TextView semicolon1,
      TextView semicolon2, TextView tip, LinearLayout topIndexLl, NoScrollViewPager viewpager,
      TextView vol, TextView volKey, LinearLayout wholeDayLl) {
    // The base class is set up first; the assignments that follow only copy the given references
    // into the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.akcVp1 = akcVp1;
    this.akcVp1Line = akcVp1Line;
    this.akcVp1Txt = akcVp1Txt;
    this.akcVp2 = akcVp2;
    this.akcVp2Line = akcVp2Line;
    this.akcVp2Txt = akcVp2Txt;
    this.akcVp3 = akcVp3;
    this.akcVp3Line = akcVp3Line;
    this.akcVp3Txt = akcVp3Txt;
    this.akcVp4 = akcVp4;
    this.akcVp4Line = akcVp4Line;
    this.akcVp4Txt = akcVp4Txt;
    this.aktBottom = aktBottom;
    this.amDrawerLayout = amDrawerLayout;
    this.bottomLl = bottomLl;
    this.bottomTabLl = bottomTabLl;
    this.buyBtn = buyBtn;
    this.coinPrice = coinPrice;
    this.constraint = constraint;
    this.constraint1 = constraint1;
    this.content = content;
    this.countdown = countdown;
    this.crossIv = crossIv;
    this.dayTip = dayTip;
    this.dayValue = dayValue;
    this.h24 = h24;
    this.h24Key = h24Key;
    this.hHighKey = hHighKey;
    this.high = high;
    this.highLl = highLl;
    this.hourTip = hourTip;
    this.hourValue = hourValue;
    this.kChartFrame = kChartFrame;
    this.kChartGroup = kChartGroup;
    this.layoutParent = layoutParent;
    this.leftTopLl = leftTopLl;
    this.lineView = lineView;
    this.low = low;
    this.lowKey = lowKey;
    this.lowLl = lowLl;
    this.minTip = minTip;
    this.minValue = minValue;
    this.navi = navi;
    this.noDay = noDay;
    this.price2usd = price2usd;
    this.range = range;
    this.rightTopLl = rightTopLl;
    this.scrollView = scrollView;
    this.secondTip = secondTip;
    this.secondValue = secondValue;
    this.sellBtn = sellBtn;
    this.semicolon = semicolon;
    this.semicolon1 = semicolon1;
    this.semicolon2 = semicolon2;
    this.tip = tip;
    this.topIndexLl = topIndexLl;
    this.viewpager = viewpager;
    this.vol = vol;
    this.volKey = volKey;
    this.wholeDayLl = wholeDayLl;
  }

  /**
   * The subclass decides whether storing the value also marks the binding dirty and schedules a
   * rebind, so calling a setter does not by itself guarantee any view update.
   */
  public abstract void setViewModel(@Nullable KChartVm viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if it was never called.
   */
  @Nullable
  public KChartVm getViewModel() {
    return mViewModel;
  }

  public abstract void setCoinMarket(@Nullable String coinMarket);

  @Nullable
  public String getCoinMarket() {
    return mCoinMarket;
  }

  public abstract void setIsPortrait(@Nullable Boolean isPortrait);

  @Nullable
  public Boolean getIsPortrait() {
    return mIsPortrait;
  }

  public abstract void setChartHeightOnPortrait(int chartHeightOnPortrait);

  public int getChartHeightOnPortrait() {
    return mChartHeightOnPortrait;
  }

  public abstract void setBinding(@Nullable KChartActivity binding);

  @Nullable
  public KChartActivity getBinding() {
    return mBinding;
  }

  public abstract void setCharHeightOnLandscape(int charHeightOnLandscape);

  public int getCharHeightOnLandscape() {
    return mCharHeightOnLandscape;
  }

  /**
   * Uses the default binding component held by DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityKchartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKchartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_kchart with the given parent and attach flag: when attachToRoot is true
    // the new view is added to root, otherwise root, if not null, only supplies layout parameters.
    return ViewDataBinding.<ActivityKchartBinding>inflateInternal(inflater, R.layout.activity_kchart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKchartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached to nothing and gets no
    // layout parameters from a parent; the caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityKchartBinding>inflateInternal(inflater, R.layout.activity_kchart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * the activity_kchart layout.
   */
  public static ActivityKchartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKchartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the activity_kchart layout id, using the supplied component,
    // which may be null, and casts the result to this class.
    return (ActivityKchartBinding)bind(component, view, R.layout.activity_kchart);
  }
}

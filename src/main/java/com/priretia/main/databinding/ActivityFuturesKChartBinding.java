/*
 * Declares the binding for the futures K chart screen. It holds final references to each of the
 * screen's views, including the embedded navigation bar binding, plus six bindable variables whose
 * setters a subclass must supply. Callers obtain an instance through the static inflate methods,
 * which inflate activity_futures_k_chart, or through bind, which attaches to an already inflated
 * view. The overloads that take no component use DataBindingUtil's default component. The getters
 * return the stored variable fields and do nothing else.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priretia.main.R;
import com.priretia.main.activity.FuturesKChartActivity;
import com.priretia.main.widget.ConflictNestedScrollView;
import com.priretia.main.widget.NoScrollViewPager;
import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.entity.TickersEntity;

/**
 * Abstract because the concrete subclass supplies the variable setters and the code that applies
 * them to the views.
 */
public abstract class ActivityFuturesKChartBinding extends ViewDataBinding {
  /**
   * Held as a boxed Boolean, so it stays null until setIsPortrait stores a value.
   */
  @Bindable
  protected Boolean mIsPortrait;

  /**
   * Both int height fields start at 0 until their setters store a value.
   */
  @Bindable
  protected int mChartHeightOnPortrait;

  @Bindable
  protected int mCharHeightOnLandscape;

  @Bindable
  protected String mCoinMarket;

  @Bindable
  protected TickersEntity mEntity;

  /**
   * Stores whatever activity is passed to setHandler; the getter below returns it unchanged.
   */
  @Bindable
  protected FuturesKChartActivity mHandler;

  public final View akcOrderDepthImgLine;

  public final View akcVp1Line;

  public final View akcVp2Line;

  public final ConstraintLayout aktBottom;

  public final LinearLayout bottomTabLl;

  public final TextView buyBtn;

  public final LinearLayout content;

  public final AppCompatImageView crossIv;

  public final TextView deal;

  public final DrawerLayout drawerLayout;

  public final TextView entrustOrderDepthImg;

  public final TextView entrustOrderTxt;

  public final TextView h24;

  public final TextView h24Key;

  public final TextView hHighKey;

  public final LinearLayout header;

  public final TextView high;

  public final LinearLayout highLl;

  public final WindowInsetsFrameLayout kChartFrame;

  public final TextView lastPrice;

  public final RelativeLayout layoutParent;

  public final LinearLayout leftTopLl;

  public final TextView low;

  public final TextView lowKey;

  public final LinearLayout lowLl;

  /**
   * A nested binding object for the included navigation bar layout, not a plain view.
   */
  public final LayoutNavigationBarBinding navi;

  public final TextView pageCountValue;

  public final TextView price2Usd;

  public final TextView rate;

  public final LinearLayout rightTopLl;

  public final ConflictNestedScrollView scrollView;

  public final TextView sellBtn;

  public final TextView signPrice;

  public final TextView signPriceValue;

  public final ConstraintLayout tab1;

  public final ConstraintLayout tab2;

  public final ConstraintLayout tabDepth;

  public final LinearLayout topIndexLl;

  public final NoScrollViewPager viewPager;

  public final TextView vol;

  public final TextView volKey;

  public final LinearLayout wholeDayLl;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved and are only stored.
   */
  protected ActivityFuturesKChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View akcOrderDepthImgLine, View akcVp1Line, View akcVp2Line, ConstraintLayout aktBottom,
      LinearLayout bottomTabLl, TextView buyBtn, LinearLayout content, AppCompatImageView crossIv,
      TextView deal, DrawerLayout drawerLayout, TextView entrustOrderDepthImg,
      TextView entrustOrderTxt, TextView h24, TextView h24Key, TextView hHighKey,
      LinearLayout header, TextView high, LinearLayout highLl,
      WindowInsetsFrameLayout kChartFrame, TextView lastPrice, RelativeLayout layoutParent,
      LinearLayout leftTopLl, TextView low, TextView lowKey, LinearLayout lowLl,
      LayoutNavigationBarBinding navi, TextView pageCountValue, TextView price2Usd, TextView rate,
      LinearLayout rightTopLl, ConflictNestedScrollView scrollView, TextView sellBtn,
      TextView signPrice, TextView signPriceValue, ConstraintLayout tab1, ConstraintLayout tab2,
      ConstraintLayout tabDepth, LinearLayout topIndexLl, NoScrollViewPager viewPager, TextView vol,
      TextView volKey, LinearLayout wholeDayLl) {
    // The base class is set up first. Each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.akcOrderDepthImgLine = akcOrderDepthImgLine;
    this.akcVp1Line = akcVp1Line;
    this.akcVp2Line = akcVp2Line;
    this.aktBottom = aktBottom;
    this.bottomTabLl = bottomTabLl;
    this.buyBtn = buyBtn;
    this.content = content;
    this.crossIv = crossIv;
    this.deal = deal;
    this.drawerLayout = drawerLayout;
    this.entrustOrderDepthImg = entrustOrderDepthImg;
    this.entrustOrderTxt = entrustOrderTxt;
    this.h24 = h24;
    this.h24Key = h24Key;
    this.hHighKey = hHighKey;
    this.header = header;
    this.high = high;
    this.highLl = highLl;
    this.kChartFrame = kChartFrame;
    this.lastPrice = lastPrice;
    this.layoutParent = layoutParent;
    this.leftTopLl = leftTopLl;
    this.low = low;
    this.lowKey = lowKey;
    this.lowLl = lowLl;
    this.navi = navi;
    this.pageCountValue = pageCountValue;
    this.price2Usd = price2Usd;
    this.rate = rate;
    this.rightTopLl = rightTopLl;
    this.scrollView = scrollView;
    this.sellBtn = sellBtn;
    this.signPrice = signPrice;
    this.signPriceValue = signPriceValue;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabDepth = tabDepth;
    this.topIndexLl = topIndexLl;
    this.viewPager = viewPager;
    this.vol = vol;
    this.volKey = volKey;
    this.wholeDayLl = wholeDayLl;
  }

  /**
   * Abstract so the subclass can record the value and mark its own dirty state; the matching
   * getter only reads the protected field.
   */
  public abstract void setIsPortrait(Boolean isPortrait);

  public Boolean getIsPortrait() {
    return mIsPortrait;
  }

  public abstract void setChartHeightOnPortrait(int chartHeightOnPortrait);

  public int getChartHeightOnPortrait() {
    return mChartHeightOnPortrait;
  }

  public abstract void setCharHeightOnLandscape(int charHeightOnLandscape);

  public int getCharHeightOnLandscape() {
    return mCharHeightOnLandscape;
  }

  public abstract void setCoinMarket(String coinMarket);

  public String getCoinMarket() {
    return mCoinMarket;
  }

  public abstract void setEntity(TickersEntity entity);

  public TickersEntity getEntity() {
    return mEntity;
  }

  public abstract void setHandler(FuturesKChartActivity handler);

  public FuturesKChartActivity getHandler() {
    return mHandler;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityFuturesKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuturesKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_futures_k_chart with the given parent and creates the
    // binding for it.
    return ViewDataBinding.<ActivityFuturesKChartBinding>inflateInternal(inflater, R.layout.activity_futures_k_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuturesKChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuturesKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityFuturesKChartBinding>inflateInternal(inflater, R.layout.activity_futures_k_chart, null, false, component);
  }

  /**
   * For a view already inflated from activity_futures_k_chart; uses the default component.
   */
  public static ActivityFuturesKChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuturesKChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (ActivityFuturesKChartBinding)bind(component, view, R.layout.activity_futures_k_chart);
  }
}

/*
 * Holds final references to the 46 views of the main_fragment_asset layout, so callers reach them
 * without looking them up by id. The protected constructor receives every view from a subclass
 * that has already located them and stores each in its field once. The static inflate overloads
 * build a new tree from the layout, and the bind overloads attach to a tree that exists. Both
 * routes pass R.layout.main_fragment_asset to ViewDataBinding, which produces the subclass
 * instance. The views include text and image views, two lists, three Groups, a refresh container
 * and a scrollable container.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.priretia.main.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentAssetBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast; financialAssetLine,
   * financialManagerLine, line, line1, line2 and tabLine are typed the same way.
   */
  @NonNull
  public final View analysisView;

  @NonNull
  public final TextView asset2usd;

  @NonNull
  public final BLConstraintLayout assetGroup;

  @NonNull
  public final AppCompatImageView assetRecord;

  @NonNull
  public final TextView assetTip;

  @NonNull
  public final TextView assetValue;

  @NonNull
  public final TextView benefitRange;

  @NonNull
  public final TextView benefitTip;

  @NonNull
  public final TextView benefitValue;

  @NonNull
  public final BLCheckBox checkBox;

  @NonNull
  public final TextView coinAsset;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView fiatAsset;

  @NonNull
  public final TextView fiatAsset2usd;

  /**
   * A ConstraintLayout Group holds no children of its own; setting its visibility applies that
   * visibility to every view it references, and financialView and otherView work the same way.
   */
  @NonNull
  public final Group fiatGroup;

  @NonNull
  public final TextView financialAsset;

  @NonNull
  public final View financialAssetLine;

  @NonNull
  public final TextView financialAssetTab;

  @NonNull
  public final View financialManagerLine;

  @NonNull
  public final TextView financialManagerTab;

  /**
   * One of two RecyclerViews here, with recyclerView; this binding sets no adapter or layout
   * manager on either, so the caller must supply both before items can show.
   */
  @NonNull
  public final RecyclerView financialOrders;

  @NonNull
  public final TextView financialRecord;

  @NonNull
  public final ConstraintLayout financialTab;

  @NonNull
  public final Group financialView;

  @NonNull
  public final HorizontalScrollView header;

  @NonNull
  public final AppCompatImageView hideAsset;

  @NonNull
  public final TextView input;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * The binding attaches no refresh listener here, so any pull-to-refresh handling is set up by
   * the code that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout listHeader;

  @NonNull
  public final Group otherView;

  @NonNull
  public final TextView output;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView routePurchase;

  @NonNull
  public final ScrollableLayout scroll;

  @NonNull
  public final TextView sumAsset;

  @NonNull
  public final View tabLine;

  @NonNull
  public final ConstraintLayout toggleBt;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView transfer2;

  /**
   * Parameter order must match the assignments below. Twenty-one of these parameters are TextViews
   * and seven are plain Views, so swapping two of the same type still compiles but points a field
   * at the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MainFragmentAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analysisView, TextView asset2usd, BLConstraintLayout assetGroup,
      AppCompatImageView assetRecord, TextView assetTip, TextView assetValue, TextView benefitRange,
      TextView benefitTip, TextView benefitValue, BLCheckBox checkBox, TextView coinAsset,
      TextView emptyTips, ConstraintLayout emptyView, TextView fiatAsset, TextView fiatAsset2usd,
      Group fiatGroup, TextView financialAsset, View financialAssetLine,
      TextView financialAssetTab, View financialManagerLine, TextView financialManagerTab,
      RecyclerView financialOrders, TextView financialRecord, ConstraintLayout financialTab,
      Group financialView, HorizontalScrollView header, AppCompatImageView hideAsset,
      TextView input, AppCompatImageView ivEmpty, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, View line, View line1, View line2,
      ConstraintLayout listHeader, Group otherView, TextView output, TextView profit,
      RecyclerView recyclerView, TextView routePurchase, ScrollableLayout scroll, TextView sumAsset,
      View tabLine, ConstraintLayout toggleBt, TextView transfer, TextView transfer2) {
    // The parent is initialised first, then each view is stored; the fields are final, so these
    // are their only assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.asset2usd = asset2usd;
    this.assetGroup = assetGroup;
    this.assetRecord = assetRecord;
    this.assetTip = assetTip;
    this.assetValue = assetValue;
    this.benefitRange = benefitRange;
    this.benefitTip = benefitTip;
    this.benefitValue = benefitValue;
    this.checkBox = checkBox;
    this.coinAsset = coinAsset;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.fiatAsset = fiatAsset;
    this.fiatAsset2usd = fiatAsset2usd;
    this.fiatGroup = fiatGroup;
    this.financialAsset = financialAsset;
    this.financialAssetLine = financialAssetLine;
    this.financialAssetTab = financialAssetTab;
    this.financialManagerLine = financialManagerLine;
    this.financialManagerTab = financialManagerTab;
    this.financialOrders = financialOrders;
    this.financialRecord = financialRecord;
    this.financialTab = financialTab;
    this.financialView = financialView;
    this.header = header;
    this.hideAsset = hideAsset;
    this.input = input;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.listHeader = listHeader;
    this.otherView = otherView;
    this.output = output;
    this.profit = profit;
    this.recyclerView = recyclerView;
    this.routePurchase = routePurchase;
    this.scroll = scroll;
    this.sumAsset = sumAsset;
    this.tabLine = tabLine;
    this.toggleBt = toggleBt;
    this.transfer = transfer;
    this.transfer2 = transfer2;
  }

  @NonNull
  public static MainFragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component; that component
    // is the only difference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new tree to root; with
    // false, root only lends layout parameters to the tree's top view.
    return ViewDataBinding.<MainFragmentAssetBinding>inflateInternal(inflater, R.layout.main_fragment_asset, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stands alone and the caller adds getRoot()
    // wherever it belongs.
    return ViewDataBinding.<MainFragmentAssetBinding>inflateInternal(inflater, R.layout.main_fragment_asset, null, false, component);
  }

  public static MainFragmentAssetBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id and the cast narrows it, so view
    // has to be the root of a main_fragment_asset tree.
    return (MainFragmentAssetBinding)bind(component, view, R.layout.main_fragment_asset);
  }
}

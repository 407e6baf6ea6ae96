/*
 * Links seventeen layout resources to their binding classes and to the tag strings their root
 * views carry. A static table turns each R.layout id into a local number from 1 to 17, and
 * getDataBinder switches on that number after checking that the view's tag names the same layout;
 * a missing or wrong tag throws. getLayoutId runs the other way, from tag string to R.layout id,
 * and convertBrIdToString turns a few variable ids into names. Both reverse tables live in nested
 * holder classes, so they are filled only when first read. collectDependencies adds five more
 * mappers from libraries.
 */
package com.priretia.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.ActivityBossBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityScanCodeBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentBaseLoadingDialogBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentBossBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogNewBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogOldStyleBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentSystemMaintenanceDialogBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutEmptyPageBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutMainTabItemBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutMarketTabItemBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutOtcMainTabItemBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutPopuUnitsBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutToastBindingImpl;
import com.priretia.mvvmhabit.databinding.ProgressLinearThumbBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here only reads static tables filled once at class load, so one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBOSS = 1;

  private static final int LAYOUT_ACTIVITYSCANCODE = 2;

  private static final int LAYOUT_FRAGMENTBASELOADINGDIALOG = 3;

  private static final int LAYOUT_FRAGMENTBOSS = 4;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 5;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOGNEW = 6;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOGOLDSTYLE = 7;

  private static final int LAYOUT_FRAGMENTSYSTEMMAINTENANCEDIALOG = 8;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 9;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 10;

  private static final int LAYOUT_LAYOUTMAINTABITEM = 11;

  private static final int LAYOUT_LAYOUTMARKETTABITEM = 12;

  private static final int LAYOUT_LAYOUTNAVIGATIONBAR = 13;

  private static final int LAYOUT_LAYOUTOTCMAINTABITEM = 14;

  private static final int LAYOUT_LAYOUTPOPUUNITS = 15;

  private static final int LAYOUT_LAYOUTTOAST = 16;

  private static final int LAYOUT_PROGRESSLINEARTHUMB = 17;

  /**
   * Keyed by R.layout id with the LAYOUT_ constants as values; the initial capacity of 17 matches
   * the seventeen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss, LAYOUT_ACTIVITYBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_loading_dialog, LAYOUT_FRAGMENTBASELOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boss, LAYOUT_FRAGMENTBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog, LAYOUT_FRAGMENTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog_new, LAYOUT_FRAGMENTCOMMONDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog_old_style, LAYOUT_FRAGMENTCOMMONDIALOGOLDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_maintenance_dialog, LAYOUT_FRAGMENTSYSTEMMAINTENANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_item, LAYOUT_LAYOUTMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_tab_item, LAYOUT_LAYOUTMARKETTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_bar, LAYOUT_LAYOUTNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otc_main_tab_item, LAYOUT_LAYOUTOTCMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_units, LAYOUT_LAYOUTPOPUUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_linear_thumb, LAYOUT_PROGRESSLINEARTHUMB);
  }

  /**
   * Builds the binding for one inflated root view; for example, layoutId R.layout.layout_toast
   * gives 16, the view's tag must then be exactly "layout/layout_toast_0", and a
   * LayoutToastBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids give 0 from the lookup and skip straight to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which layout variant the view was inflated from, so a view without one
      // cannot be matched and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOSS: {
          // The string is compared with equals on the literal, so a null-safe comparison holds and
          // any other tag object, even one naming another layout, falls through to the throw.
          if ("layout/activity_boss_0".equals(tag)) {
            return new ActivityBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELOADINGDIALOG: {
          if ("layout/fragment_base_loading_dialog_0".equals(tag)) {
            return new FragmentBaseLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOSS: {
          if ("layout/fragment_boss_0".equals(tag)) {
            return new FragmentBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONDIALOG: {
          if ("layout/fragment_common_dialog_0".equals(tag)) {
            return new FragmentCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONDIALOGNEW: {
          if ("layout/fragment_common_dialog_new_0".equals(tag)) {
            return new FragmentCommonDialogNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONDIALOGOLDSTYLE: {
          if ("layout/fragment_common_dialog_old_style_0".equals(tag)) {
            return new FragmentCommonDialogOldStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_dialog_old_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMAINTENANCEDIALOG: {
          if ("layout/fragment_system_maintenance_dialog_0".equals(tag)) {
            return new FragmentSystemMaintenanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_maintenance_dialog is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes a View array, so the single root view is wrapped
        // in an array of one.
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTABITEM: {
          if ("layout/layout_main_tab_item_0".equals(tag)) {
            return new LayoutMainTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETTABITEM: {
          if ("layout/layout_market_tab_item_0".equals(tag)) {
            return new LayoutMarketTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_tab_item is invalid. Received: " + tag);
        }
        // As with layout_empty_page, the constructor takes a View array and the single view is
        // wrapped.
        case  LAYOUT_LAYOUTNAVIGATIONBAR: {
          if ("layout/layout_navigation_bar_0".equals(tag)) {
            return new LayoutNavigationBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTCMAINTABITEM: {
          if ("layout/layout_otc_main_tab_item_0".equals(tag)) {
            return new LayoutOtcMainTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otc_main_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUUNITS: {
          if ("layout/layout_popu_units_0".equals(tag)) {
            return new LayoutPopuUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popu_units is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLINEARTHUMB: {
          if ("layout/progress_linear_thumb_0".equals(tag)) {
            return new ProgressLinearThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_linear_thumb is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the id is not in the table; callers get null rather than an exception for
    // layouts this mapper does not know.
    return null;
  }

  /**
   * Handles layouts whose root is several views; only layout_empty_page and layout_navigation_bar
   * are matched here, so every other layout id, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, since there is no first view
    // to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONBAR: {
          if ("layout/layout_navigation_bar_0".equals(tag)) {
            return new LayoutNavigationBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: "layout/layout_toast_0" gives R.layout.layout_toast, while a
   * null tag or any string not in the table, such as "layout/layout_toast_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads its class and runs its static block, so
    // the map is built on the first call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id: 3 gives "viewModel", while any id outside 0 to 3
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with five new mapper objects, one per library module, so callers
   * that need to keep them must store the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is loaded the first time convertBrIdToString reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries, ids 0 to 3; this table is separate from the BR constants and has its own
     * numbering.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class whose map is loaded the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the exact tag that getDataBinder requires for that layout, so the two tables
      // must list the same seventeen layouts with the same strings.
      sKeys.put("layout/activity_boss_0", R.layout.activity_boss);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/fragment_base_loading_dialog_0", R.layout.fragment_base_loading_dialog);
      sKeys.put("layout/fragment_boss_0", R.layout.fragment_boss);
      sKeys.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_common_dialog_new_0", R.layout.fragment_common_dialog_new);
      sKeys.put("layout/fragment_common_dialog_old_style_0", R.layout.fragment_common_dialog_old_style);
      sKeys.put("layout/fragment_system_maintenance_dialog_0", R.layout.fragment_system_maintenance_dialog);
      sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_main_tab_item_0", R.layout.layout_main_tab_item);
      sKeys.put("layout/layout_market_tab_item_0", R.layout.layout_market_tab_item);
      sKeys.put("layout/layout_navigation_bar_0", R.layout.layout_navigation_bar);
      sKeys.put("layout/layout_otc_main_tab_item_0", R.layout.layout_otc_main_tab_item);
      sKeys.put("layout/layout_popu_units_0", R.layout.layout_popu_units);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/progress_linear_thumb_0", R.layout.progress_linear_thumb);
    }
  }
}

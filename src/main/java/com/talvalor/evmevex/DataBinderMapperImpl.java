/*
 * Turns a layout resource id and an inflated view into the matching binding object, and exposes
 * lookups between tags, layout ids and variable names. Only one layout, app_activity_welcome, is
 * handled here. A resource id is first mapped to a small internal number, and the view's tag is
 * then checked before AppActivityWelcomeBindingImpl is built. Layouts from other modules are left
 * to the mappers listed by collectDependencies.
 */
package com.talvalor.evmevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalor.evmevex.databinding.AppActivityWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal number for app_activity_welcome; it must be greater than 0, because 0 is what the
   * lookup returns for a missing key.
   */
  private static final int LAYOUT_APPACTIVITYWELCOME = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    // Maps the resource id to LAYOUT_APPACTIVITYWELCOME (1), the value the switch below tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_welcome, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so the check below excludes layouts this
    // mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // The tag carries the layout name and variant, so a view with no tag cannot be matched to
        // a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYWELCOME: {
          // Only the variant tag "layout/app_activity_welcome_0" is accepted; any other tag on
          // this layout throws rather than returning null.
          if ("layout/app_activity_welcome_0".equals(tag)) {
            return new AppActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids give null, which means this mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-root variant only checks that a known layout's first view has a tag; no layout
    // here has several roots, so it returns null in every case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag; for example, "layout/app_activity_welcome_0" gives
    // R.layout.app_activity_welcome.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 28.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, one for each module whose layouts
    // use data binding.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmevex.user.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.priretia.main.DataBinderMapperImpl());
    result.add(new com.priretia.mvvmhabit.DataBinderMapperImpl());
    result.add(new com.pp.otc.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The 29 entries match BR ids 0 to 28, and each name must equal its BR field name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountType");
      sKeys.put(2, "baseCurrency");
      sKeys.put(3, "binding");
      sKeys.put(4, "charHeightOnLandscape");
      sKeys.put(5, "chartHeightOnPortrait");
      sKeys.put(6, "coinMarket");
      sKeys.put(7, "coinName");
      sKeys.put(8, "data");
      sKeys.put(9, "dataModel");
      sKeys.put(10, "dataModel2");
      sKeys.put(11, "entity");
      sKeys.put(12, "handler");
      sKeys.put(13, "hintStatus");
      sKeys.put(14, "inputClick");
      sKeys.put(15, "isClickEnable");
      sKeys.put(16, "isLogin");
      sKeys.put(17, "isNeedRefresh");
      sKeys.put(18, "isPortrait");
      sKeys.put(19, "isSendClickable");
      sKeys.put(20, "noButton");
      sKeys.put(21, "outputClick");
      sKeys.put(22, "payCoin");
      sKeys.put(23, "showTitleBar");
      sKeys.put(24, "uidShowContent");
      sKeys.put(25, "userInfo");
      sKeys.put(26, "valueCurrency");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Holds the reverse of the tag check in getDataBinder, for the same single tag string.
      sKeys.put("layout/app_activity_welcome_0", R.layout.app_activity_welcome);
    }
  }
}

/*
 * Maps layout ids and view tags to the binding class for this library's single layout,
 * fragment_loading_dialog. getDataBinder translates the layout id through a lookup table and
 * checks the root view's tag before it creates the binding. getLayoutId does the reverse mapping,
 * from a tag to a layout id.
 */
package me.goldze.mvvmhabit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import me.goldze.mvvmhabit.databinding.FragmentLoadingDialogBindingImpl;

/**
 * Builds the binding for each layout of this library from its root view; null for other layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLOADINGDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_dialog, LAYOUT_FRAGMENTLOADINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not this
    // library's and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTLOADINGDIALOG) {
        // The root tag must match exactly: an untagged root throws above, and a root with any
        // other tag throws below.
        if ("layout/fragment_loading_dialog_0".equals(tag)) {
          return new FragmentLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this library has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This library declares no binding variables.
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
    }
  }
}

/*
 * Binds the activity_notices layout: it exposes the navigation bar's nested binding and four views
 * (header, layoutSwipe, rvNotice, scroll) as final fields, and it declares static factories that
 * create that binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_notices. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views from its own slot array through the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the binding object for activity_notices.xml.
 */
public abstract class ActivityNoticesBinding extends ViewDataBinding {

  /**
   * These fields are set once in the constructor and never reassigned; actionBar is the nested
   * binding of the included navigation bar, not a View.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;
  @NonNull
  public final ConstraintLayout header;
  @NonNull
  public final SmartRefreshLayout layoutSwipe;
  @NonNull
  public final RecyclerView rvNotice;
  @NonNull
  public final ScrollableLayout scroll;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the shown subclass passes 1,
   * the slot for actionBar.
   */
  protected ActivityNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, ConstraintLayout header,
      SmartRefreshLayout layoutSwipe, RecyclerView rvNotice, ScrollableLayout scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.header = header;
    this.layoutSwipe = layoutSwipe;
    this.rvNotice = rvNotice;
    this.scroll = scroll;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated tree is added to root,
   * and root may be null only when it is false.
   */
  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notices, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notices, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree.
   */
  public static ActivityNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_notices; the base bind looks the
    // binding up by that layout id.
    return (ActivityNoticesBinding)bind(component, view, R.layout.activity_notices);
  }
}

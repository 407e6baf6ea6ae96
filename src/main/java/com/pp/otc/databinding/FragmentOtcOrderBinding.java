/*
 * Holds typed references to the views of the fragment_otc_order layout. These are: a row of filter
 * text views, two Group widgets with their lines, a search EditText inside a BLLinearLayout, a
 * SmartRefreshLayout with a RefreshHeaderView around the orders RecyclerView, and an empty-state
 * view. There is no bindable variable. The constructor stores all twenty-four views as final
 * fields. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads wrap a view that is already inflated. Click handling and list state live
 * outside this class, in whatever code holds the binding.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.noober.background.view.BLLinearLayout;
import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOtcOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView appeal;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView doing;

  /**
   * A ConstraintLayout Group: its visibility and elevation apply to every view it references.
   * Toggling doingGroup therefore shows or hides its members together.
   */
  @NonNull
  public final Group doingGroup;

  @NonNull
  public final View doingLine;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ConstraintLayout filter;

  @NonNull
  public final TextView finish;

  /**
   * Also a Group, so it switches all its referenced views at once, the same way doingGroup does.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final View finishLine;

  @NonNull
  public final TextView haveFinish;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * The pull-to-refresh container. The RefreshHeaderView in header is a separate field, so callers
   * can reach it without searching the layout.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final BLLinearLayout lytSearch;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final TextView paid;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TextView unPaid;

  protected FragmentOtcOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView appeal, View bottomLine, TextView cancel, TextView doing,
      Group doingGroup, View doingLine, TextView emptyTips, ConstraintLayout emptyView,
      ConstraintLayout filter, TextView finish, Group finishGroup, View finishLine,
      TextView haveFinish, RefreshHeaderView header, AppCompatImageView ivEmpty,
      ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, BLLinearLayout lytSearch,
      RecyclerView orders, TextView paid, EditText search, ConstraintLayout tab, TextView unPaid) {
    // Passes the local field count on to the base class. With no variables there are no observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.appeal = appeal;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.doing = doing;
    this.doingGroup = doingGroup;
    this.doingLine = doingLine;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.filter = filter;
    this.finish = finish;
    this.finishGroup = finishGroup;
    this.finishLine = finishLine;
    this.haveFinish = haveFinish;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.lytSearch = lytSearch;
    this.orders = orders;
    this.paid = paid;
    this.search = search;
    this.tab = tab;
    this.unPaid = unPaid;
  }

  @NonNull
  public static FragmentOtcOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentOtcOrderBinding>inflateInternal(inflater, R.layout.fragment_otc_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtcOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentOtcOrderBinding>inflateInternal(inflater, R.layout.fragment_otc_order, null, false, component);
  }

  @NonNull
  public static FragmentOtcOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_otc_order.
    return (FragmentOtcOrderBinding)bind(component, view, R.layout.fragment_otc_order);
  }
}

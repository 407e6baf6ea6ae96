/*
 * Declares the view holder for the activity_contract_record_detail layout. It holds the included
 * navigation bar plus text views, plain View fields and a ConstraintLayout Group, each passed in
 * through the constructor and kept in a final field. Unlike the asset-rate and bill bindings, it
 * declares no bindable handler, so there is nothing to set after inflation. The inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with this layout id. The shorter
 * forms only fill in DataBindingUtil's default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityContractRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView page;

  @NonNull
  public final TextView pageCountValue;

  @NonNull
  public final Group pageGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final View typeLine;

  @NonNull
  public final TextView typeValue;

  protected ActivityContractRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView amountTv,
      TextView coinMarket, ConstraintLayout layoutParent, View line, TextView page,
      TextView pageCountValue, Group pageGroup, TextView time, View timeLine, TextView timeValue,
      TextView type, View typeLine, TextView typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.amountTv = amountTv;
    this.coinMarket = coinMarket;
    this.layoutParent = layoutParent;
    this.line = line;
    this.page = page;
    this.pageCountValue = pageCountValue;
    this.pageGroup = pageGroup;
    this.time = time;
    this.timeLine = timeLine;
    this.timeValue = timeValue;
    this.type = type;
    this.typeLine = typeLine;
    this.typeValue = typeValue;
  }

  @NonNull
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the layout to inflate and the binding type, which is cast here.
    return ViewDataBinding.<ActivityContractRecordDetailBinding>inflateInternal(inflater, R.layout.activity_contract_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityContractRecordDetailBinding>inflateInternal(inflater, R.layout.activity_contract_record_detail, null, false, component);
  }

  public static ActivityContractRecordDetailBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_contract_record_detail layout.
    return (ActivityContractRecordDetailBinding)bind(component, view, R.layout.activity_contract_record_detail);
  }
}

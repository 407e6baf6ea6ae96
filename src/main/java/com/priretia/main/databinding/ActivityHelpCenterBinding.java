package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.activity.HelpCenterActivity;

/**
 * Binding for activity_help_center: the list of subjects, plus the handler whose back, contact and
 * submit-question actions the layout's buttons call.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentRv;

  @Bindable
  protected HelpCenterActivity mHandler;

  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
  }

  public abstract void setHandler(@Nullable HelpCenterActivity handler);

  @Nullable
  public HelpCenterActivity getHandler() {
    return mHandler;
  }
}

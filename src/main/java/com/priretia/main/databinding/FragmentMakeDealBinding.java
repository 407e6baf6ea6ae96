/*
 * Declares the make-deal binding: the list view as a final field and two nullable String variables
 * with getters, whose setters a subclass supplies. inflate and bind pass this layout's id and the
 * default component to ViewDataBinding, which builds the subclass.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;

/**
 * Binding for fragment_make_deal (the latest trades of a pair): the trade list and two variables,
 * valueCurrency (the price unit) and baseCurrency (the amount unit), shown in the header.
 */
public abstract class FragmentMakeDealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can read it while binding; the getter returns the last value set,
   * which is null until a setter runs.
   */
  @Bindable
  protected String mValueCurrency;

  @Bindable
  protected String mBaseCurrency;

  protected FragmentMakeDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setValueCurrency(@Nullable String valueCurrency);

  @Nullable
  public String getValueCurrency() {
    return mValueCurrency;
  }

  public abstract void setBaseCurrency(@Nullable String baseCurrency);

  @Nullable
  public String getBaseCurrency() {
    return mBaseCurrency;
  }

  @NonNull
  public static FragmentMakeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentMakeDealBinding>inflateInternal(inflater, R.layout.fragment_make_deal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMakeDealBinding bind(@NonNull View view) {
    // The cast is needed because the library method returns the general binding type.
    return (FragmentMakeDealBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_make_deal);
  }
}

/*
 * Declares the typed view fields and the factory methods for the main_fragment_deal layout, plus a
 * MainVm slot that a subclass fills through the abstract setViewModel. The inflate overloads
 * create the layout from a LayoutInflater, and the bind overloads wrap a view that is already
 * inflated. Both paths return the binding object the data binding library creates for that layout
 * resource, and getViewModel returns whatever was last stored.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priretia.main.R;

public abstract class MainFragmentDealBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFl;
    @NonNull
    public final FrameLayout layoutParent;
    @NonNull
    public final SwipeRefreshLayout layoutSwipe;
    /**
     * Null until setViewModel stores a value; getViewModel returns it as stored.
     */
    @Bindable
    protected com.priretia.main.viewmodel.MainVm mViewModel;

    /**
     * Each view field is assigned once here from views the subclass has already cast out of its
     * bindings array.
     */
    protected MainFragmentDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFl, FrameLayout layoutParent, SwipeRefreshLayout layoutSwipe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFl = contentFl;
        this.layoutParent = layoutParent;
        this.layoutSwipe = layoutSwipe;
    }

    public abstract void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm viewModel);

    @Nullable
    public com.priretia.main.viewmodel.MainVm getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false only
     * uses root for layout parameters.
     */
    @NonNull
    public static MainFragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overloads are deprecated; the plain overloads pass DataBindingUtil's default
     * component through to them.
     */
    @NonNull
    @Deprecated
    public static MainFragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentDealBinding>inflateInternal(inflater, R.layout.main_fragment_deal, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<MainFragmentDealBinding>inflateInternal(inflater, R.layout.main_fragment_deal, null, false, component);
    }

    /**
     * The view must be the root of a main_fragment_deal layout, because the lookup below is keyed
     * to that layout resource.
     */
    public static MainFragmentDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentDealBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentDealBinding)bind(component, view, R.layout.main_fragment_deal);
    }
}

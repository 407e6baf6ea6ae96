/*
 * Holds typed references to the close image and the rv_txt list of the fragment_common_txt_select
 * layout, plus a bindable CommonTxtSelectFragment handler. The static inflate and bind factories
 * build an instance through ViewDataBinding, either by inflating that layout or by attaching to a
 * view tree already inflated from it. A concrete subclass supplies setHandler and connects the
 * views to the handler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.fragment.CommonTxtSelectFragment;

public abstract class FragmentCommonTxtSelectBinding extends ViewDataBinding {

    public final AppCompatImageView close;

    public final RecyclerView rvTxt;

    @Bindable
    protected CommonTxtSelectFragment mHandler;

    /**
     * Receives views that the subclass has already located and stores each once. Both fields are
     * final, so they cannot be swapped after construction.
     */
    protected FragmentCommonTxtSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView close, RecyclerView rvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.rvTxt = rvTxt;
    }

    public abstract void setHandler(@Nullable CommonTxtSelectFragment handler);

    @Nullable
    public CommonTxtSelectFragment getHandler() {
        return mHandler;
    }

    public static FragmentCommonTxtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonTxtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonTxtSelectBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_common_txt_select, root, attachToRoot, component);
    }
    public static FragmentCommonTxtSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonTxtSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentCommonTxtSelectBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_common_txt_select, null, false, component);
    }
    public static FragmentCommonTxtSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonTxtSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind builds for this layout id on the given view
        // back to this type.
        return (FragmentCommonTxtSelectBinding)bind(component, view, com.pp.otc.R.layout.fragment_common_txt_select);
    }
}

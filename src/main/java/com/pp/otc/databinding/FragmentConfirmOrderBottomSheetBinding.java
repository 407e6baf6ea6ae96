/*
 * Holds typed references to the views of the fragment_confirm_order_bottom_sheet layout, plus a
 * bindable ConfirmOrderBottomSheetFragment handler. The views include the booking text, the rv_pay
 * list, and the unit, count and amount texts. Instances come from the static inflate and bind
 * factories, which delegate to ViewDataBinding with this layout's id. A concrete subclass
 * implements setHandler and connects the views to the handler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.fragment.ConfirmOrderBottomSheetFragment;

public abstract class FragmentConfirmOrderBottomSheetBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView booking;

    public final TextView count;

    public final TextView countValue;

    public final RecyclerView rvPay;

    public final TextView title;

    public final TextView unit;

    public final TextView unitValue;

    @Bindable
    protected ConfirmOrderBottomSheetFragment mHandler;

    /**
     * Parameters arrive in field-name order, not in the layout's order, so the caller must pass
     * each view to its matching parameter. Each view is stored once into a final field.
     */
    protected FragmentConfirmOrderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amount, TextView booking, TextView count, TextView countValue, RecyclerView rvPay, TextView title,
        TextView unit, TextView unitValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.booking = booking;
        this.count = count;
        this.countValue = countValue;
        this.rvPay = rvPay;
        this.title = title;
        this.unit = unit;
        this.unitValue = unitValue;
    }

    public abstract void setHandler(@Nullable ConfirmOrderBottomSheetFragment handler);

    @Nullable
    public ConfirmOrderBottomSheetFragment getHandler() {
        return mHandler;
    }

    public static FragmentConfirmOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the layout is added to
        // root just as LayoutInflater would add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmOrderBottomSheetBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_order_bottom_sheet, root, attachToRoot, component);
    }
    public static FragmentConfirmOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentConfirmOrderBottomSheetBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_order_bottom_sheet, null, false, component);
    }
    public static FragmentConfirmOrderBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmOrderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind builds for this layout id on the given view.
        return (FragmentConfirmOrderBottomSheetBinding)bind(component, view, com.pp.otc.R.layout.fragment_confirm_order_bottom_sheet);
    }
}
